package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import net.soldenia.core.repository.model.DeepLink;
import net.soldenia.core.repository.model.Portal;
import net.soldenia.core.repository.model.PortalPictures;

/**
 * A portal tile of the home replay row: it opens its portal, or asks for a subscription when the
 * portal is locked (SubscribeRequestPayload.homeReplayItem, PORTAL_ACCESS_ITEM_KEY). The fields
 * follow the order TypedParcelableCreator case 23 reads.
 */
public final class SubscriptionRequest extends UiHomeTile {
    public static final Parcelable.Creator<SubscriptionRequest> CREATOR = new TypedParcelableCreator((byte) 23);
    public final String id;
    public final String name;
    public final PortalPictures pictures;
    public final boolean needParentalCode;
    public final LockCornerState lockCornerState;
    public final DeepLink deepLink;
    public final Portal portal;
    public final boolean incoming;

    public SubscriptionRequest(String id, String name, PortalPictures pictures, boolean needParentalCode, LockCornerState lockCornerState, DeepLink deepLink, Portal portal, boolean incoming) {
        this.id = id;
        this.name = name;
        this.pictures = pictures;
        this.needParentalCode = needParentalCode;
        this.lockCornerState = lockCornerState;
        this.deepLink = deepLink;
        this.portal = portal;
        this.incoming = incoming;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final PortalPictures getPictures() {
        return this.pictures;
    }

    @Override
    public final LockCornerState getLockCornerState() {
        return this.lockCornerState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionRequest)) {
            return false;
        }
        SubscriptionRequest that = (SubscriptionRequest) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(pictures, that.pictures) && needParentalCode == that.needParentalCode && lockCornerState == that.lockCornerState && Objects.equals(deepLink, that.deepLink) && Objects.equals(portal, that.portal) && incoming == that.incoming;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, pictures, needParentalCode, lockCornerState, deepLink, portal, incoming);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeParcelable(pictures, flags);
        parcel.writeInt(needParentalCode ? 1 : 0);
        parcel.writeString(lockCornerState.name());
        parcel.writeParcelable(deepLink, flags);
        parcel.writeParcelable(portal, flags);
        parcel.writeInt(incoming ? 1 : 0);
    }
}
