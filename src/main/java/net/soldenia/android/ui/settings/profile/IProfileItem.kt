/*
 * Declares an empty marker interface for profile items.
 */
package net.soldenia.android.ui.settings.profile

interface IProfileItem
