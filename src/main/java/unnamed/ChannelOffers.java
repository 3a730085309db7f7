/*
 * Singleton screen name built from the string channel_offers, made parcelable through a
 * ParcelCreator2 constructed with byte 18.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelOffers extends ScreenName {
    public static final ChannelOffers INSTANCE = new ChannelOffers("channel_offers");
    public static final Parcelable.Creator<ChannelOffers> CREATOR = new ParcelCreator2((byte) 18);

    public ChannelOffers(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every ChannelOffers equals every other, which matches the constant hashCode, so
        // instances built with other names still compare equal.
        return other instanceof ChannelOffers;
    }

    @Override
    public final int hashCode() {
        return 354851425;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            // throw null raises NullPointerException.
            throw null;
        }
        // The parcel gets only the int 1 and no field data, so the name is not written.
        dest.writeInt(1);
    }

    @Override
    public final String toString() {
        // Returns a fixed upper-case label, not the name passed to the constructor.
        return "CHANNEL_OFFERS";
    }
}
