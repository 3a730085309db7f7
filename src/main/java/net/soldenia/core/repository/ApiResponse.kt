/*
 * Pairs a possibly null parsed body with its raw OkHttp response.
 */
package net.soldenia.core.repository

import okhttp3.Response as HttpResponse

data class ApiResponse<T : Any>(
    val data: T?,
    val rawResponse: HttpResponse
)
