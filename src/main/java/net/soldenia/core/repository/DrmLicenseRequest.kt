package net.soldenia.core.repository

import java.util.concurrent.CancellationException

import net.soldenia.core.repository.model.free.OqeeDrmResponse

import kotlin.jvm.internal.Ref

class DrmLicenseRequest(
    private val outputTarget: Ref.ObjectRef<String?>,
    private val callBack: OqeeMediaDrmCallBack,
    private val challenge: String,
) {
    /**
     * Requests the DRM license for the challenge and stores it in the output target.
     */
    suspend fun request() {
        try {
            // A null response stores null. On an exception the target keeps its previous value.
            outputTarget.element =
                (callBack.getDrmFunction(challenge) as OqeeDrmResponse?)?.license
        } catch (e: CancellationException) {
            throw OqeeMediaDrmCallBack.DrmRequestException(e)
        }
    }
}
