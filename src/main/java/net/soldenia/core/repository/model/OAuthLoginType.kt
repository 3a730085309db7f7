/*
 * OAuth login kinds, each holding the string kept in type.
 */
package net.soldenia.core.repository.model

enum class OAuthLoginType(val type: String) {
  FREEBOX("freeoa"),
  FREE_MOBILE("freemobileoa"),
  OQEE_FOR_ALL("oqeeoa")
}
