package net.soldenia.core.repository.model

import net.soldenia.core.repository.ApiException

/** Abstract class for query result */
sealed class ZendeskResult<out T> {
    /**
     * Success response
     *
     * @property data return a T
     */
    data class Success<out T>(val data: T) : ZendeskResult<T>()

    /**
     * Error response
     *
     * @property apiException The API exception
     */
    data class Error(val apiException: ApiException) : ZendeskResult<Nothing>()
}
