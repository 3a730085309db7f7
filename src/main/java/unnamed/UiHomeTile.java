package unnamed;

import android.os.Parcelable;

import net.soldenia.core.repository.model.PortalPictures;

/**
 * A tile of the home replay row: a replay tile (UiReplayHomeTile) or a portal tile
 * (SubscriptionRequest). Each has a name, pictures and the lock shown in its corner.
 */
public abstract class UiHomeTile implements Parcelable {
    public abstract String getName();

    public abstract PortalPictures getPictures();

    public abstract LockCornerState getLockCornerState();
}
