// Cases of unnamed.ParcelCreator2 that no file of the tree creates, moved here as they stood (see README)
// case 0 (from ParcelCreator2.createFromParcel)
         case 0:
            return new StatusPair(Status.valueOf(parcel.readString()), Status.valueOf(parcel.readString()));
// case 1 (from ParcelCreator2.createFromParcel)
         case 1:
            return new LiveChannelData(parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : ChannelType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), (ProgressRingData)parcel.readSerializable(), parcel.readInt() == 0 ? null : StatusPair.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, (PromoInfo)parcel.readParcelable(LiveChannelData.class.getClassLoader()), parcel.readInt() != 0);
// case 2 (from ParcelCreator2.createFromParcel)
         case 2:
            return new ChannelRange(parcel);
// case 3 (from ParcelCreator2.createFromParcel)
         case 3:
            return new ChannelRangeList(parcel);
// case 7 (from ParcelCreator2.createFromParcel)
         case 7: {
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            String fifth = parcel.readString();
            String sixth = parcel.readString();
            String seventh = parcel.readString();
            Integer eighth = parcel.readInt() == 0 ? null : parcel.readInt();
            ArrayList ninth;
            if (parcel.readInt() == 0) {
               ninth = null;
            } else {
               int size = parcel.readInt();
               ninth = new ArrayList<>(size);
               for (int i = 0; i != size; i = ParcelLists.addParcelable(LiveProgramItem.class, parcel, ninth, i, 1)) {}
            }

            Integer tenth = parcel.readInt() == 0 ? null : parcel.readInt();
            String eleventh = parcel.readString();
            String twelfth = parcel.readString();
            String thirteenth = parcel.readString();
            PromoInfo fourteenth = (PromoInfo)parcel.readParcelable(LiveProgramItem.class.getClassLoader());
            int fifteenthSize = parcel.readInt();
            ArrayList fifteenth = new ArrayList<>(fifteenthSize);
            for (int i = 0; i != fifteenthSize; i = ParcelLists.addParcelable(LiveProgramItem.class, parcel, fifteenth, i, 1)) {}

            int sixteenthSize = parcel.readInt();
            ArrayList sixteenth = new ArrayList<>(sixteenthSize);
            for (int i = 0; i != sixteenthSize; i = ParcelLists.addFromCreator(PersonRole.CREATOR, parcel, sixteenth, i, 1)) {}

            return new LiveProgramItem(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), RecordItem.CREATOR.createFromParcel(parcel));
         }
// case 13 (from ParcelCreator2.createFromParcel)
         case 13: {
            int end = IOUtils.parcelBody(parcel);
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // the low 16 bits of the header carry the field id
               if ((char) header != '\u0002') {
                  IOUtils.skipUnknownField(header, parcel);
                  continue;
               }
               bundle = IOUtils.getBundleByteArray(header, parcel);
            }
            IOUtils.checkSize(end, parcel);
            return new ExtraBundle(bundle);
         }
// case 15 (from ParcelCreator2.createFromParcel)
         case 15:
            return new ErrorCode(parcel.readInt());
// case 16 (from ParcelCreator2.createFromParcel)
      ServiceCallback callback = null;
         case 16: {
            BinderHolder holder = new BinderHolder();
            IBinder binder = parcel.readStrongBinder();
            int code = CallbackStub.code;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(ServiceCallback.DESCRIPTOR);
               if (local != null && local instanceof ServiceCallback) {
                  callback = (ServiceCallback) local;
               } else {
                  ServiceCallbackProxy proxy = new ServiceCallbackProxy();
                  callback = proxy;
                  proxy.remote = binder;
               }
            }
            holder.callback = callback;
            return holder;
         }
// case 17 (from ParcelCreator2.createFromParcel)
         case 17:
            parcel.readInt();
            return EpgMorning.INSTANCE;
// case 19 (from ParcelCreator2.createFromParcel)
         case 19:
            parcel.readInt();
            return EpgNoon.INSTANCE;
// case 20 (from ParcelCreator2.createFromParcel)
         case 20:
            parcel.readInt();
            return EpgLate.INSTANCE;
// case 21 (from ParcelCreator2.createFromParcel)
         case 21:
            parcel.readInt();
            return EpgPrime.INSTANCE;
// case 22 (from ParcelCreator2.createFromParcel)
         case 22:
            parcel.readInt();
            return EpgMidnight.INSTANCE;
// case 25 (from ParcelCreator2.createFromParcel)
         case 25:
            parcel.readInt();
            return EpgNight.INSTANCE;
// case 26 (from ParcelCreator2.createFromParcel)
         case 26:
            parcel.readInt();
            return EpgDawn.INSTANCE;
// case 27 (from ParcelCreator2.createFromParcel)
         case 27:
            parcel.readInt();
            return EpgWeekend.INSTANCE;
// case 28 (from ParcelCreator2.createFromParcel)
         case 28:
            parcel.readInt();
            return EpgHoliday.INSTANCE;
// case default (from ParcelCreator2.createFromParcel)
         default:
            parcel.readInt();
            return EpgOther.INSTANCE;
// case 0 (from ParcelCreator2.newArray)
         case 0:
            return new StatusPair[size];
// case 1 (from ParcelCreator2.newArray)
         case 1:
            return new LiveChannelData[size];
// case 2 (from ParcelCreator2.newArray)
         case 2:
            return new ChannelRange[size];
// case 3 (from ParcelCreator2.newArray)
         case 3:
            return new ChannelRangeList[size];
// case 7 (from ParcelCreator2.newArray)
         case 7:
            return new LiveProgramItem[size];
// case 13 (from ParcelCreator2.newArray)
         case 13:
            return new ExtraBundle[size];
// case 15 (from ParcelCreator2.newArray)
         case 15:
            return new ErrorCode[size];
// case 16 (from ParcelCreator2.newArray)
         case 16:
            return new BinderHolder[size];
// case 17 (from ParcelCreator2.newArray)
         case 17:
            return new EpgMorning[size];
// case 19 (from ParcelCreator2.newArray)
         case 19:
            return new EpgNoon[size];
// case 20 (from ParcelCreator2.newArray)
         case 20:
            return new EpgLate[size];
// case 21 (from ParcelCreator2.newArray)
         case 21:
            return new EpgPrime[size];
// case 22 (from ParcelCreator2.newArray)
         case 22:
            return new EpgMidnight[size];
// case 25 (from ParcelCreator2.newArray)
         case 25:
            return new EpgNight[size];
// case 26 (from ParcelCreator2.newArray)
         case 26:
            return new EpgDawn[size];
// case 27 (from ParcelCreator2.newArray)
         case 27:
            return new EpgWeekend[size];
// case 28 (from ParcelCreator2.newArray)
         case 28:
            return new EpgHoliday[size];
// case default (from ParcelCreator2.newArray)
         default:
            return new EpgOther[size];
