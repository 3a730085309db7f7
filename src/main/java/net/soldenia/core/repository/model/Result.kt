/*
 * Holds a call's outcome: the decoded data with the raw OkHttp response, or the exception.
 */
package net.soldenia.core.repository.model

import okhttp3.Response as RawResponse

sealed class Result<out T> {
  data class Success<out T>(val data: T, val rawResponse: RawResponse) : Result<T>()
  data class Error(val exception: Exception) : Result<Nothing>()
}
