/*
 * Rebuilds one of eight model types from a Parcel, chosen by the byte id fixed at construction,
 * and makes arrays of the matching type. Each case reads fields strictly in the order they were
 * written: strings, nullable numbers as an int flag plus value, booleans as ints where nonzero is
 * true, enums by constant name, nested parcelables, serializables and counted lists filled through
 * HashUtils. newArray and createFromParcel switch on the same eight ids, and any other id makes
 * either one throw IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.soldenia.core.model.PlaybackPlayerType;
import net.soldenia.core.model.ProgramData;
import net.soldenia.core.repository.model.DeepLink;
import net.soldenia.core.repository.model.Format;
import net.soldenia.core.repository.model.Portal;
import net.soldenia.core.repository.model.PortalPictures;
import net.soldenia.core.repository.model.TvSubscription;
import net.soldenia.stats.enums.Source;

/**
 * Serves several types from one class: the id stored at construction picks the type in both
 * methods, so creators built with different ids read different layouts.
 */
public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's whole life; only 10, 11, 12, 18, 19, 20, 22 and 23 lead anywhere but
     * an exception.
     */
    public final byte id;

    public TypedParcelableCreator(byte id) {
        this.id = id;
    }

    /**
     * The ids that a class's CREATOR names each have a case (the others' cases stand in
     * src/unreached). Every other id, negative ones included, falls to the default branch.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // the id chosen at construction selects which type is read
        switch (this.id) {
            // Extends the five-field layout of case 22 with a DeepLink, a Portal and a second
            // boolean stored as an int.
            case 23:
                // Java evaluates arguments left to right, so the parcel is read in the order the
                // arguments are written. LockCornerState is read by name. Enum.valueOf throws on a name
                // that is not a constant, and on null.
                return new SubscriptionRequest(
                        parcel.readString(),
                        parcel.readString(),
                        (PortalPictures) parcel.readParcelable(SubscriptionRequest.class.getClassLoader()),
                        parcel.readInt() != 0,
                        Enum.valueOf(LockCornerState.class, parcel.readString()),
                        (DeepLink) parcel.readParcelable(SubscriptionRequest.class.getClassLoader()),
                        (Portal) parcel.readParcelable(SubscriptionRequest.class.getClassLoader()),
                        parcel.readInt() != 0);
            // Reads only those same five leading fields, so nothing follows the LockCornerState
            // name here.
            case 22:
                return new UiReplayHomeTile(
                        parcel.readString(),
                        parcel.readString(),
                        (PortalPictures) parcel.readParcelable(UiReplayHomeTile.class.getClassLoader()),
                        parcel.readInt() != 0,
                        Enum.valueOf(LockCornerState.class, parcel.readString()));
            // Three strings, a PromoInfo, a Format enum by name, then a boolean stored as an int
            // where nonzero means true.
            case 20:
                return new ReplayItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (PromoInfo) parcel.readParcelable(ReplayItem.class.getClassLoader()),
                        Enum.valueOf(Format.class, parcel.readString()),
                        parcel.readInt() != 0);
            case 19: {
                ArrayList items = null;
                String firstText = parcel.readString();
                PromoInfo promoInfo = (PromoInfo) parcel.readParcelable(CollectionItem.class.getClassLoader());
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();

                // The list is written as a presence flag, then a count, then the items; a zero
                // flag leaves items null rather than empty.
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();

                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    items = new ArrayList(itemCount);
                    // The loop body is empty: the update calls HashUtils with the CREATOR, parcel,
                    // list, counter and 1, and its return value becomes the new counter, so the
                    // loop ends only when that value equals itemCount.
                    for (int i = 0; i != itemCount; i = HashUtils.createInto(PortalVodItem.CREATOR, parcel, items, i, 1)) {
                    }
                }

                // The Format name and the trailing flag are read inside this argument list, after
                // the list, which matches where they follow it in the parcel.
                return new CollectionItem(
                        firstText,
                        promoInfo,
                        secondText,
                        thirdText,
                        fourthText,
                        fifthText,
                        sixthText,
                        items,
                        Enum.valueOf(Format.class, parcel.readString()),
                        parcel.readInt() != 0);
            }
            case 18:
                // The serialized object must be a Number; any other type throws
                // ClassCastException, while null passes the cast.
                return new ProgressData((Number) parcel.readSerializable());
            case 12: {
                ArrayList secondItems = null;
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();
                String seventhText = parcel.readString();
                String eighthText = parcel.readString();
                String ninthText = parcel.readString();
                // Nullable Integer layout: an int flag, then the value only when the flag is
                // nonzero; a flag of 0 reads nothing more and gives null.
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String tenthText = parcel.readString();
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                ArrayList firstItems = null;
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();
                    firstItems = new ArrayList(itemCount);

                    // Same empty-bodied loop as case 19, but the HashUtils call takes the
                    // SvodPlaybackPlayerData class instead of a CREATOR.
                    for (int i = 0; i != itemCount; i = HashUtils.readInto(SvodPlaybackPlayerData.class, parcel, firstItems, i, 1)) {
                    }
                }

                Integer thirdNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                // Read between the third nullable number and the second list; a serialized object
                // of another type throws ClassCastException.
                ProgressRingData serializedObject = (ProgressRingData) parcel.readSerializable();
                // The second list uses the same flag-and-count layout, and whether it is null or
                // filled does not depend on the first list.
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();
                    secondItems = new ArrayList(itemCount);

                    for (int i = 0; i != itemCount; i = HashUtils.readInto(SvodPlaybackPlayerData.class, parcel, secondItems, i, 1)) {
                    }
                }

                // The PlaybackPlayerType name is the last field and is read only after every
                // argument before it.
                return new SvodPlaybackPlayerData(
                        firstText,
                        secondText,
                        thirdText,
                        fourthText,
                        fifthText,
                        sixthText,
                        seventhText,
                        eighthText,
                        ninthText,
                        firstNumber,
                        tenthText,
                        secondNumber,
                        firstItems,
                        thirdNumber,
                        serializedObject,
                        secondItems,
                        Enum.valueOf(PlaybackPlayerType.class, parcel.readString()));
            }
            case 11: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Long fields use the same scheme: an int flag, then readLong only when the flag
                // is nonzero.
                Long firstLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long secondLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // ErrorText is read with ProgramData2's class loader, between the fourth nullable
                // number and three more strings.
                ErrorText errorText = (ErrorText) parcel.readParcelable(ProgramData2.class.getClassLoader());
                String seventhText = parcel.readString();
                String eighthText = parcel.readString();
                String ninthText = parcel.readString();
                Integer thirdNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                ArrayList items = null;
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();
                    items = new ArrayList(itemCount);

                    // Items are read with the ProgramData2 class itself passed to HashUtils.
                    for (int i = 0; i != itemCount; i = HashUtils.readInto(ProgramData2.class, parcel, items, i, 1)) {
                    }
                }

                return new ProgramData2(
                        firstText,
                        secondText,
                        thirdText,
                        fourthText,
                        fifthText,
                        sixthText,
                        firstNumber,
                        firstLong,
                        secondLong,
                        secondNumber,
                        errorText,
                        seventhText,
                        eighthText,
                        ninthText,
                        thirdNumber,
                        items);
            }
            case 10:
                // The nested ProgramData is read inline through its CREATOR, so it carries no
                // class name. It must be written with writeToParcel, not writeParcelable.
                return new PopularSuggestion(
                        parcel.readString(),
                        parcel.readString(),
                        ProgramData.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        Enum.valueOf(LockState.class, parcel.readString()),
                        parcel.readInt() != 0);
            // Unlisted ids throw instead of returning null, naming the id in the message.
            default:
                throw new IllegalArgumentException("id " + this.id);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Covers the same eight ids as createFromParcel; each returns an array typed to the class
        // that id reads, with size elements, all null.
        switch (this.id) {
            case 10:
                return new PopularSuggestion[size];
            case 11:
                return new ProgramData2[size];
            case 12:
                return new SvodPlaybackPlayerData[size];
            case 18:
                return new ProgressData[size];
            case 19:
                return new CollectionItem[size];
            case 20:
                return new ReplayItem[size];
            case 22:
                return new UiReplayHomeTile[size];
            case 23:
                return new SubscriptionRequest[size];
            default:
                throw new IllegalArgumentException("id " + this.id);
        }
    }
}
