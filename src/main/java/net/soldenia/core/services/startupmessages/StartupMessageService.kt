package net.soldenia.core.services.startupmessages

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.RightsToken
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.StartupMsgType
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.providers.TimeProvider

/**
 * Picks the next startup message to show and keeps the stored message states in sync
 * with the messages known by the server.
 *
 * @param defaultDispatcher the default coroutine dispatcher (used for pure computation work)
 * @param ioDispatcher the IO coroutine dispatcher (used for network and disk access)
 * @param sharedPrefService used for storing/getting persisted data
 * @param userRepository the user repository
 * @param rightsToken used for accessing and storing token.
 * @param currentTimeMillis reads the current time for the message logic, at each use
 */
class StartupMessageService(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val sharedPrefService: SharedPrefService = SharedPrefService,
    private val userRepository: UserRepository = UserRepository,
    private val rightsToken: RightsToken = TokenService.rightsToken,
    private val currentTimeMillis: () -> Long = { TimeProvider.currentTimeMillis },
) : CoroutineScope {

    /**
     * A new SupervisorJob is built on every read, so each launch gets its own parent job and one
     * failing update does not cancel another.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main

    /** Check if that user should see a startup message */
    suspend fun canShow(): Boolean {
        // This runs the full lookup, including the server call, so it costs the same as
        // getNextStartupMessage.
        return getNextStartupMessage() != null
    }

    /**
     * Get the next startup message to show if any.
     *
     * Example: if a startup message has id 3, we should find that startup message in the shared
     *          preferences and make a fetch call on the API results to see if the message
     *          is still present. If yes and it can be shown then we can return a startup message
     *          otherwise there is no message (yet) for that user.
     */
    suspend fun getNextStartupMessage(): StartupMessageType? {
        /** Stored information about all the messages */
        val savedIds = withContext(defaultDispatcher) {
            sharedPrefService.readStartupMessageIds()
        }
        // Only stored messages can be shown, so the server call is skipped when storage is empty.
        if (savedIds.isEmpty()) {
            // Early return when there is no message for that user
            return null
        }

        /** list of messages known by the API, or null */
        val serverStatusMessagesOrNull = withContext(ioDispatcher) {
            userRepository.getStartupMessages()
        }

        // Stored order sets priority: the first stored message that is due, listed by the server
        // and passes its own canShow wins. For example, with stored ids 5 (next display in the
        // future) and 7 (no next display), 5 is skipped and 7 is returned if the server lists it.
        // If the server call gives null, nothing is shown.
        return savedIds.firstNotNullOfOrNull { savedStartupMessage ->
            if (savedStartupMessage.nextDisplayTimestamp?.let { it > currentTimeMillis() } != true) {
                // If no next display time is set or it is now/in the past
                // find information from the server to see if we should show the message
                serverStatusMessagesOrNull?.let { serverStatusMessage ->
                    serverStatusMessage.find { it.id == savedStartupMessage.id }?.let { serverStatusMessageFound ->
                        /** Actual type of the startup message we can show */
                        when (savedStartupMessage.type) {
                            StartupMsgType.CANAL_PLUS_ACTIVATION -> StartupMessageType.CanalPlus(
                                serverStatusMessageFound,
                                savedStartupMessage,
                                rightsToken,
                            )
                            StartupMsgType.CANAL_PLUS_ACTIVATION_NEW_USER -> {
                                StartupMessageType.CanalPlusNewUser(
                                    serverStatusMessageFound,
                                    savedStartupMessage,
                                    rightsToken,
                                )
                            }
                            StartupMsgType.CANAL_PLUS_ACTIVATION_QR_CODE -> {
                                StartupMessageType.CanalPlusQrCode(
                                    serverStatusMessageFound,
                                    savedStartupMessage,
                                    rightsToken,
                                )
                            }
                            StartupMsgType.DSL_SHUTDOWN -> StartupMessageType.Adsl(
                                serverStatusMessageFound,
                                savedStartupMessage,
                            )
                            StartupMsgType.GENERIC_MESSAGE -> StartupMessageType.Generic(
                                serverStatusMessageFound,
                                savedStartupMessage,
                            )
                            // UNKNOWN messages are never shown, even when the server lists the id.
                            StartupMsgType.UNKNOWN -> null
                        }?.takeIf { it.canShow() }
                    }
                }
            } else null
        }
    }

    /**
     * To be called when we want the message not to be shown any more.
     * Its next display timestamp is set to [Long.MAX_VALUE].
     */
    fun invalidateMessage(message: StartupMessageType) {
        // The other fields come from generateNextMessageToStore before the timestamp is
        // overwritten. Long.MAX_VALUE is never below currentTimeMillis, so the message always
        // fails the due check. updateStartupMessageIds keeps a stored message with a known type as
        // is, so this survives a resync while the id stays listed.
        updateMessageStored(
            message.generateNextMessageToStore(currentTimeMillis()).copy(
                nextDisplayTimestamp = Long.MAX_VALUE,
            ),
        )
    }

    /** Method to call when the message was validated by the user */
    fun onValidate(message: StartupMessageType) {
        updateMessageStored(message.generateNextMessageToStore(currentTimeMillis()))
    }

    /**
     * Update the stored messages so that they match [messageIds], dropping those not in the list.
     * An empty list clears the storage.
     *
     * Here are the rules to update the message :
     *  - a message already stored with a known type is kept as is
     *  - otherwise the type comes from the server; without a server type the message is not stored
     */
    fun updateStartupMessageIds(messageIds: List<Int>) {
        // Returns before storage is written, so a lookup made right after may still read the
        // previous list.
        launch(defaultDispatcher) {
            // An empty list clears storage without asking the server.
            if (messageIds.isEmpty()) {
                // no ids, clear the stored messages
                sharedPrefService.writeStartupMessageIds(value = emptyList())
            } else {
                /** List of all the server messages. Can be null */
                val serverTypes = withContext(ioDispatcher) {
                    // If this is null, only ids already stored with a known type are kept, and new
                    // ids are dropped. The written list follows the order of messageIds, which
                    // sets display priority.
                    userRepository.getStartupMessages()
                }

                /** previous version of storage if any */
                val savedStartupMessages = sharedPrefService.readStartupMessageIds()

                // Get the startup types from both the previous preferences storage, as well as the
                // startup message status from the API
                // If any type is null then it means the startup message is unknown to us and thus we do not store it
                messageIds.mapNotNull { messageId ->
                    /** previous startup message type stored (if any) */
                    val previousMessageIdData = savedStartupMessages.find { it.id == messageId }

                    /** startup message type from status request from the current list of ids */
                    val requestMessageType = serverTypes?.find {
                        it.id == messageId
                    }?.type

                    // A message not stored yet, or stored with an unknown type, takes its type from the server
                    if (previousMessageIdData == null || previousMessageIdData.type == StartupMsgType.UNKNOWN) {
                        // if the server gives no type then we discard it
                        requestMessageType?.let { messageType ->
                            StartupMessageStored(
                                id = messageId,
                                type = messageType,
                                nextDisplayTimestamp = previousMessageIdData?.nextDisplayTimestamp,
                                displayCount = previousMessageIdData?.displayCount ?: 0,
                            )
                        }
                    } else previousMessageIdData
                }.also { startupMessagesIds ->
                    sharedPrefService.writeStartupMessageIds(startupMessagesIds)
                }
            }
        }
    }

    /** @param updateStoreMessage message replacing the stored one with the same id in [sharedPrefService] */
    private fun updateMessageStored(updateStoreMessage: StartupMessageStored) {
        // Only replaces an entry with the same id. If that id is no longer stored, the update is
        // dropped rather than added. The read and write run on the calling thread.
        sharedPrefService.readStartupMessageIds().map {
            if (it.id == updateStoreMessage.id) {
                updateStoreMessage
            } else it
        }.let(sharedPrefService::writeStartupMessageIds)
    }
}
