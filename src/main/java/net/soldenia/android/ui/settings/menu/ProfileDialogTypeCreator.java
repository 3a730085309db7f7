/*
 * Rebuilds ProfileDialogType enum constants from a Parcel by reading back their name string, and
 * creates typed arrays of them.
 */
package net.soldenia.android.ui.settings.menu;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileDialogTypeCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // A name matching no constant throws IllegalArgumentException, and a null string
            // throws NullPointerException.
            return ProfileConfirmDialogFragment.ProfileDialogType.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ProfileConfirmDialogFragment.ProfileDialogType[i];
        }
}
