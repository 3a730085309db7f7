// Cases of unnamed.ParcelCreator that no file of the tree creates, moved here as they stood (see README)
// case 2 (from ParcelCreator.createFromParcel)
            case 2: {
                parcel.getClass();
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                int size = parcel.readInt();
                ArrayList entries = new ArrayList(size);
                int index = 0;
                // The helper returns the next index. A size of 0 gives an empty list, and a
                // negative size makes new ArrayList throw IllegalArgumentException.
                while (index != size) {
                    index = ParcelLists.addCreated(GroupEntry.CREATOR, parcel, entries, index, 1);
                }
                return new EntryGroup(first, second, third, entries);
            }
// case 5 (from ParcelCreator.createFromParcel)
            case 5: {
                // The label comes before the id, the reverse of the constructor's order. A null
                // label throws NullPointerException.
                String label = parcel.readString();
                label.getClass();
                return new IdLabel(parcel.readInt(), label);
            }
// case 7 (from ParcelCreator.createFromParcel)
            case 7: {
                IndexedState indexedState = new IndexedState(parcel);
                indexedState.index = parcel.readInt();
                return indexedState;
            }
// case 8 (from ParcelCreator.createFromParcel)
            case 8:
                parcel.getClass();
                return new StringListPair(parcel.createStringArrayList(), parcel.createStringArrayList());
// case 9 (from ParcelCreator.createFromParcel)
            case 9:
                parcel.getClass();
                return new TextInfo(parcel.readString(), parcel.readString(), parcel.readString());
// case 10 (from ParcelCreator.createFromParcel)
            case 10:
                parcel.getClass();
                return new GroupEntry(parcel.readString(), parcel.readString(), parcel.readString());
// case 11 (from ParcelCreator.createFromParcel)
            case 11:
                return new androidx.fragment.app.b_2(parcel);
// case 12 (from ParcelCreator.createFromParcel)
            case 12:
                return new SavedViewState(parcel);
// case 13 (from ParcelCreator.createFromParcel)
            case 13: {
                BadgeSavedState state = new BadgeSavedState(0);
                Boolean visible = Boolean.TRUE;
                state.alpha = 255;
                state.number = -2;
                state.maxCharacterCount = -2;
                state.maxNumber = -2;
                state.isVisible = visible;
                // Every field below must be read in exactly the order it was written. A mismatch
                // shifts all later fields.
                state.badgeResId = parcel.readInt();
                state.backgroundColor = (Integer) parcel.readSerializable();
                state.badgeTextColor = (Integer) parcel.readSerializable();
                state.badgeTextAppearanceResId = (Integer) parcel.readSerializable();
                state.badgeShapeAppearanceResId = (Integer) parcel.readSerializable();
                state.badgeShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                state.badgeWithTextShapeAppearanceResId = (Integer) parcel.readSerializable();
                state.badgeWithTextShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                state.alpha = parcel.readInt();
                state.text = parcel.readString();
                state.number = parcel.readInt();
                state.maxCharacterCount = parcel.readInt();
                state.maxNumber = parcel.readInt();
                state.contentDescriptionForText = parcel.readString();
                state.contentDescriptionNumberless = parcel.readString();
                state.contentDescriptionQuantityStrings = parcel.readInt();
                state.badgeGravity = (Integer) parcel.readSerializable();
                state.badgeHorizontalPadding = (Integer) parcel.readSerializable();
                state.badgeVerticalPadding = (Integer) parcel.readSerializable();
                state.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
                state.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
                state.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                state.verticalOffsetWithText = (Integer) parcel.readSerializable();
                state.largeFontVerticalOffsetAdjustment = (Integer) parcel.readSerializable();
                state.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                state.additionalVerticalOffset = (Integer) parcel.readSerializable();
                state.isVisible = (Boolean) parcel.readSerializable();
                state.numberLocale = (Locale) parcel.readSerializable();
                state.autoAdjustToWithinGrandparentBounds = (Boolean) parcel.readSerializable();
                state.badgeFixedEdge = (Integer) parcel.readSerializable();
                return state;
            }
// case 18 (from ParcelCreator.createFromParcel)
            case 18:
                parcel.getClass();
                parcel.readInt();
                return NoPromosState.INSTANCE;
// case 19 (from ParcelCreator.createFromParcel)
            case 19:
                return new RestoredState(parcel);
// case 20 (from ParcelCreator.createFromParcel)
            case 20:
                return new RestoredViewState(parcel);
// case 21 (from ParcelCreator.createFromParcel)
            case 21:
                return new ParcelledState(parcel);
// case 22 (from ParcelCreator.createFromParcel)
            case 22:
                return new LongValue(parcel.readLong());
