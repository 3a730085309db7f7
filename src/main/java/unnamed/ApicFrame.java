/*
 * Models an ID3 picture frame with the fixed id "APIC" that holds a MIME type, a description, a
 * picture type and the picture bytes. Instances cross Android parcels through writeToParcel and
 * the Parcel constructor. They compare and hash on all four fields, and hand only the type and
 * bytes to an Id3Writer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends Id3Frame {

    public static final Parcelable.Creator<ApicFrame> CREATOR = new ParcelCreator((byte) 3);

    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order
     * without the other puts values into the wrong fields.
     */
    public ApicFrame(Parcel parcel) {
        super("APIC");
        int i = BuildInfo.SDK_INT;
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    /**
     * Requires the exact same runtime class and compares the picture bytes by content, not by
     * array identity; a null string matches only null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ApicFrame.class == obj.getClass()) {
            ApicFrame apicFrame = (ApicFrame) obj;
            if (this.pictureType == apicFrame.pictureType) {
                int i = BuildInfo.SDK_INT;
                if (Objects.equals(this.mimeType, apicFrame.mimeType)
                        && Objects.equals(this.description, apicFrame.description)
                        && Arrays.equals(this.pictureData, apicFrame.pictureData)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Folds the fields in the order type, MIME, description, bytes, with each null counting as 0.
     * For example, type 3 with everything else null gives ((3 + 527) * 31) * 31 * 31 = 15789230.
     */
    public final int hashCode() {
        int i = (this.pictureType + 527) * 31;
        String str = this.mimeType;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        return Arrays.hashCode(this.pictureData) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final void writeTo(Id3Writer writer) {
        writer.writeBytes(this.pictureType, this.pictureData);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }
}
