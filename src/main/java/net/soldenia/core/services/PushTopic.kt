package net.soldenia.core.services

/**
 * topic holds the literal name; renaming an entry leaves it unchanged.
 */
enum class PushTopic(val topic: String) {
  FREEBOX_USER("freebox_user"),
  FREE_MOBILE_USER("freemobile_user"),
  FREEMIUM_USER("freemium_user"),
}
