/*
 * UI tile for a replay item on the home screen, carrying an id, name, pictures, a parental-code
 * flag and a lock corner state. The HomeTile constructor fills defaults for missing repository
 * values. The class gives value equality, hashing, toString and parceling, and the creator built
 * from TypedParcelableCreator must read back the order written here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.soldenia.core.repository.model.HomeTile;
import net.soldenia.core.repository.model.PortalPictures;
import kotlin.jvm.internal.Intrinsics;

public final class UiReplayHomeTile extends UiHomeTile {
    public static final Parcelable.Creator<UiReplayHomeTile> CREATOR;
    public final String id;
    public final String name;
    public final PortalPictures pictures;
    public final boolean needParentalCode;
    public final LockCornerState lockCornerState;

    public UiReplayHomeTile(String id, String name, PortalPictures portalPictures, boolean needParentalCode, LockCornerState lockCornerState) {
        super();
        this.id = id;
        this.name = name;
        this.pictures = portalPictures;
        this.needParentalCode = needParentalCode;
        this.lockCornerState = lockCornerState;
    }

    /**
     * A missing id becomes "", missing pictures become PortalPictures(null, null), and a missing
     * needParentalCode becomes false. The lock state always starts as UNLOCK, and name may stay
     * null.
     */
    public UiReplayHomeTile(HomeTile tile) {
        this(tile.getId() == null ? "" : tile.getId(),
                tile.getName(),
                tile.getPictures() == null ? new PortalPictures(null, null) : tile.getPictures(),
                tile.getNeedParentalCode() != null ? tile.getNeedParentalCode().booleanValue() : false,
                LockCornerState.UNLOCK);
    }

    static {
        // Reading PortalPictures.CREATOR forces PortalPictures to initialize before this class's
        // creator is built.
        Parcelable.Creator<PortalPictures> creator = PortalPictures.CREATOR;
        CREATOR = new TypedParcelableCreator((byte) 22);
    }

    @Override
    public final LockCornerState getLockCornerState() {
        return this.lockCornerState;
    }

    @Override
    public final PortalPictures getPictures() {
        return this.pictures;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiReplayHomeTile)) {
            return false;
        }
        UiReplayHomeTile uiReplayHomeTile = (UiReplayHomeTile) other;
        // Two null names compare equal through areEqual; lockCornerState is compared by reference.
        return Intrinsics.areEqual(this.id, uiReplayHomeTile.id) && Intrinsics.areEqual(this.name, uiReplayHomeTile.name) && Intrinsics.areEqual(this.pictures, uiReplayHomeTile.pictures) && this.needParentalCode == uiReplayHomeTile.needParentalCode && this.lockCornerState == uiReplayHomeTile.lockCornerState;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str = this.name;
        // id, pictures and lockCornerState are hashed without null checks, so only name may be
        // null. Pictures enter before the flag, and the lock state hash is added last.
        return this.lockCornerState.hashCode() + HashCodes.combineBoolean((this.pictures.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31, this.needParentalCode);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        PortalPictures portalPictures = this.pictures;
        boolean z = this.needParentalCode;
        LockCornerState lockCornerState = this.lockCornerState;
        StringBuilder sb = new StringBuilder();
        sb.append("UIReplayHomeTile(id=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", pictures=");
        sb.append(portalPictures);
        sb.append(", needParentalCode=");
        sb.append(z);
        sb.append(", lockCornerState=");
        sb.append(lockCornerState);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes id, name, pictures, the flag as 1 or 0, then the lock state name; a reader must
        // follow the same sequence.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // writeParcelable stores the class name with the pictures so the reader can rebuild the
        // same type.
        parcel.writeParcelable(this.pictures, i);
        parcel.writeInt(this.needParentalCode ? 1 : 0);
        parcel.writeString(this.lockCornerState.name());
    }
}
