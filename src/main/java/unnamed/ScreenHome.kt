package unnamed

/** The replay home a screen shows (OqeeScreen.screenHomeId): [screenName] is the analytics screen it logs. */
sealed class ScreenHome(@JvmField val screenName: String)

/** A replay home given by its id: logged as replay_portal_<id>. */
class Home(@JvmField val id: String) : ScreenHome("replay_portal_$id")

/** No home id given: the main replay portals, logged as replay_portal. */
object NoHome : ScreenHome("replay_portal")
