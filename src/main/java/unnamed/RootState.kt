package unnamed

/**
 * The root screen a screen belongs to (the settings screens report [SettingsScreen]); null for a
 * screen outside any root.
 */
open class RootState(@JvmField val name: String)

/** The settings root. */
object SettingsScreen : RootState("settings")

/** A screen that tells which root screen it belongs to. */
interface RootStateProvider {
    val rootState: RootState?
}
