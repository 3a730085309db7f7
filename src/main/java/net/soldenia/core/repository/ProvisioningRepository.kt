package net.soldenia.core.repository

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository to get DRM Provisioning
 * (see [OqeeMediaDrmCallBack.executeProvisionRequest])
 */
object ProvisioningRepository : BaseRepository() {
	/**
	 * The provisioning server's URL comes from the DRM: it gets an empty POST through
	 * RetrofitClient.post, and a refused request gives null.
	 */
	private val api = object {
		fun getProvisioning(url: String): ByteArray? =
			RetrofitClient.post(url, ByteArray(0)).use { if (it.isSuccessful) it.body?.bytes() else null }
	}

	suspend fun getProvisioning(url: String) : ByteArray? {
		Log.i("ProvisioningRepository", "getProvisioning")
		// Always runs on the IO dispatcher whatever the caller's thread; a null from the api
		// passes through.
		return withContext(Dispatchers.IO) {
			api.getProvisioning(url)
		}
	}
}
