/*
 * A marker interface with no members of its own.
 */
package net.soldenia.android.ui.main.home.vod

interface ContentLayout
