// Cases of unnamed.TypedParcelableCreator that no file of the tree creates, moved here as they stood (see README)
// case 0 (from TypedParcelableCreator.createFromParcel)
            case 0: {
                // The two longs come before the int in the parcel, even though the constructor
                // takes the int first.
                long firstValue = parcel.readLong();
                long secondValue = parcel.readLong();
                int intValue = parcel.readInt();
                return new LongRangeEntry(intValue, firstValue, secondValue);
            }
// case 1 (from TypedParcelableCreator.createFromParcel)
            case 1:
                return new ParcelRecord(parcel);
// case 25 (from TypedParcelableCreator.createFromParcel)
            case 25:
                // Booleans travel as ints, and any nonzero value reads as true.
                return new ToggleState(parcel.readInt() != 0, parcel.readInt() != 0);
// case 24 (from TypedParcelableCreator.createFromParcel)
            case 24:
                return new TextPair(parcel.readString(), parcel.readString());
// case 21 (from TypedParcelableCreator.createFromParcel)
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
// case 17 (from TypedParcelableCreator.createFromParcel)
            case 17:
                // Both dates are Java-serialized objects, and the cast throws if another type was
                // written.
                return new DateRange((Date) parcel.readSerializable(), (Date) parcel.readSerializable());
// case 16 (from TypedParcelableCreator.createFromParcel)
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
// case 15 (from TypedParcelableCreator.createFromParcel)
            case 15:
                return new TimedItemGroup(parcel.readLong(), parcel.readLong(), (List) parcel.readParcelable(TimedItem.class.getClassLoader()));
// case 14 (from TypedParcelableCreator.createFromParcel)
            case 14: {
                // The constructor reads from the parcel first, and the three fields follow it in
                // this order.
                TimedSavedState state = new TimedSavedState(parcel);
                state.timeValue = parcel.readLong();
                state.firstValue = parcel.readInt();
                state.secondValue = parcel.readInt();
                return state;
            }
// case 13 (from TypedParcelableCreator.createFromParcel)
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
// case 9 (from TypedParcelableCreator.createFromParcel)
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
// case 8 (from TypedParcelableCreator.createFromParcel)
            case 8:
                return new LockableItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (LockState) Enum.valueOf(LockState.class, parcel.readString()),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0);
// case 7 (from TypedParcelableCreator.createFromParcel)
            case 7:
                return new RestoredState(parcel);
// case 5 (from TypedParcelableCreator.createFromParcel)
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
// case 6 (from TypedParcelableCreator.createFromParcel)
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
// case 4 (from TypedParcelableCreator.createFromParcel)
            case 4:
                return new BinaryFrame(parcel);
// case 3 (from TypedParcelableCreator.createFromParcel)
            case 3:
                return new TextFrame(parcel);
// case 2 (from TypedParcelableCreator.createFromParcel)
            case 2:
                return new MetadataFrame(parcel);
// case 26 (from TypedParcelableCreator.createFromParcel)
            // The int is read and dropped so the position stays where the writer left it. The
            // result is always the shared instance.
            case 26:
                parcel.readInt();
                return NoDataState.INSTANCE;
// case 27 (from TypedParcelableCreator.createFromParcel)
            case 27:
                parcel.readInt();
                return BlankState.INSTANCE;
// case 28 (from TypedParcelableCreator.createFromParcel)
            case 28: {
                String firstText = parcel.readString();

                ErrorText firstError = (ErrorText) parcel.readParcelable(OfferTextState.class.getClassLoader());

                ErrorText secondError = (ErrorText) parcel.readParcelable(OfferTextState.class.getClassLoader());
                ErrorText thirdError = (ErrorText) parcel.readParcelable(OfferTextState.class.getClassLoader());

                BaseParcelable details = (BaseParcelable) parcel.readParcelable(OfferTextState.class.getClassLoader());
                String secondText = parcel.readString();
                return new OfferTextState(firstText, firstError, secondError, thirdError, details, secondText);
            }
// case default (from TypedParcelableCreator.createFromParcel)
            // Every id not matched above ends up here, for example 29 or any negative id.
            default:
                return new SubscriptionOfferState(
                        parcel.readString(),
                        (ErrorText) parcel.readParcelable(SubscriptionOfferState.class.getClassLoader()),
                        (BaseParcelable) parcel.readParcelable(SubscriptionOfferState.class.getClassLoader()),
                        TvSubscription.CREATOR.createFromParcel(parcel));
// case 0 (from TypedParcelableCreator.newArray)
            case 0:
                return new LongRangeEntry[size];
// case 1 (from TypedParcelableCreator.newArray)
            case 1:
                return new ParcelRecord[size];
// case 2 (from TypedParcelableCreator.newArray)
            case 2:
                return new MetadataFrame[size];
// case 3 (from TypedParcelableCreator.newArray)
            case 3:
                return new TextFrame[size];
// case 4 (from TypedParcelableCreator.newArray)
            case 4:
                return new BinaryFrame[size];
// case 5 (from TypedParcelableCreator.newArray)
            case 5:
                return new SpanGapItem[size];
// case 6 (from TypedParcelableCreator.newArray)
            case 6:
                return new SpanLayoutState[size];
// case 7 (from TypedParcelableCreator.newArray)
            case 7:
                return new RestoredState[size];
// case 8 (from TypedParcelableCreator.newArray)
            case 8:
                return new LockableItem[size];
// case 9 (from TypedParcelableCreator.newArray)
            case 9:
                return new ProgramEntry[size];
// case 13 (from TypedParcelableCreator.newArray)
            case 13:
                return new StringListEntry[size];
// case 14 (from TypedParcelableCreator.newArray)
            case 14:
                return new TimedSavedState[size];
// case 15 (from TypedParcelableCreator.newArray)
            case 15:
                return new TimedItemGroup[size];
// case 16 (from TypedParcelableCreator.newArray)
            case 16:
                return new ChannelPlaybackPlayerData[size];
// case 17 (from TypedParcelableCreator.newArray)
            case 17:
                return new DateRange[size];
// case 21 (from TypedParcelableCreator.newArray)
            case 21:
                return new PortalVodItem[size];
// case 24 (from TypedParcelableCreator.newArray)
            case 24:
                return new TextPair[size];
// case 25 (from TypedParcelableCreator.newArray)
            case 25:
                return new ToggleState[size];
// case 26 (from TypedParcelableCreator.newArray)
            case 26:
                return new NoDataState[size];
// case 27 (from TypedParcelableCreator.newArray)
            case 27:
                return new BlankState[size];
// case 28 (from TypedParcelableCreator.newArray)
            case 28:
                return new OfferTextState[size];
// case default (from TypedParcelableCreator.newArray)
            default:
                return new SubscriptionOfferState[size];
