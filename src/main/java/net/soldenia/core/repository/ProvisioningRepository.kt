package net.soldenia.core.repository

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository to get DRM Provisioning
 * (see [OqeeMediaDrmCallBack.executeProvisionRequest])
 */
object ProvisioningRepository : BaseRepository() {

	suspend fun getProvisioning(url: String) : ByteArray? {
		Log.i("ProvisioningRepository", "getProvisioning")
		// Always runs on the IO dispatcher whatever the caller's thread; a null from the api
		// passes through.
		return withContext(Dispatchers.IO) {
			api.getProvisioning(url)
		}
	}
}
