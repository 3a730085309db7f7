/*
 * Models each kind of startup message as a sealed subtype that decides whether it may be shown and
 * builds the updated StartupMessageStored after a display. Every generateNextMessageToStore adds
 * one to the stored displayCount and returns a copy with a new nextDisplayTimestamp, leaving the
 * input record unchanged. Only the scheduling rule differs. Adsl spaces displays by the time left
 * before a DSL shutdown, the three CanalPlus variants share computeNextDisplayCanal, and Generic
 * sets Long.MAX_VALUE. The CanalPlus variants can be shown only when the RightsToken allows Canal
 * Plus activation.
 */
package net.soldenia.core.services.startupmessages

import net.soldenia.core.repository.RightsToken
import net.soldenia.core.repository.model.StartupMessage

import kotlin.time.Duration.Companion.days

sealed class StartupMessageType {
    /*
     * Should the message be shown to the user
     */
    abstract fun canShow(): Boolean

    abstract fun generateNextMessageToStore(currentTimeMillis: Long): StartupMessageStored

    /**
     * displayCount is the count that already includes the current display. After the first display
     * the next one is set to now + 15 days (with now = 0 that is 1,296,000,000), and after the
     * second to now + 30 days. From the third display on, it is Long.MAX_VALUE, a value no
     * millisecond clock reaches.
     */
    fun computeNextDisplayCanal(currentTimeMillis: Long, displayCount: Long): Long =
        when (displayCount) {
            1L -> currentTimeMillis + 15.days.inWholeMilliseconds
            2L -> currentTimeMillis + 30.days.inWholeMilliseconds
            else -> Long.MAX_VALUE
        }

    class Adsl(
        val startupMessage: StartupMessage,
        private val startupMessageStored: StartupMessageStored,
    ) : StartupMessageType() {
        override fun canShow(): Boolean = true

        /**
         * When displayCount is 0 or there is no shutdown timestamp, the result is
         * currentTimeMillis, so the message is due immediately.
         */
        private fun computeNextDisplay(currentTimeMillis: Long, displayCount: Long): Long {
            if (displayCount == 0L) {
                return currentTimeMillis
            }

            val shutdownTimestamp = startupMessage.dslShutdown?.shutdownTimestamp
                ?: return currentTimeMillis
            val remainingTime =
                shutdownTimestamp * 1000 - currentTimeMillis // seconds to milliseconds

            // The interval shrinks as the shutdown nears: 30, 15, 7 and then 1 day. For example,
            // 100 days remaining is more than 90, so the next display is now + 15 days.
            return currentTimeMillis + when {
                remainingTime > 150.days.inWholeMilliseconds -> 30.days.inWholeMilliseconds
                remainingTime > 90.days.inWholeMilliseconds -> 15.days.inWholeMilliseconds
                remainingTime > 30.days.inWholeMilliseconds -> 7.days.inWholeMilliseconds
                else -> 1.days.inWholeMilliseconds
            }
        }

        override fun generateNextMessageToStore(currentTimeMillis: Long): StartupMessageStored {
            // The count is incremented before scheduling, so a stored count of 0 is scheduled with
            // displayCount 1.
            val displayCount = startupMessageStored.displayCount + 1
            return startupMessageStored.copy(
                nextDisplayTimestamp = computeNextDisplay(currentTimeMillis, displayCount),
                displayCount = displayCount
            )
        }
    }

    data class CanalPlus(
        val startupMessage: StartupMessage,
        val startupMessageStored: StartupMessageStored,
        val rightsToken: RightsToken,
    ) : StartupMessageType() {
        /**
         * Shown only when the rights token permits Canal Plus activation. The other Canal variants
         * use the same check.
         */
        override fun canShow(): Boolean = rightsToken.canActivateCanalPlus

        override fun generateNextMessageToStore(currentTimeMillis: Long): StartupMessageStored {
            val displayCount = startupMessageStored.displayCount + 1
            return startupMessageStored.copy(
                nextDisplayTimestamp = computeNextDisplayCanal(currentTimeMillis, displayCount),
                displayCount = displayCount
            )
        }
    }

    data class CanalPlusNewUser(
        val startupMessage: StartupMessage,
        private val startupMessageStored: StartupMessageStored,
        val rightsToken: RightsToken,
    ) : StartupMessageType() {
        override fun canShow(): Boolean = rightsToken.canActivateCanalPlus

        override fun generateNextMessageToStore(currentTimeMillis: Long): StartupMessageStored {
            val displayCount = startupMessageStored.displayCount + 1
            return startupMessageStored.copy(
                nextDisplayTimestamp = computeNextDisplayCanal(currentTimeMillis, displayCount),
                displayCount = displayCount
            )
        }
    }

    data class CanalPlusQrCode(
        val startupMessage: StartupMessage,
        private val startupMessageStored: StartupMessageStored,
        val rightsToken: RightsToken,
    ) : StartupMessageType() {
        override fun canShow(): Boolean = rightsToken.canActivateCanalPlus

        override fun generateNextMessageToStore(currentTimeMillis: Long): StartupMessageStored {
            val displayCount = startupMessageStored.displayCount + 1
            return startupMessageStored.copy(
                nextDisplayTimestamp = computeNextDisplayCanal(currentTimeMillis, displayCount),
                displayCount = displayCount
            )
        }
    }

    data class Generic(
        val startupMessage: StartupMessage,
        private val startupMessageStored: StartupMessageStored,
    ) : StartupMessageType() {
        override fun canShow(): Boolean = true

        override fun generateNextMessageToStore(currentTimeMillis: Long): StartupMessageStored {
            val displayCount = startupMessageStored.displayCount + 1
            return startupMessageStored.copy(
                nextDisplayTimestamp = Long.MAX_VALUE,
                displayCount = displayCount
            )
        }
    }
}
