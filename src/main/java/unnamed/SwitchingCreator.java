package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.soldenia.core.model.PlaybackPlayerType;

/**
 * Parcel reader of VodPlaybackPlayerData (its CREATOR, kind 4, the only kind named): reads the
 * fields in the order and encoding VodPlaybackPlayerData.writeToParcel writes them (a null Integer
 * or list is a lone 0, a present one the marker 1 before it), the same layout as the SVOD item's
 * reader (TypedParcelableCreator kind 12).
 */
public final class SwitchingCreator implements Parcelable.Creator {
    public final byte kind;

    public SwitchingCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String purchaseId = parcel.readString();
        String contentId = parcel.readString();
        String collectionId = parcel.readString();
        String providerId = parcel.readString();
        String providerName = parcel.readString();
        String title = parcel.readString();
        String urlItemImg = parcel.readString();
        String subTitle = parcel.readString();
        String description = parcel.readString();
        Integer durationSeconds = parcel.readInt() == 0 ? null : parcel.readInt();
        String genre = parcel.readString();
        Integer year = parcel.readInt() == 0 ? null : parcel.readInt();
        ArrayList casting = readList(parcel);
        Integer parentalRating = parcel.readInt() == 0 ? null : parcel.readInt();
        ProgressRingData progressRingData = (ProgressRingData) parcel.readSerializable();
        ArrayList flags = readList(parcel);
        return new VodPlaybackPlayerData(purchaseId, contentId, collectionId, providerId, providerName, title, urlItemImg, subTitle, description, durationSeconds, genre, year, casting, parentalRating, progressRingData, flags, PlaybackPlayerType.valueOf(parcel.readString()));
    }

    private static ArrayList readList(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        int size = parcel.readInt();
        ArrayList items = new ArrayList(size);
        for (int i = 0; i != size; i = HashUtils.readInto(VodPlaybackPlayerData.class, parcel, items, i, 1)) {
        }
        return items;
    }

    @Override
    public final Object[] newArray(int size) {
        return new VodPlaybackPlayerData[size];
    }
}
