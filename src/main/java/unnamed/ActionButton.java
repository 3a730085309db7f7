/*
 * Immutable parcelable description of a button: a title string resource id, an action reference,
 * an optional icon and a primary flag. The no-argument constructor builds a default button that is
 * not primary and has no icon. Equality and hashing cover all four fields. writeToParcel flattens
 * them in a fixed order, and the CREATOR built by ParcelableFactory has to read them back in that
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.soldenia.androidmobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButton implements Parcelable {
    public static final Parcelable.Creator<ActionButton> CREATOR = new ParcelableFactory((byte) 10);
    public final int title;
    public final ParcelRef action;
    public final Integer icon;
    public final boolean isPrimary;

    public ActionButton(int title, ParcelRef action, Integer icon, boolean isPrimary) {
        this.title = title;
        this.action = action;
        this.icon = icon;
        this.isPrimary = isPrimary;
    }

    public ActionButton() {
        this(R.string.whats_new_notifications_skip, SkipAction.INSTANCE, null, false);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionButton)) {
            return false;
        }
        ActionButton button = (ActionButton) other;
        if (this.title != button.title) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, button.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, button.icon)) {
            return false;
        }
        return this.isPrimary == button.isPrimary;
    }

    @Override
    public final int hashCode() {
        // This is the usual fold with multiplier 31, and a null icon adds 0. For title 5, action
        // hash 7, no icon and isPrimary false: ((5*31+7)*31+0)*31 = 155682, and adding
        // Boolean.hashCode(false), which is 1237, gives 156919.
        int result = Integer.hashCode(this.title) * 31;
        result = (this.action.hashCode() + result) * 31;
        Integer icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        return Boolean.hashCode(this.isPrimary) + result;
    }

    @Override
    public final String toString() {
        return "ActionButton(title=" + this.title + ", action=" + this.action + ", icon=" + this.icon + ", isPrimary=" + this.isPrimary + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.title);
        parcel.writeParcelable(this.action, i);
        Integer icon = this.icon;
        // A null icon is written as a single 0. A present icon goes to ParcelUtils.writeMarkedInt
        // with marker 1, so the reading side must tell the two cases apart before it reads
        // isPrimary.
        if (icon == null) {
            parcel.writeInt(0);
        } else {
            ParcelUtils.writeMarkedInt(parcel, 1, icon);
        }
        // The boolean goes out as the int 1 or 0.
        parcel.writeInt(this.isPrimary ? 1 : 0);
    }
}
