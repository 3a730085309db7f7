package net.soldenia.core.repository

/**
 * How long the app may stay unused before it asks again (SharedPrefService keeps the choice);
 * [value] is the stored number of hours. Only the entry the code names stands here.
 */
enum class InactivityDuration(val value: Int) {
    INACTIVITY_3H(3),
}
