package unnamed;

import android.os.Parcelable;

/**
 * An entry of a replay portal's category (UiPortalCategory.entries): a program (PortalVodItem) or
 * a collection of programs (CollectionItem). The offer dialog hands it back under PORTAL_ITEM_KEY.
 */
public abstract class PortalItem implements Parcelable {
}