// case 23 (from ParcelCreator.createFromParcel)
            case 23:
                return new IntValue(parcel.readInt());
// case 25 (from ParcelCreator.createFromParcel)
            case 25:
                parcel.getClass();
                return new StringPayload(parcel.readString());
// case 26 (from ParcelCreator.createFromParcel)
            case 26:
                parcel.getClass();
                return new IndexedStringList(parcel.readInt(), parcel.createStringArrayList());
// case 27 (from ParcelCreator.createFromParcel)
            case 27:
                parcel.getClass();
                return new CountedStringList(parcel.readInt(), parcel.createStringArrayList());
// case 28 (from ParcelCreator.createFromParcel)
            case 28:
                parcel.getClass();
                return new TextPayload(parcel.readString());
// case default (from ParcelCreator.createFromParcel)
            default:
                parcel.getClass();
                return new WrappedParcelable(parcel.readParcelable(WrappedParcelable.class.getClassLoader()));
// case 2 (from ParcelCreator.newArray)
            case 2:
                return new EntryGroup[i];
// case 5 (from ParcelCreator.newArray)
            case 5:
                return new IdLabel[i];
// case 7 (from ParcelCreator.newArray)
            case 7:
                return new IndexedState[i];
// case 8 (from ParcelCreator.newArray)
            case 8:
                return new StringListPair[i];
// case 9 (from ParcelCreator.newArray)
            case 9:
                return new TextInfo[i];
// case 10 (from ParcelCreator.newArray)
            case 10:
                return new GroupEntry[i];
// case 11 (from ParcelCreator.newArray)
            case 11:
                return new androidx.fragment.app.b_2[i];
// case 12 (from ParcelCreator.newArray)
            case 12:
                return new SavedViewState[i];
// case 13 (from ParcelCreator.newArray)
            case 13:
                return new BadgeSavedState[i];
// case 18 (from ParcelCreator.newArray)
            case 18:
                return new NoPromosState[i];
// case 19 (from ParcelCreator.newArray)
            case 19:
                return new RestoredState[i];
// case 20 (from ParcelCreator.newArray)
            case 20:
                return new RestoredViewState[i];
// case 21 (from ParcelCreator.newArray)
            case 21:
                return new ParcelledState[i];
// case 22 (from ParcelCreator.newArray)
            case 22:
                return new LongValue[i];
// case 23 (from ParcelCreator.newArray)
            case 23:
                return new IntValue[i];
// case 25 (from ParcelCreator.newArray)
            case 25:
                return new StringPayload[i];
// case 26 (from ParcelCreator.newArray)
            case 26:
                return new IndexedStringList[i];
// case 27 (from ParcelCreator.newArray)
            case 27:
                return new CountedStringList[i];
// case 28 (from ParcelCreator.newArray)
            case 28:
                return new TextPayload[i];
// case default (from ParcelCreator.newArray)
            default:
                return new WrappedParcelable[i];
// case 0 (from ParcelCreator.INSTANCE (its field))
    public static final ParcelCreator INSTANCE;

// case 0 (from ParcelCreator.<clinit> (the static block that makes INSTANCE))
    static {
        ParcelCreator creator = new ParcelCreator((byte) 0);
        INSTANCE = creator;
    }

// case 0 (from ParcelCreator.createFromParcel): made only for INSTANCE, which no file reads; OptionsHolder/OptionValues: no file
            case 0: {
                int dataPosition = parcel.dataPosition();
                if (parcel.readInt() != -204102970) {
                    // no object header marker: rewind and use the default
                    dataPosition = parcel.dataPosition() - 4;
                    // Stepping back four bytes undoes the readInt, so the caller sees those bytes
                    // again.
                    parcel.setDataPosition(dataPosition);
                    return OptionsHolder.DEFAULT;
                }
                OptionValues values = null;
                int objectEnd = ParcelReaderUtils.readObjectHeader(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < objectEnd) {
                    int header = parcel.readInt();
                    // Only the low 16 bits of the header pick the field. Missing fields leave
                    // values null and enabled false.
                    switch ((char) header) {
                        case 1:
                            values = (OptionValues) ParcelReaderUtils.readParcelableValue(parcel, header, OptionValues.CREATOR);
                            break;
                        case 2:
                            enabled = ParcelReaderUtils.readBoolean(header, parcel);
                            break;
                        default:
                            // Unknown field ids are skipped, not rejected.
                            ParcelReaderUtils.skipField(header, parcel);
                            break;
                    }
                }
                // Checked after the loop, which ends once the position reaches objectEnd.
                ParcelReaderUtils.enforceFullyRead(objectEnd, parcel);
                return new OptionsHolder(values, enabled);
            }
