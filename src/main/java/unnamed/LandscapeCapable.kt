package unnamed

/**
 * Marks a screen that may rotate to landscape on any device (BaseNavigationActivity.onCreate);
 * the others stay in portrait unless the resources allow landscape everywhere.
 */
interface LandscapeCapable
