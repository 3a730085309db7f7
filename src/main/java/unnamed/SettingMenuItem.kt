package unnamed

import net.soldenia.android.ui.settings.menu.SettingMenu

/**
 * One row of the settings menus (SettingsMenuPresenter, the debug menu), drawn by
 * SettingMenuAdapter after its [entry] kind: a section title, the profiles strip ([data], the
 * profile items), a regular row (with a spinner while it works), the build version, log off.
 * [title] is its text; [subtitle], when given, makes the text under the title from the row's
 * context at bind time (an email, a switch state ...); [onClick] runs with the row when it is
 * clicked.
 */
class SettingMenuItem @JvmOverloads constructor(
    @JvmField val entry: SettingMenu.Entry,
    @JvmField val title: TextResource? = null,
    specialAction: Function1<Any?, Any?>? = null,
    profiles: List<Any?>? = null,
    onClickAction: Function1<Any?, Any?>? = null,
) {
    @JvmField
    val subtitle: Function1<Any?, Any?>? = specialAction

    @JvmField
    val data: List<Any?>? = profiles

    @JvmField
    val onClick: Function1<Any?, Any?>? = onClickAction

    override fun toString(): String = "SettingMenuItem(entry=$entry, title=$title)"
}
