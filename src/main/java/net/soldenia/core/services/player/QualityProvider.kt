/*
 * Declares quality selection: a setter that forces a flavor option, an optional default
 * constraint, an optional list of user-supported constraints, and a lookup that turns the current
 * connectivity state into one non-null constraint.
 */
package net.soldenia.core.services.player

import net.soldenia.core.services.NetworkService
import unnamed.QualityOption
import unnamed.StreamQualityConstraint

interface QualityProvider {
    fun enforceOttFlavor(ottFlavor: QualityOption)
    val defaultStreamQuality: StreamQualityConstraint?
    val userSupportedStreamQualities: List<StreamQualityConstraint>?

    fun getStreamQuality(
        connectivityState: NetworkService.ConnectivityState
    ): StreamQualityConstraint
}
