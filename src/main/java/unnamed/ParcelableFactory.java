package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

import net.soldenia.core.model.CanalStreamPlayerSourceUrl;
import net.soldenia.core.model.OttStreamPlayerSourceUrl;
import net.soldenia.core.model.PlaybackPlayerType;

public final class ParcelableFactory implements Parcelable.Creator {
    public final byte kind;

    public ParcelableFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte kind = this.kind;
        ArrayList items = null;
        int i = 0;
        switch (kind) {
            case 0:
                return new PlainParcelable(parcel);
            case 1:
                return new CastTarget((OttStreamPlayerSourceUrl) parcel.readParcelable(CastTarget.class.getClassLoader()), (CanalStreamPlayerSourceUrl) parcel.readParcelable(CastTarget.class.getClassLoader()));
            case 2:
                return IntPair.a(parcel.readInt(), parcel.readInt());
            case 3:
                return new ParcelVariantA(parcel);
            case 4:
                return new ParcelVariantB(parcel);
            case 5:
                return new ParcelVariantC(parcel);
            case 6:
                String readString = parcel.readString();
                return new TextPayloadA(readString);
            case 7:
                String readString2 = parcel.readString();
                return new TextPayloadB(readString2);
            case 8:
                String readString3 = parcel.readString();
                return new TextPayloadC(readString3);
            case 9:
                IndexedParcel indexedParcel = new IndexedParcel(parcel);
                indexedParcel.a = parcel.readInt();
                return indexedParcel;
            case 10:
                int readInt = parcel.readInt();
                ParcelRef parcelRef = (ParcelRef) parcel.readParcelable(ActionButton.class.getClassLoader());
                return new ActionButton(readInt, parcelRef, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0);
            case 11:
                int readInt2 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt2);
                while (i != readInt2) {
                    i = StringUtil.e(ChannelItem.CREATOR, parcel, arrayList, i, 1);
                }
                return new ItemList(arrayList);
            case 12:
                return new IntentHolder((Intent) parcel.readParcelable(IntentHolder.class.getClassLoader()));
            case 13:
                parcel.readInt();
                return EmptyMarker2.a;
            case 14:
                return new NamedHolder(parcel.readString());
            case 15:
                return new ChannelItem(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readValue(ChannelItem.class.getClassLoader()), parcel.readInt() != 0, TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ActionButton.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ActionButton.CREATOR.createFromParcel(parcel));
            case 16:
                parcel.readInt();
                return ObjectMarkerA.INSTANCE;
            case 17:
                parcel.readInt();
                return ObjectMarkerB.INSTANCE;
            case 18:
                parcel.readInt();
                return ObjectMarkerC.INSTANCE;
            case 19:
                parcel.readInt();
                return ObjectMarkerD.INSTANCE;
            case 20:
                parcel.readInt();
                return ObjectMarkerE.INSTANCE;
            case 21:
                parcel.readInt();
                return ObjectMarkerF.INSTANCE;
            case 22:
                return new ParcelImpl(parcel);
            case 23:
                return new FloatHolder(parcel.readFloat());
            case 24:
                return new IntHolder(parcel.readInt());
            case 25:
                return new LongHolder(parcel.readLong());
            case 26:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 27:
                return new ParcelVariantD(parcel);
            case 28:
                PlaybackPlayerType valueOf = PlaybackPlayerType.valueOf(parcel.readString());
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString8 = parcel.readString();
                Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList arrayList2;
                if (parcel.readInt() == 0) {
                    arrayList2 = null;
                } else {
                    int readInt3 = parcel.readInt();
                    arrayList2 = new ArrayList(readInt3);
                    for (int i3 = 0; i3 != readInt3; i3 = StringUtil.f(CastItem.class, parcel, arrayList2, i3, 1)) {
                    }
                }
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                SerializedPayload serializedPayload = (SerializedPayload) parcel.readSerializable();
                if (parcel.readInt() != 0) {
                    int readInt4 = parcel.readInt();
                    items = new ArrayList(readInt4);
                    while (i != readInt4) {
                        i = StringUtil.f(CastItem.class, parcel, items, i, 1);
                    }
                }
                return new CastItem(valueOf, readString4, readString5, readString6, readString7, valueOf2, readString8, valueOf3, arrayList2, valueOf4, serializedPayload, items);
            default:
                return new PlaybackStateCompat(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new PlainParcelable[i];
            case 1:
                return new CastTarget[i];
            case 2:
                return new IntPair[i];
            case 3:
                return new ParcelVariantA[i];
            case 4:
                return new ParcelVariantB[i];
            case 5:
                return new ParcelVariantC[i];
            case 6:
                return new TextPayloadA[i];
            case 7:
                return new TextPayloadB[i];
            case 8:
                return new TextPayloadC[i];
            case 9:
                return new IndexedParcel[i];
            case 10:
                return new ActionButton[i];
            case 11:
                return new ItemList[i];
            case 12:
                return new IntentHolder[i];
            case 13:
                return new EmptyMarker2[i];
            case 14:
                return new NamedHolder[i];
            case 15:
                return new ChannelItem[i];
            case 16:
                return new ObjectMarkerA[i];
            case 17:
                return new ObjectMarkerB[i];
            case 18:
                return new ObjectMarkerC[i];
            case 19:
                return new ObjectMarkerD[i];
            case 20:
                return new ObjectMarkerE[i];
            case 21:
                return new ObjectMarkerF[i];
            case 22:
                return new ParcelImpl[i];
            case 23:
                return new FloatHolder[i];
            case 24:
                return new IntHolder[i];
            case 25:
                return new LongHolder[i];
            case 26:
                return new ParcelableVolumeInfo[i];
            case 27:
                return new ParcelVariantD[i];
            case 28:
                return new CastItem[i];
            default:
                return new PlaybackStateCompat[i];
        }
    }
}
