/*
 * Parcelable suggestion for a programme on a channel: channel id, optional logo URL, the
 * ProgramData, locked and lockState, and npvrAllowed. CREATOR rebuilds it from a Parcel, and a()
 * returns channelId.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.soldenia.core.model.ProgramData;
import kotlin.jvm.internal.Intrinsics;

public final class PopularSuggestion extends SuggestedRecord {
    /**
     * Built with tag 10. Reading must follow exactly the order writeToParcel writes.
     */
    public static final Parcelable.Creator<PopularSuggestion> CREATOR = new TypedParcelableCreator((byte) 10);
    public final String channelId;
    public final String channelLogoUrl;
    public final boolean locked;
    public final LockState lockState;
    public final boolean npvrAllowed;
    public final ProgramData programData;

    public PopularSuggestion(String str, String str2, ProgramData programData, boolean locked, LockState lockState, boolean npvrAllowed) {
        this.channelId = str;
        this.channelLogoUrl = str2;
        this.programData = programData;
        this.locked = locked;
        this.lockState = lockState;
        this.npvrAllowed = npvrAllowed;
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
        if (!(obj instanceof PopularSuggestion)) {
            return false;
        }
        PopularSuggestion popularSuggestion = (PopularSuggestion) obj;
        // lockState is compared by reference. channelLogoUrl may be null on both sides.
        return Intrinsics.areEqual(this.channelId, popularSuggestion.channelId) && Intrinsics.areEqual(this.channelLogoUrl, popularSuggestion.channelLogoUrl) && Intrinsics.areEqual(this.programData, popularSuggestion.programData) && this.locked == popularSuggestion.locked && this.lockState == popularSuggestion.lockState && this.npvrAllowed == popularSuggestion.npvrAllowed;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.channelId.hashCode() * 31;
        String str = this.channelLogoUrl;
        // channelLogoUrl is the only field allowed to be null here, where it adds 0. channelId,
        // programData and lockState are dereferenced and must be set.
        return Boolean.hashCode(this.npvrAllowed) + ((this.lockState.hashCode() + HashCodes.combine((this.programData.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31, this.locked)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder l = StringToStringAppender.startParts("PopularSuggestion(channelId=", this.channelId, ", channelLogoUrl=", this.channelLogoUrl, ", programData=");
        l.append(this.programData);
        l.append(", locked=");
        l.append(this.locked);
        l.append(", lockState=");
        l.append(this.lockState);
        l.append(", npvrAllowed=");
        l.append(this.npvrAllowed);
        l.append(")");
        return l.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is channelId, channelLogoUrl, programData via its own writeToParcel, locked
        // as 1 or 0, lockState by name, then npvrAllowed as 1 or 0.
        parcel.writeString(this.channelId);
        parcel.writeString(this.channelLogoUrl);
        this.programData.writeToParcel(parcel, i);
        parcel.writeInt(this.locked ? 1 : 0);
        // Because the value is stored by name, renaming a LockState constant breaks reading of
        // parcels written before.
        parcel.writeString(this.lockState.name());
        parcel.writeInt(this.npvrAllowed ? 1 : 0);
    }

    @Override
    public final String a() {
        return this.channelId;
    }
}
