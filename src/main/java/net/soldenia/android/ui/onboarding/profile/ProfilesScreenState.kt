/*
 * Marker type; SelectStartProfileActivity casts its collected view model state to it.
 */
package net.soldenia.android.ui.onboarding.profile

interface ProfilesScreenState
