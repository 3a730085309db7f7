package unnamed

import android.os.Parcelable

/**
 * Where a "show more" grid takes its items from (NavigationHost.openShowMore, the SOURCE_KEY extra
 * that PlayerActionsHelper puts in ShowMoreActivity's intent): a VOD group ([VodGroup]) or a VOD
 * grid ([VodGrid]), handed between screens as a parcel. Each kind loads its own items.
 */
abstract class BaseReplayCollection : Parcelable
