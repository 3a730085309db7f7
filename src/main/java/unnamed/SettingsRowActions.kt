package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.soldenia.androidmobile.R

/**
 * The subtitle of a settings row that shows a value as it is ([text], e.g. the account's email):
 * SettingMenuItem.subtitle, called with the row's context at bind time. [kind] tells the rows apart.
 */
class TextValueAction(private val text: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = RawText(text)
}

/** The subtitle of a settings row with a switch: the switch's state ([checked]) as text. */
class SwitchValueAction(private val kind: Int, private val checked: Boolean) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? =
        TextResource(if (checked) R.string.settings_enabled else R.string.settings_disabled)
}

/**
 * The click of a settings row with a switch ([checked] is its state when the row was built): opens
 * the screen that changes it. Kind 5: the profile choice at start.
 */
class ToggleClickAction(
    private val presenter: SettingsMenuPresenter,
    private val checked: Boolean,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        when (kind) {
            5 -> presenter.activity.navigateToProfilesSelectionOnStartupSettings(checked)
        }
        return Unit
    }
}

/** The first tile of the settings' profile strip: adds a profile. */
data class AddProfileTile(@StringRes val title: Int, @DrawableRes val image: Int)
