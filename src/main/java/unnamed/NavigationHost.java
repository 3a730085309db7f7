package unnamed;

import android.content.Context;

/**
 * Where the VOD screens send a row's "show more" and an item's click: it opens the screen that the
 * row or the item's content leads to (MeasurementFlag is the app's one implementation).
 */
public interface NavigationHost {
    void openShowMore(Context context, CategoryRow row, int index, BaseReplayCollection store);

    void openItem(Context context, ListEntry item, String namespace);
}
