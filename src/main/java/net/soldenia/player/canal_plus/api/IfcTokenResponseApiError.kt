/*
 * Wraps a DrmLicenseApiException, kept both as apiException and as cause.
 */
package net.soldenia.player.canal_plus.api

import net.soldenia.player.core.network.DrmLicenseApiException

internal class IfcTokenResponseApiError(val apiException: DrmLicenseApiException) :
    Exception(apiException)
