package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The items of a program's action list (LiveOrComingProgram.actions, ProgramInfo.casting,
 * Stream.actions): each item writes itself, by its constant's name, without a class name, and
 * ParcelCreator2 kind 5 reads it back by that name. No file of the tree names a constant: the lists
 * the screens build are empty.
 */
public enum PersonRole implements Parcelable {
    ;

    public static final Parcelable.Creator<PersonRole> CREATOR = new ParcelCreator2((byte) 5);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
