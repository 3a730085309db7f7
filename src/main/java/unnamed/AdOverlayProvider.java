/*
 * Supplies an ad view group; by default reports the shared empty overlay-info list.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

public interface AdOverlayProvider {
    default List getAdOverlayInfos() {
        CueGroupHolder cueGroupHolder = CueGroup.EMPTY;
        return ImmutableLists.EMPTY;
    }

    ViewGroup getAdViewGroup();
}
