/*
 * Retries a request once, after evicting its cache entry, when proceeding throws an
 * IllegalArgumentException that mentions an expected URL scheme, the sign of a corrupted cached
 * record. The retry happens only when the eviction succeeds, and any other exception is rethrown
 * unchanged.
 */
package net.soldenia.core.repository.interceptor

import okhttp3.Interceptor.Chain
import unnamed.EventLogger
import okhttp3.Cache as HttpCache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response as Response3

/*
 * Interceptor that checks for corrupted cache entries (invalid URLs)
 * Corrupted cache files can cause exceptions in OkHttp.
 */
class CacheSanitizerInterceptor(private val cache: HttpCache) : Interceptor {

  private companion object {
    const val TAG = "CacheSanitizerInterceptor"
    const val TARGET_ERROR = "Expected URL scheme"
  }

  override fun intercept(chain: Chain): Response3 {
    val request = chain.request()

    try {
      return chain.proceed(request)
    } catch (e: IllegalArgumentException) {
      if (e.message?.contains(TARGET_ERROR, ignoreCase = true) == true) {
        if (tryEvictCorruptedCacheEntry(request.url, e)) {
          // A second failure here is not caught, so each request gets at most one retry.
          return chain.proceed(request)
        }
      }
      throw e
    }
  }

  private fun tryEvictCorruptedCacheEntry(requestUrl: HttpUrl, cause: Throwable): Boolean {
    val corruptedUrl = requestUrl.toString()
    var wasEvicted = false
    val iterator = cache.urls()
    while (iterator.hasNext()) {
      // Matches the exact URL string. Removing through the iterator evicts that entry, and the
      // loop stops at the first match.
      if (iterator.next() == corruptedUrl) {
        iterator.remove()
        wasEvicted = true
        break
      }
    }

    EventLogger.logError(
      TAG,
      "Detected corrupted cache entry for url <$corruptedUrl>. Was evicted from cache: $wasEvicted.",
      cause
    )

    return wasEvicted
  }
}
