package unnamed

/**
 * The screen a VOD grid is loaded for (VodGrid.loadGrid's host; GridDataSource hands it the
 * show-more view model). The load calls nothing on it.
 */
interface ReplayGridHost
