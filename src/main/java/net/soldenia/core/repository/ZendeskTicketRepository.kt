/*
 * Wraps the callback-based Zendesk support SDK, reached through ZendeskService.requestProvider, as
 * Kotlin flows that each emit one result and then complete. Most public methods follow the same
 * path. A callbackFlow on the IO dispatcher registers a ZendeskCallback, sends the SDK outcome
 * wrapped in ZendeskResult (or a bare nullable value for the request list) and closes. A map on
 * the default dispatcher then converts SDK types into app models through the mapper extensions.
 * When requestProvider is null the flows emit an initialization error, or null, instead of calling
 * the SDK. Ticket creation adds one step: generateRequestBody turns the filled form into a
 * CreateRequest before it is sent.
 */
package net.soldenia.core.repository

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.di.Dispatcher
import net.soldenia.core.repository.di.OqeeDispatchers
import net.soldenia.core.repository.mapper.toZendeskCommentResponse
import net.soldenia.core.repository.mapper.toZendeskCommentsResponse
import net.soldenia.core.repository.mapper.toZendeskRequest
import net.soldenia.core.repository.mapper.toZendeskTicketForms
import net.soldenia.core.repository.mapper.toZendeskUploadResponse
import net.soldenia.core.repository.model.ZendeskResult
import net.soldenia.core.repository.model.zendesk.ZendeskTicketField
import net.soldenia.core.repository.model.zendesk.ZendeskTicketFieldType
import net.soldenia.core.repository.model.zendesk.ZendeskTicketForm
import net.soldenia.core.repository.model.zendesk.ZendeskTicketFormsResponse
import net.soldenia.core.repository.model.zendesk.body.UploadAttachmentBody
import net.soldenia.core.services.ZendeskService
import zendesk.core.ErrorResponse
import zendesk.core.ZendeskCallback
import zendesk.support.Comment
import zendesk.support.CommentsResponse
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestUpdates
import zendesk.support.TicketForm
import zendesk.support.UploadResponse

/**
 * Holds no mutable state of its own. Each call builds a fresh cold flow, so nothing reaches the
 * SDK until the flow is collected, and collecting the same flow twice repeats the SDK call.
 */
