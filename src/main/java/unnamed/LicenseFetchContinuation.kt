/*
 * Fetches a DRM licence through one of two Retrofit APIs, chosen by kind. Kind 0 calls the live
 * licence endpoint on the rights client, and any other kind calls the NPVR playback licence on the
 * auth client.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.DrmApi
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.LicenseParam
import net.soldenia.core.repository.model.free.DrmBody

class LicenseFetchContinuation(
  private val kind: Byte,
  private val assetId: String,
  private val type: String,
  private val args: Any?,
  private val key: String,
) : SuspendLambda(1) {
  public override suspend fun invokeSuspend(): Any =
    if (kind == 0.toByte()) {
      // In this branch args must be a DrmBody, or the cast throws.
      RetrofitClient.rightsInstanceWithMoreLog
        .create(DrmApi::class.java)
        .getLiveLicense(
          assetId,
          args as DrmBody,
          type,
          key,
        )
    } else {
      // Here args must be a Map<String, String> or null. Null sends an empty map, and key is
      // wrapped in LicenseParam.
      RetrofitClient.authInstance
        .create(UserApi::class.java)
        .playbackLicenseNpvr(
          assetId,
          type,
          (args as Map<String, String>?) ?: emptyMap(),
          LicenseParam(key),
        )
    }
}
