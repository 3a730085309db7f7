package unnamed

/**
 * A cache of VOD portal content a portal's view model may be given (HomeVodViewModel); the app's
 * graph binds none (HomeVodViewModelFactoryImpl passes null) and the view model reads nothing
 * from it.
 */
interface VodCache