// case 1 (from ParcelCreator.createFromParcel): its one CREATOR (ActivityResult.java, a library copy) is out of the build and the knot
            case 1: {
                parcel.getClass();
                Intent intent = null;
                int resultCode = parcel.readInt();
                // A nonzero int flags that an Intent follows. Zero gives a null intent.
                if (parcel.readInt() != 0) {
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(resultCode, intent);
            }
// case 3 (from ParcelCreator.createFromParcel): its one CREATOR (ApicFrame.java, a library copy) is out of the build and the knot
            case 3:
                return new ApicFrame(parcel);
// case 4 (from ParcelCreator.createFromParcel (its CheckedState body)): the one CREATOR of kind 4 is LoginForAllFeature, which writes one int (its reader now stands in case 4); CheckedState: no file
                CheckedState checkedState = new CheckedState(parcel);
                // Read after the constructor has read its own fields, so the writer must put the
                // byte last.
                checkedState.checked = parcel.readByte() != 0;
                return checkedState;
// case 6 (from ParcelCreator.createFromParcel): its one CREATOR (AudioDescriptor.java) is out of the build and the knot
            case 6: {
                AudioDescriptor audioDescriptor = new AudioDescriptor(parcel);
                int count = parcel.readInt();
                // A count of 0 or less leaves components unassigned.
                if (count > 0) {
                    ArrayList components = new ArrayList(count);
                    for (int i = 0; i < count; i++) {
                        // Each item is four ints and a byte. The flag is true only when the byte
                        // is exactly 1.
                        components.add(new AudioDescriptorItem(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readByte() == 1));
                    }
                    audioDescriptor.components = components;
                }
                return audioDescriptor;
            }
// case 14 (from ParcelCreator.createFromParcel): its one CREATOR (eg0.java) is out of the build and the knot; AudioTrackKey: no file
            case 14:
                return new AudioTrackKey(parcel);
// case 15 (from ParcelCreator.createFromParcel): its one CREATOR (SegmentationDescriptor.java) is out of the build and the knot; PairSelection/IntPair: no file
            case 15: {
                IntPair first = (IntPair) parcel.readParcelable(IntPair.class.getClassLoader());
                IntPair second = (IntPair) parcel.readParcelable(IntPair.class.getClassLoader());
                IntPair third = (IntPair) parcel.readParcelable(IntPair.class.getClassLoader());
                LongValue longValue = (LongValue) parcel.readParcelable(LongValue.class.getClassLoader());
                // The read order is first, second, third, longValue, flags, but the constructor
                // takes third after longValue.
                int flags = parcel.readInt();
                return new PairSelection(first, second, longValue, third, flags);
            }
// case 0 (from ParcelCreator.newArray): made only for INSTANCE, which no file reads; OptionsHolder/OptionValues: no file
            case 0:
                return new OptionsHolder[i];
// case 1 (from ParcelCreator.newArray): its one CREATOR (ActivityResult.java, a library copy) is out of the build and the knot
            case 1:
                return new ActivityResult[i];
// case 3 (from ParcelCreator.newArray): its one CREATOR (ApicFrame.java, a library copy) is out of the build and the knot
            case 3:
                return new ApicFrame[i];
// case 4 (from ParcelCreator.newArray (CheckedState)): the one CREATOR of kind 4 is LoginForAllFeature, which writes one int (its reader now stands in case 4); CheckedState: no file
                return new CheckedState[i];
// case 6 (from ParcelCreator.newArray): its one CREATOR (AudioDescriptor.java) is out of the build and the knot
            case 6:
                return new AudioDescriptor[i];
// case 14 (from ParcelCreator.newArray): its one CREATOR (eg0.java) is out of the build and the knot; AudioTrackKey: no file
            case 14:
                return new AudioTrackKey[i];
// case 15 (from ParcelCreator.newArray): its one CREATOR (SegmentationDescriptor.java) is out of the build and the knot; PairSelection/IntPair: no file
            case 15:
                return new PairSelection[i];
// case 16 (from ParcelCreator.createFromParcel): its one CREATOR is LockState3's, a second copy of PromoInfo's RestrictedAccess that stays out of the build
            case 16:
                parcel.getClass();
                // The int is read only to consume it; the same singleton is always returned.
                parcel.readInt();
                return LockState3.INSTANCE;
// case 17 (from ParcelCreator.createFromParcel): its CREATORs are PromosParcelWrapper's (a second copy of PromoInfo's PromosWrapper, out of the build) and EpgMoment's (out of the build)
            case 17:
                parcel.getClass();
                return new PromosParcelWrapper(PromosData.CREATOR.createFromParcel(parcel));
// case 16 (from ParcelCreator.newArray)
            case 16:
                return new LockState3[i];
// case 17 (from ParcelCreator.newArray)
            case 17:
                return new PromosParcelWrapper[i];
