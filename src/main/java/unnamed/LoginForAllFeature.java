/*
 * Screen-name type with a single value. Every instance equals every other, hashes to the same
 * constant and prints the same label. Parceling writes just one int, so the shared constant stands
 * for the whole type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginForAllFeature extends ScreenName {
    public static final LoginForAllFeature LOGIN_OQEE_FOR_ALL;
    public static final Parcelable.Creator<LoginForAllFeature> CREATOR;

    static {
        LoginForAllFeature loginForAllFeature = new LoginForAllFeature("login_oqee_for_all");
        LOGIN_OQEE_FOR_ALL = loginForAllFeature;
        CREATOR = new ParcelCreator((byte) 4);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoginForAllFeature;
    }

    @Override
    public final int hashCode() {
        return -1725249582;
    }

    @Override
    public final String toString() {
        return "LOGIN_OQEE_FOR_ALL";
    }

    /**
     * Only a marker int is written and no fields, since every instance is interchangeable under
     * equals.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(1);
    }

    public LoginForAllFeature(String s) {
        super(s);
    }
}
