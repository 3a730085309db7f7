/*
 * Declares an empty final class with no fields or methods.
 */
package net.soldenia.android.ui.settings.menu;

public final class SettingsMenuHolder {
}
