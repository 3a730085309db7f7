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
import net.soldenia.core.repository.model.DeepLink;
import net.soldenia.core.repository.model.Format;
import net.soldenia.core.repository.model.Portal;
import net.soldenia.core.repository.model.PortalPictures;
import net.soldenia.core.repository.model.TvSubscription;
import net.soldenia.stats.enums.Source;

/**
 * One creator serves many types. The id picks the type createFromParcel reads and the array type
 * newArray makes. Each case must read fields in exactly the order and encoding the matching writer
 * used. One skipped or extra read shifts every later field.
 */
public final class TypedParcelableCreator implements Parcelable.Creator {
    public final byte id;

    public TypedParcelableCreator(byte id) {
        this.id = id;
    }

    /**
     * Ids 0 to 28 each have a case. Every other id, negative ones included, falls to the default
     * branch.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // the id chosen at construction selects which type is read
        switch (this.id) {
            case 0: {
                // The two longs come before the int in the parcel, even though the constructor
                // takes the int first.
                long firstValue = parcel.readLong();
                long secondValue = parcel.readLong();
                int intValue = parcel.readInt();
                return new LongRangeEntry(intValue, firstValue, secondValue);
            }
            case 1:
                return new ParcelRecord(parcel);
            case 25:
                // Booleans travel as ints, and any nonzero value reads as true.
                return new ToggleState(parcel.readInt() != 0, parcel.readInt() != 0);
            case 24:
                return new TextPair(parcel.readString(), parcel.readString());
            case 23:
                // Java evaluates arguments left to right, so the parcel is read in the order the
                // arguments are written. LockCornerState is read by name. Enum.valueOf throws on a name
                // that is not a constant, and on null.
                return new SubscriptionRequest(
                        parcel.readString(),
                        parcel.readString(),
                        (PortalPictures) parcel.readParcelable(SubscriptionRequest.class.getClassLoader()),
                        parcel.readInt() != 0,
                        (LockCornerState) Enum.valueOf(LockCornerState.class, parcel.readString()),
                        (DeepLink) parcel.readParcelable(SubscriptionRequest.class.getClassLoader()),
                        (Portal) parcel.readParcelable(SubscriptionRequest.class.getClassLoader()),
                        parcel.readInt() != 0);
            case 22:
                return new UiReplayHomeTile(
                        parcel.readString(),
                        parcel.readString(),
                        (PortalPictures) parcel.readParcelable(UiReplayHomeTile.class.getClassLoader()),
                        parcel.readInt() != 0,
                        (LockCornerState) Enum.valueOf(LockCornerState.class, parcel.readString()));
            case 21: {
                Map entries = null;
                // Fields are read into locals first because the nullable numbers, the list and the
                // map each need a presence flag checked before their value.
                String firstText = parcel.readString();
                PromoInfo promoInfo = (PromoInfo) parcel.readParcelable(PortalVodItem.class.getClassLoader());
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();
                String seventhText = parcel.readString();
                ProgressRingData serializedObject = (ProgressRingData) parcel.readSerializable();
                String eighthText = parcel.readString();
                String ninthText = parcel.readString();
                // A nullable number is an int flag, where 0 means null, followed by the value only
                // when the flag is nonzero. For example, 1 then 42 gives 42, while a lone 0 gives
                // null and consumes one int.
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String tenthText = parcel.readString();
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                ArrayList items = null;
                // A list is a presence flag, then a count, then the items. A 0 flag leaves items
                // null rather than empty.
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();

                    items = new ArrayList(itemCount);
                    // The loop body is empty. The index advances only through the value readInto
                    // returns, so the loop ends only when that value equals itemCount exactly.
                    for (int i = 0; i != itemCount; i = HashUtils.readInto(PortalVodItem.class, parcel, items, i, 1)) {
                    }
                }

                Integer thirdNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                String eleventhText = parcel.readString();
                String twelfthText = parcel.readString();
                String thirteenthText = parcel.readString();
                String fourteenthText = parcel.readString();
                // A map has the same flag-and-count layout, with each entry written as key then
                // value. LinkedHashMap keeps the written order, and a repeated key keeps the last
                // value.
                if (parcel.readInt() != 0) {
                    int entryCount = parcel.readInt();
                    entries = new LinkedHashMap(entryCount);

                    for (int i = 0; i != entryCount; i++) {
                        entries.put(parcel.readString(), parcel.readString());
                    }
                }

                String fifteenthText = parcel.readString();

                // The last five values are read inside the argument list, after fifteenthText: an
                // optional Source name, three optional ints, then a boolean.
                return new PortalVodItem(
                        firstText,
                        promoInfo,
                        secondText,
                        thirdText,
                        fourthText,
                        fifthText,
                        sixthText,
                        seventhText,
                        serializedObject,
                        eighthText,
                        ninthText,
                        firstNumber,
                        tenthText,
                        secondNumber,
                        items,
                        thirdNumber,
                        eleventhText,
                        twelfthText,
                        thirteenthText,
                        fourteenthText,
                        entries,
                        fifteenthText,
                        parcel.readInt() == 0 ? null : (Source) Enum.valueOf(Source.class, parcel.readString()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() != 0);
            }
            case 20:
                return new ReplayItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (PromoInfo) parcel.readParcelable(ReplayItem.class.getClassLoader()),
                        (Format) Enum.valueOf(Format.class, parcel.readString()),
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

                // Same flag, count and items layout as case 21, but each item is built through
                // PortalVodItem.CREATOR.
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();

                    items = new ArrayList(itemCount);
                    for (int i = 0; i != itemCount; i = HashUtils.createInto(PortalVodItem.CREATOR, parcel, items, i, 1)) {
                    }
                }

                return new CollectionItem(
                        firstText,
                        promoInfo,
                        secondText,
                        thirdText,
                        fourthText,
                        fifthText,
                        sixthText,
                        items,
                        (Format) Enum.valueOf(Format.class, parcel.readString()),
                        parcel.readInt() != 0);
            }
            case 18:
                return new ProgressData((Number) parcel.readSerializable());
            case 17:
                // Both dates are Java-serialized objects, and the cast throws if another type was
                // written.
                return new DateRange((Date) parcel.readSerializable(), (Date) parcel.readSerializable());
            case 16: {
                int firstNumber = parcel.readInt();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                String fifthText = parcel.readString();
                Integer thirdNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                ArrayList firstItems = null;
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();

                    firstItems = new ArrayList(itemCount);
                    for (int i = 0; i != itemCount; i = HashUtils.readInto(ChannelPlaybackPlayerData.class, parcel, firstItems, i, 1)) {
                    }
                }

                Integer fourthNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                ProgressRingData serializedObject = (ProgressRingData) parcel.readSerializable();

                ArrayList secondItems = null;
                // The second list has the same layout as the first and comes after the serialized
                // object.
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();

                    secondItems = new ArrayList(itemCount);
                    for (int i = 0; i != itemCount; i = HashUtils.readInto(ChannelPlaybackPlayerData.class, parcel, secondItems, i, 1)) {
                    }
                }

                return new ChannelPlaybackPlayerData(
                        firstNumber,
                        firstText,
                        secondText,
                        thirdText,
                        fourthText,
                        secondNumber,
                        fifthText,
                        thirdNumber,
                        firstItems,
                        fourthNumber,
                        serializedObject,
                        secondItems,
                        (PlaybackPlayerType) Enum.valueOf(PlaybackPlayerType.class, parcel.readString()));
            }
            case 15:
                return new TimedItemGroup(parcel.readLong(), parcel.readLong(), (List) parcel.readParcelable(TimedItem.class.getClassLoader()));
            case 14: {
                // The constructor reads from the parcel first, and the three fields follow it in
                // this order.
                TimedSavedState state = new TimedSavedState(parcel);
                state.timeValue = parcel.readLong();
                state.firstValue = parcel.readInt();
                state.secondValue = parcel.readInt();
                return state;
            }
            case 13: {
                String firstText = parcel.readString();
                // A null first string or a null string array fails here with NullPointerException.
                // The second string may be null.
                Objects.requireNonNull(firstText);
                String secondText = parcel.readString();
                String[] values = parcel.createStringArray();
                Objects.requireNonNull(values);
                return new StringListEntry(firstText, secondText, ItemList.copyOfArray(values));
            }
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
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String tenthText = parcel.readString();
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                ArrayList firstItems = null;
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();
                    firstItems = new ArrayList(itemCount);

                    for (int i = 0; i != itemCount; i = HashUtils.readInto(SvodPlaybackPlayerData.class, parcel, firstItems, i, 1)) {
                    }
                }

                Integer thirdNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                ProgressRingData serializedObject = (ProgressRingData) parcel.readSerializable();
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();
                    secondItems = new ArrayList(itemCount);

                    for (int i = 0; i != itemCount; i = HashUtils.readInto(SvodPlaybackPlayerData.class, parcel, secondItems, i, 1)) {
                    }
                }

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
                        (PlaybackPlayerType) Enum.valueOf(PlaybackPlayerType.class, parcel.readString()));
            }
            case 11: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Nullable longs use the same int flag, but the value that follows is a long.
                Long firstLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long secondLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ErrorText errorText = (ErrorText) parcel.readParcelable(ProgramData2.class.getClassLoader());
                String seventhText = parcel.readString();
                String eighthText = parcel.readString();
                String ninthText = parcel.readString();
                Integer thirdNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                ArrayList items = null;
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();
                    items = new ArrayList(itemCount);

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
                // The nested ProgramData2 is read inline through its CREATOR, so it carries no
                // class name. It must be written with writeToParcel, not writeParcelable.
                return new PopularSuggestion(
                        parcel.readString(),
                        parcel.readString(),
                        ProgramData2.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        (LockState) Enum.valueOf(LockState.class, parcel.readString()),
                        parcel.readInt() != 0);
            case 9:
                // The first ProgramData2 is always present. The second is preceded by a presence
                // flag and is null when that flag is 0.
                return new ProgramEntry(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        ProgramData2.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : ProgramData2.CREATOR.createFromParcel(parcel));
            case 8:
                return new LockableItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (LockState) Enum.valueOf(LockState.class, parcel.readString()),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0);
            case 7:
                return new RestoredState(parcel);
            case 5: {
                SpanGapItem gapItem = new SpanGapItem();
                gapItem.position = parcel.readInt();
                gapItem.gapDir = parcel.readInt();
                // In this case and the next, booleans are true only for exactly 1, unlike the
                // nonzero test used in other cases.
                gapItem.hasUnwantedGapAfter = parcel.readInt() == 1;
                int gapCount = parcel.readInt();
                // A count of 0 or less reads no array and leaves gapPerSpan unset.
                if (gapCount > 0) {
                    int[] gaps = new int[gapCount];
                    gapItem.gapPerSpan = gaps;
                    parcel.readIntArray(gaps);
                }
                return gapItem;
            }
            case 6: {
                SpanLayoutState layoutState = new SpanLayoutState();
                layoutState.anchorPosition = parcel.readInt();
                layoutState.visibleAnchorPosition = parcel.readInt();
                // The count is stored even when it is 0 or negative. The array is only created and
                // read when the count is positive.
                int offsetCount = parcel.readInt();
                layoutState.offsetCount = offsetCount;
                if (offsetCount > 0) {
                    int[] offsets = new int[offsetCount];
                    layoutState.offsets = offsets;
                    parcel.readIntArray(offsets);
                }
                int lookupCount = parcel.readInt();
                layoutState.lookupCount = lookupCount;
                if (lookupCount > 0) {
                    int[] lookup = new int[lookupCount];
                    layoutState.lookup = lookup;
                    parcel.readIntArray(lookup);
                }
                layoutState.reverseLayout = parcel.readInt() == 1;
                layoutState.anchorFromEnd = parcel.readInt() == 1;
                layoutState.lastLayoutRtl = parcel.readInt() == 1;
                // The gap items follow as a generic list, loaded with SpanGapItem's class loader.
                layoutState.gapItems = parcel.readArrayList(SpanGapItem.class.getClassLoader());
                return layoutState;
            }
            case 4:
                return new BinaryFrame(parcel);
            case 3:
                return new TextFrame(parcel);
            case 2:
                return new MetadataFrame(parcel);
            // The int is read and dropped so the position stays where the writer left it. The
            // result is always the shared instance.
            case 26:
                parcel.readInt();
                return NoDataState.INSTANCE;
            case 27:
                parcel.readInt();
                return BlankState.INSTANCE;
            case 28: {
                String firstText = parcel.readString();

                ErrorText firstError = (ErrorText) parcel.readParcelable(OfferTextState.class.getClassLoader());

                ErrorText secondError = (ErrorText) parcel.readParcelable(OfferTextState.class.getClassLoader());
                ErrorText thirdError = (ErrorText) parcel.readParcelable(OfferTextState.class.getClassLoader());

                BaseParcelable details = (BaseParcelable) parcel.readParcelable(OfferTextState.class.getClassLoader());
                String secondText = parcel.readString();
                return new OfferTextState(firstText, firstError, secondError, thirdError, details, secondText);
            }
            // Every id not matched above ends up here, for example 29 or any negative id.
            default:
                return new SubscriptionOfferState(
                        parcel.readString(),
                        (ErrorText) parcel.readParcelable(SubscriptionOfferState.class.getClassLoader()),
                        (BaseParcelable) parcel.readParcelable(SubscriptionOfferState.class.getClassLoader()),
                        TvSubscription.CREATOR.createFromParcel(parcel));
        }
    }

    /**
     * Must map each id to the same type createFromParcel builds for it, the default included.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.id) {
            case 0:
                return new LongRangeEntry[size];
            case 1:
                return new ParcelRecord[size];
            case 2:
                return new MetadataFrame[size];
            case 3:
                return new TextFrame[size];
            case 4:
                return new BinaryFrame[size];
            case 5:
                return new SpanGapItem[size];
            case 6:
                return new SpanLayoutState[size];
            case 7:
                return new RestoredState[size];
            case 8:
                return new LockableItem[size];
            case 9:
                return new ProgramEntry[size];
            case 10:
                return new PopularSuggestion[size];
            case 11:
                return new ProgramData2[size];
            case 12:
                return new SvodPlaybackPlayerData[size];
            case 13:
                return new StringListEntry[size];
            case 14:
                return new TimedSavedState[size];
            case 15:
                return new TimedItemGroup[size];
            case 16:
                return new ChannelPlaybackPlayerData[size];
            case 17:
                return new DateRange[size];
            case 18:
                return new ProgressData[size];
            case 19:
                return new CollectionItem[size];
            case 20:
                return new ReplayItem[size];
            case 21:
                return new PortalVodItem[size];
            case 22:
                return new UiReplayHomeTile[size];
            case 23:
                return new SubscriptionRequest[size];
            case 24:
                return new TextPair[size];
            case 25:
                return new ToggleState[size];
            case 26:
                return new NoDataState[size];
            case 27:
                return new BlankState[size];
            case 28:
                return new OfferTextState[size];
            default:
                return new SubscriptionOfferState[size];
        }
    }
}