class ZendeskTicketRepository(
    private val zendeskService: ZendeskService,
    @Dispatcher(OqeeDispatchers.DEFAULT) private val defaultDispatcher: CoroutineDispatcher,
    @Dispatcher(OqeeDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Fixed ids and tags shared by form filtering, the synthesized email field and the request
     * body builder.
     */
    companion object {
        /**
         * getAllForms drops any form with this id from its results.
         */
        const val BROKEN_FORM_ID = 360000938497L
        /**
         * Id given to the email field that getTicketFormById inserts; generateRequestBody uses it
         * to keep that field out of the custom fields.
         */
        const val ZENDESK_EMAIL_FIELD_ID = -1212151515153L
        /**
         * Subject and description ids are left out of custom fields. A Text field with the
         * description id fills CreateRequest.description, and any other Text field fills subject.
         */
        const val ZENDESK_SUBJECT_FIELD_ID = 360015663618L
        const val ZENDESK_DESCRIPTION_FIELD_ID = 360015663638L
        /**
         * A field with this id sends its own type name as its custom field type instead of the
         * default "android".
         */
        const val ZENDESK_VERSION_FIELD_ID = 1900004405353L
        /**
         * Both tags are appended to every created request.
         */
        const val ZENDESK_TAG_ANDROID = "android"
        const val ZENDESK_TAG_MOBILE = "mobile"
    }

    /**
     * With a null error, both safe calls yield null, so the code becomes the string "null" and the
     * message is null.
     */
    private fun getErrorException(error: ErrorResponse?): ApiException {
        return ApiException(error?.status.toString(), errorMessage = error?.reason)
    }

    /**
     * The producer runs on the IO dispatcher and the filtering map runs on the default dispatcher,
     * because each flowOn applies only to the operators upstream of it.
     */
    fun getAllForms(): Flow<ZendeskResult<ZendeskTicketFormsResponse>> = callbackFlow<ZendeskResult<ZendeskTicketFormsResponse>> {
        val callback = object : ZendeskCallback<ZendeskTicketFormsResponse>() {
            override fun onSuccess(result: ZendeskTicketFormsResponse) {
                trySend(ZendeskResult.Success(result))
                close()
            }

            override fun onError(error: ErrorResponse?) {
                trySend(ZendeskResult.Error(getErrorException(error)))
                close()
            }
        }

        // The elvis branch runs when requestProvider is null; it sends an initialization error and
        // closes so the collector is not left waiting.
        zendeskService.requestProvider?.getAllTicketForms(callback) ?: run {
            trySend(ZendeskResult.Error(badInitException()))
            close()
        }
        // Suspends the producer until one of the close() calls runs, which callbackFlow requires.
        // The empty block means nothing is unregistered if the collector cancels before the
        // callback fires.
        awaitClose { }
    }.flowOn(ioDispatcher).map { zendeskForms ->
        when (zendeskForms) {
            is ZendeskResult.Success -> {
                // For forms with ids [A, BROKEN_FORM_ID, B] this keeps [A, B]. If the broken form
                // was the only one, the list is empty and the branch below returns an Empty
                // Content error.
                val filteredZendeskForms = zendeskForms.data?.ticketForms?.filter { it.id != BROKEN_FORM_ID }
                if (zendeskForms.data != null && !filteredZendeskForms.isNullOrEmpty()) {
                    // Copies the response with the filtered list as its first constructor
                    // argument, leaving its other properties as they were.
                    ZendeskResult.Success(zendeskForms.data.copy(filteredZendeskForms))
                } else {
                    ZendeskResult.Error(ApiException("Empty Content"))
                }
            }
            is ZendeskResult.Error -> zendeskForms
        }
    }.flowOn(defaultDispatcher)

    /**
     * Asks for a one-element id list and keeps the first mapped form. A success with no form still
     * emits Success holding null, not an error.
     */
    fun getTicketFormById(id: Long): Flow<ZendeskResult<ZendeskTicketForm?>> =
        callbackFlow<ZendeskResult<List<TicketForm>?>> {
            val callback = object : ZendeskCallback<List<TicketForm>?>() {
                override fun onSuccess(result: List<TicketForm>?) {
                    trySend(ZendeskResult.Success(result))
                    close()
                }

                override fun onError(error: ErrorResponse?) {
                    trySend(ZendeskResult.Error(getErrorException(error)))
                    close()
                }
            }
            zendeskService.requestProvider?.getTicketFormsById(listOf(id), callback) ?: run {
                trySend(ZendeskResult.Error(badInitException()))
                close()
            }
            awaitClose { }
        }.flowOn(ioDispatcher).map { zendeskForm ->
            when (zendeskForm) {
                is ZendeskResult.Success -> {
                    // A null list or an empty mapped list yields a null form.
                    val form = zendeskForm.data?.toZendeskTicketForms()?.firstOrNull()
                    // Synthetic field with an empty value that carries the email from getUserEmail
                    // in version; its id lets generateRequestBody skip it later.
                    val emailField = ZendeskTicketField(
                        id = ZENDESK_EMAIL_FIELD_ID,
                        type = ZendeskTicketFieldType.Text,
                        value = "",
                        version = zendeskService.getUserEmail(),
                    )
                    ZendeskResult.Success(
                        form?.let {
                            // The email field is always shown first
                            val ticketFields = it.ticketFields.toMutableList()
                            // For a form with fields [f1, f2] the result is [email, f1, f2].
                            ticketFields.add(0, emailField)
                            it.copy(ticketFields = ticketFields)
                        }
                    )
                }
                is ZendeskResult.Error -> zendeskForm
            }
        }.flowOn(defaultDispatcher)

    /**
     * Errors and a missing provider both emit null instead of an error result, so a failure
     * reaches getAllRequests only as a null list.
     */
    private fun getRawRequests(): Flow<List<Request?>?> = callbackFlow<List<Request?>?> {
        val callback = object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) {
                trySend(result)
                close()
            }

            override fun onError(error: ErrorResponse?) {
                trySend(null)
                close()
            }
        }

        zendeskService.requestProvider?.getAllRequests(null, callback) ?: run {
            trySend(null)
            close()
        }
        awaitClose { }
    }.flowOn(ioDispatcher)

    /**
     * Fetches per-request update data for this device. A failure or a missing provider emits null.
     */
    private fun getUpdatesForDevice(): Flow<RequestUpdates?> = callbackFlow<RequestUpdates?> {
        val callback = object : ZendeskCallback<RequestUpdates?>() {
            override fun onSuccess(result: RequestUpdates?) {
                trySend(result)
                close()
            }

            override fun onError(error: ErrorResponse?) {
                trySend(null)
                close()
            }
        }

        // The push token is read before the SDK call and passed as is to identify the device.
        val userToken = zendeskService.getPushToken()
        zendeskService.requestProvider?.getUpdatesForDevice(userToken, callback) ?: run {
            trySend(null)
            close()
        }
        awaitClose { }
    }.flowOn(ioDispatcher)

    /**
     * combine emits only after both single-value flows have emitted, so the result arrives once
     * both SDK calls have finished. A null request list makes the whole emission null. Null
     * updates leave unread counts as mapped and pass a null map to ZendeskRequests.
     */
    fun getAllRequests(): Flow<ZendeskRequests?> =
        getRawRequests().combine(getUpdatesForDevice()) { rawRequests, requestUpdates ->
            rawRequests?.mapNull {
                it.toZendeskRequest().apply {
                    // Keys are request ids as strings. If updatedRequests maps "42" to a value of
                    // size 3, request 42 gets zendeskUnreads = 3. Requests without a key keep the
                    // count set by toZendeskRequest.
                    requestUpdates?.updatedRequests?.getOrDefault(id.toString(), null)?.let {
                        zendeskUnreads = it.size
                    }
                }
            }?.let { zendeskRequests -> ZendeskRequests(zendeskRequests, requestUpdates?.updatedRequests) }
        }.flowOn(defaultDispatcher)

    /**
     * Loads the comments of one request. A null SDK response maps to Success(null) rather than an
     * error.
     */
    fun getRequestComments(requestId: String): Flow<ZendeskResult<ZendeskComments?>> =
        callbackFlow<ZendeskResult<CommentsResponse?>> {
            val callback = object : ZendeskCallback<CommentsResponse?>() {
                override fun onSuccess(result: CommentsResponse?) {
                    trySend(ZendeskResult.Success(result))
                    close()
                }

                override fun onError(error: ErrorResponse?) {
                    trySend(ZendeskResult.Error(getErrorException(error)))
                    close()
                }
            }

            zendeskService.requestProvider?.getAllComments(requestId, callback) ?: run {
                trySend(ZendeskResult.Error(badInitException()))
                close()
            }
            awaitClose { }
        }.flowOn(ioDispatcher).map { zendeskComments ->
            when (zendeskComments) {
                is ZendeskResult.Success -> ZendeskResult.Success(zendeskComments.data?.toZendeskCommentsResponse())
                is ZendeskResult.Error -> zendeskComments
            }
        }.flowOn(defaultDispatcher)

    /**
     * Runs on the IO dispatcher and passes the count as a string. The null callback means the
     * outcome is never observed, and with no provider nothing happens.
     */
    suspend fun markConversationAsRead(requestId: String?, commentCount: Int): Unit = withContext(ioDispatcher) {
        zendeskService.requestProvider?.markConversationAsRead(requestId, commentCount.toString(), null)
    }

    /**
     * Posts one comment to a request and maps the returned SDK Comment, which may be null, into
     * the app model.
     */
    fun sendComment(requestId: String, comment: String): Flow<ZendeskResult<ZendeskComment?>> =
        callbackFlow<ZendeskResult<Comment?>> {
            val callback = object : ZendeskCallback<Comment?>() {
                override fun onSuccess(result: Comment?) {
                    trySend(ZendeskResult.Success(result))
                    close()
                }

                override fun onError(error: ErrorResponse?) {
                    trySend(ZendeskResult.Error(getErrorException(error)))
                    close()
                }
            }

            zendeskService.requestProvider?.addComment(requestId, comment, callback) ?: run {
                trySend(ZendeskResult.Error(badInitException()))
                close()
            }
            awaitClose { }
        }.flowOn(ioDispatcher).map { zendeskComment ->
            when (zendeskComment) {
                is ZendeskResult.Success -> ZendeskResult.Success(zendeskComment.data?.toZendeskCommentResponse())
                is ZendeskResult.Error -> zendeskComment
            }
        }.flowOn(defaultDispatcher)

    /**
     * There is no mapping step, so only the IO dispatcher is used. The SDK's Void result becomes
     * Success(Unit).
     */
    fun deleteAttachment(token: String): Flow<ZendeskResult<Unit>> =
        callbackFlow<ZendeskResult<Unit>> {
            val callback = object : ZendeskCallback<Void>() {
                override fun onSuccess(result: Void?) {
                    trySend(ZendeskResult.Success(Unit))
                    close()
                }

                override fun onError(error: ErrorResponse?) {
                    trySend(ZendeskResult.Error(getErrorException(error)))
                    close()
                }
            }

            zendeskService.requestProvider?.deleteAttachment(token, callback) ?: run {
                trySend(ZendeskResult.Error(badInitException()))
                close()
            }
            awaitClose { }
        }.flowOn(ioDispatcher)

    fun uploadAttachment(body: UploadAttachmentBody): Flow<ZendeskResult<ZendeskUploadResponse?>> =
        callbackFlow<ZendeskResult<UploadResponse?>> {
            val callback = object : ZendeskCallback<UploadResponse?>() {
                override fun onSuccess(result: UploadResponse?) {
                    trySend(ZendeskResult.Success(result))
                    close()
                }

                override fun onError(error: ErrorResponse?) {
                    trySend(ZendeskResult.Error(getErrorException(error)))
                    close()
                }
            }

            // fileUrl must be non-null. Otherwise the !! throws inside the producer, which fails
            // the flow instead of emitting an Error result.
            zendeskService.requestProvider?.uploadAttachment(body.fileName, File(body.fileUrl!!), body.contentType, callback) ?: run {
                trySend(ZendeskResult.Error(badInitException()))
                close()
            }
            awaitClose { }
        }.flowOn(ioDispatcher).map { uploadResponse ->
            when (uploadResponse) {
                is ZendeskResult.Success -> ZendeskResult.Success(uploadResponse.data?.toZendeskUploadResponse())
                is ZendeskResult.Error -> uploadResponse
            }
        }.flowOn(defaultDispatcher)

    fun createRequest(zendeskTicket: ZendeskTicketForm, uploadedAttachments: List<String?>): Flow<ZendeskResult<ZendeskRequest?>> =
        callbackFlow<ZendeskResult<Request?>> {
            val callback = object : ZendeskCallback<Request?>() {
                override fun onSuccess(result: Request?) {
                    trySend(ZendeskResult.Success(result))
                    close()
                }

                override fun onError(error: ErrorResponse?) {
                    trySend(ZendeskResult.Error(getErrorException(error)))
                    close()
                }
            }

            // The body is built inside the producer. generateRequestBody switches to the default
            // dispatcher, and the SDK call resumes on the IO context afterwards.
            val body = generateRequestBody(zendeskTicket, uploadedAttachments)
            zendeskService.requestProvider?.createRequest(body, callback) ?: run {
                trySend(ZendeskResult.Error(badInitException()))
                close()
            }
            awaitClose { }
        }.flowOn(ioDispatcher).map {
            when (it) {
                is ZendeskResult.Success -> ZendeskResult.Success((it.data)?.toZendeskRequest())
                is ZendeskResult.Error -> it
            }
        }.flowOn(defaultDispatcher)

    /**
     * Splits the form's fields into two groups. Ordinary fields become CustomFieldRequest entries,
     * while special fields overwrite the built-in email, subject and description. Fixed status,
     * tags and attachment tokens are then added.
     */
    private suspend fun generateRequestBody(
        ticketForm: ZendeskTicketForm,
        attachmentTokens: List<String?>
    ): CreateRequest {
        return withContext(defaultDispatcher) {
            // Excludes special types, nested fields and the email, subject and description ids,
            // since those are sent through dedicated properties or not at all.
            val customFields =
                ticketForm.ticketFields.filter { !it.type.isSpecial() && !it.nested && it.id != ZENDESK_EMAIL_FIELD_ID && it.id != ZENDESK_SUBJECT_FIELD_ID && it.id != ZENDESK_DESCRIPTION_FIELD_ID }
                    .map {
                        // The type defaults to "android". Email fields and the version field send
                        // their own type's getName() instead, and a null type there gives a null
                        // type.
                        var type: String? = "android"
                        if (it.type == ZendeskTicketFieldType.Email || it.id == ZENDESK_VERSION_FIELD_ID) {
                            type = it.type?.getName()
                        }

                        CustomFieldRequest(it.id, it.value, type)
                    }

            // Reads the identification email through the form's own method; it controls the
            // placeholder branch below.
            val identification = ticketForm.getIdentificationEmail()

            return@withContext CreateRequest().apply {
                subject = ticketForm.subject
                description = ticketForm.description
                // Special non-nested fields override the subject and description just copied from
                // the form. When several Text fields qualify, the last one in list order wins.
                ticketForm.ticketFields.filter { it.type.isSpecial() && !it.nested }.forEach {
                    when (it.type) {
                        ZendeskTicketFieldType.Email -> {
                            email = it.value
                        }
                        ZendeskTicketFieldType.Text -> {
                            if (it.id == ZENDESK_DESCRIPTION_FIELD_ID) {
                                description = it.value
                            } else {
                                subject = it.value
                            }
                        }
                        // Checkbox and any other special types set nothing on the request.
                        ZendeskTicketFieldType.Checkbox -> {}
                        else -> {}
                    }
                }
                this.customFields = customFields
                ticketFormId = ticketForm.id
                status = "open"
                // Only when the form has no identification email and the request has no comments
                // yet does it get a placeholder comment and two extra tags.
                if (identification.isNullOrEmpty() && comments.isNullOrEmpty()) {
                    comments += listOf(Comment().apply { value = "I will add text" })
                    tags += listOf("automated", "react-native")
                }
                // These two tags are added on every path, after the optional ones above.
                tags += listOf(ZENDESK_TAG_MOBILE, ZENDESK_TAG_ANDROID)
                // Tokens are appended as given; the list type allows null entries.
                attachments += attachmentTokens
            }
        }
    }

    /**
     * Returns the value of the first field flagged as identification, or null when no field is
     * flagged.
     */
    private suspend fun getIdentificationEmail(fields: List<ZendeskTicketField>): String? {
        return withContext(defaultDispatcher) {
            return@withContext fields.find { it.identification }?.value
        }
    }

    /**
     * Shared error for every flow that finds requestProvider null.
     */
    private fun badInitException(): ApiException {
        return ApiException("1001", errorMessage = "Zendesk has not been initialized")
    }
}
