package unnamed

/** A screen shown for one replay home ([screenHomeId]); its analytics screen is named after that home. */
interface OqeeScreen {
    val screenHomeId: ScreenHome
}
