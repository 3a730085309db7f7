package net.soldenia.core.services

import unnamed.LoginType

/**
 * topic holds the literal name; renaming an entry leaves it unchanged.
 */
enum class PushTopic(val topic: String) {
  FREEBOX_USER("freebox_user"),
  FREE_MOBILE_USER("freemobile_user"),
  FREEMIUM_USER("freemium_user"),
}

/** The push topic the users of this login type subscribe to. */
fun LoginType.pushTopic(): PushTopic = when (this) {
    LoginType.FREEBOX -> PushTopic.FREEBOX_USER
    LoginType.FREE_MOBILE -> PushTopic.FREE_MOBILE_USER
    LoginType.OQEE_FOR_ALL -> PushTopic.FREEMIUM_USER
}
