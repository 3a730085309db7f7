/*
 * Retrofit endpoint that fetches all ticket forms as JSON; the absolute URL in @GET replaces any
 * Retrofit base URL.
 */
package net.soldenia.core.repository.api

import retrofit2.http.GET
import retrofit2.http.Headers

import net.soldenia.core.repository.model.zendesk.ZendeskTicketFormsResponse

interface ZendeskApi {

    @Headers("Accept: application/json")
    @GET("https://helpdesk.example/api/v2/ticket_forms.json")
    suspend fun getAllForms(): ZendeskTicketFormsResponse
}
