package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.soldenia.android.ui.settings.profile.ProfileItem;
import net.soldenia.core.model.PlaybackPlayerType;
import net.soldenia.core.repository.model.ChannelType;
import net.soldenia.core.repository.model.ProgramType;

public final class ParcelCreator2 implements Parcelable.Creator {
   public final byte kind;
   public ParcelCreator2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      ServiceCallback callback = null;
      switch (this.kind) {
         case 0:
            return new StatusPair(Status.valueOf(parcel.readString()), Status.valueOf(parcel.readString()));
         case 1:
            return new LiveChannelData(parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : ChannelType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), (ProgressRingData)parcel.readSerializable(), parcel.readInt() == 0 ? null : StatusPair.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, (PromoInfo)parcel.readParcelable(LiveChannelData.class.getClassLoader()), parcel.readInt() != 0);
         case 2:
            return new ChannelRange(parcel);
         case 3:
            return new ChannelRangeList(parcel);
         case 4:
            return new ProfileItem(parcel.readString(), parcel.readString(), parcel.readString(), ImageSize.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 5:
            return PersonRole.valueOf(parcel.readString());
         case 6: {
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
               for (int i = 0; i != size; i = ParcelLists.addParcelable(LiveOrComingProgram.class, parcel, ninth, i, 1)) {}
            }

            Integer tenth = parcel.readInt() == 0 ? null : parcel.readInt();
            String eleventh = parcel.readString();
            String twelfth = parcel.readString();
            String thirteenth = parcel.readString();
            PromoInfo fourteenth = (PromoInfo)parcel.readParcelable(LiveOrComingProgram.class.getClassLoader());
            int fifteenthSize = parcel.readInt();
            ArrayList fifteenth = new ArrayList<>(fifteenthSize);
            for (int i = 0; i != fifteenthSize; i = ParcelLists.addFromCreator(PersonRole.CREATOR, parcel, fifteenth, i, 1)) {}

            return new LiveOrComingProgram(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() != 0, parcel.readString());
         }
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
         case 8: {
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
               for (int i = 0; i != size; i = ParcelLists.addParcelable(ProgramInfo.class, parcel, ninth, i, 1)) {}
            }

            Integer tenth = parcel.readInt() == 0 ? null : parcel.readInt();
            String eleventh = parcel.readString();
            String twelfth = parcel.readString();
            String thirteenth = parcel.readString();
            PromoInfo fourteenth = (PromoInfo)parcel.readParcelable(ProgramInfo.class.getClassLoader());
            int fifteenthSize = parcel.readInt();
            ArrayList fifteenth = new ArrayList<>(fifteenthSize);
            for (int i = 0; i != fifteenthSize; i = ParcelLists.addParcelable(ProgramInfo.class, parcel, fifteenth, i, 1)) {}

            int sixteenthSize = parcel.readInt();
            ArrayList sixteenth = new ArrayList<>(sixteenthSize);
            for (int i = 0; i != sixteenthSize; i = ParcelLists.addFromCreator(PersonRole.CREATOR, parcel, sixteenth, i, 1)) {}

            boolean seventeenth = parcel.readInt() != 0;
            String eighteenth = parcel.readString();
            String nineteenth = parcel.readString();
            ArrayList<String> twentieth = parcel.createStringArrayList();
            Integer twentyFirst = parcel.readInt() == 0 ? null : parcel.readInt();
            String twentySecond = parcel.readString();
            String twentyThird = parcel.readString();
            Integer twentyFourth = parcel.readInt() == 0 ? null : parcel.readInt();
            String twentyFifth = parcel.readString();
            String twentySixth = parcel.readString();
            String twentySeventh = parcel.readString();
            LinkedHashMap twentyEighth;
            if (parcel.readInt() == 0) {
               twentyEighth = null;
            } else {
               int size = parcel.readInt();
               twentyEighth = new LinkedHashMap<>(size);
               for (int i = 0; i != size; i++) {
                  twentyEighth.put(parcel.readString(), parcel.readString());
               }
            }

            return new ProgramInfo(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, seventeenth, eighteenth, nineteenth, twentieth, twentyFirst, twentySecond, twentyThird, twentyFourth, twentyFifth, twentySixth, twentySeventh, twentyEighth, parcel.readString());
         }
         case 9: {
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            String fifth = parcel.readString();
            String sixth = parcel.readString();
            Integer seventh = parcel.readInt() == 0 ? null : parcel.readInt();
            ArrayList eighth;
            if (parcel.readInt() == 0) {
               eighth = null;
            } else {
               int size = parcel.readInt();
               eighth = new ArrayList<>(size);
               for (int i = 0; i != size; i = ParcelLists.addParcelable(Stream.class, parcel, eighth, i, 1)) {}
            }

            Integer ninth = parcel.readInt() == 0 ? null : parcel.readInt();
            PromoInfo tenth = (PromoInfo)parcel.readParcelable(Stream.class.getClassLoader());
            int eleventhSize = parcel.readInt();
            ArrayList eleventh = new ArrayList<>(eleventhSize);
            for (int i = 0; i != eleventhSize; i = ParcelLists.addParcelable(Stream.class, parcel, eleventh, i, 1)) {}

            ArrayList<String> twelfth = parcel.createStringArrayList();
            int thirteenthSize = parcel.readInt();
            ArrayList thirteenth = new ArrayList<>(thirteenthSize);
            for (int i = 0; i != thirteenthSize; i = ParcelLists.addFromCreator(PersonRole.CREATOR, parcel, thirteenth, i, 1)) {}

            return new Stream(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, (ProgressRingData)parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         }
         case 10:
            return RatingCompat.CREATOR.createFromParcel(parcel);
         case 11: {
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            String fifth = parcel.readString();
            String sixth = parcel.readString();
            String seventh = parcel.readString();
            ProgressRingData eighth = (ProgressRingData) parcel.readSerializable();
            ProgramType ninth = (ProgramType) parcel.readParcelable(RecordItem.class.getClassLoader());
            boolean tenth = parcel.readInt() != 0;
            String eleventh = parcel.readString();
            String twelfth = parcel.readString();
            String thirteenth = parcel.readString();
            String fourteenth = parcel.readString();
            int fifteenth = parcel.readInt();
            String sixteenth = parcel.readString();
            Integer seventeenth = parcel.readInt() == 0 ? null : parcel.readInt();
            ArrayList eighteenth;
            if (parcel.readInt() == 0) {
               eighteenth = null;
            } else {
               int size = parcel.readInt();
               eighteenth = new ArrayList<>(size);
               for (int i = 0; i != size; i = ParcelLists.addParcelable(RecordItem.class, parcel, eighteenth, i, 1)) {}
            }

            return new RecordItem(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, seventeenth, eighteenth, parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong());
         }
         case 12: {
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            int fifth = parcel.readInt();
            int sixth = parcel.readInt();
            Long seventh = parcel.readInt() == 0 ? null : parcel.readLong();
            String eighth = parcel.readString();
            String ninth = parcel.readString();
            String tenth = parcel.readString();
            String eleventh = parcel.readString();
            Integer twelfth = parcel.readInt() == 0 ? null : parcel.readInt();
            String thirteenth = parcel.readString();
            Integer fourteenth;
            if (parcel.readInt() == 0) {
               fourteenth = null;
            } else {
               fourteenth = parcel.readInt();
            }
            ArrayList fifteenth;
            if (parcel.readInt() == 0) {
               fifteenth = null;
            } else {
               int size = parcel.readInt();
               fifteenth = new ArrayList<>(size);
               for (int i = 0; i != size; i = ParcelLists.addParcelable(LiveCastItem.class, parcel, fifteenth, i, 1)) {}
            }
            Integer sixteenth;
            if (parcel.readInt() == 0) {
               sixteenth = null;
            } else {
               sixteenth = parcel.readInt();
            }
            ProgressRingData seventeenth = (ProgressRingData) parcel.readSerializable();
            ArrayList eighteenth;
            if (parcel.readInt() == 0) {
               eighteenth = null;
            } else {
               int size = parcel.readInt();
               eighteenth = new ArrayList<>(size);
               for (int i = 0; i != size; i = ParcelLists.addParcelable(LiveCastItem.class, parcel, eighteenth, i, 1)) {}
            }
            PlaybackPlayerType playerType = PlaybackPlayerType.valueOf(parcel.readString());
            return new LiveCastItem(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, seventeenth, eighteenth, playerType);
         }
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
         case 14: {
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            String fifth = parcel.readString();
            String sixth = parcel.readString();
            AbstractMap seventh;
            if (parcel.readInt() == 0) {
               seventh = null;
            } else {
               int size = parcel.readInt();
               seventh = new LinkedHashMap<>(size);
               for (int i = 0; i != size; i++) {
                  seventh.put(parcel.readString(), parcel.readString());
               }
            }
            String eighth = parcel.readString();
            String ninth = parcel.readString();
            String tenth = parcel.readString();
            String eleventh = parcel.readString();
            Integer twelfth = parcel.readInt() == 0 ? null : parcel.readInt();
            String thirteenth = parcel.readString();
            Integer fourteenth = parcel.readInt() == 0 ? null : parcel.readInt();
            ArrayList fifteenth;
            if (parcel.readInt() == 0) {
               fifteenth = null;
            } else {
               int size = parcel.readInt();
               fifteenth = new ArrayList<>(size);
               for (int i = 0; i != size; i = ParcelLists.addParcelable(CastMediaItem.class, parcel, fifteenth, i, 1)) {}
            }
            Integer sixteenth;
            if (parcel.readInt() == 0) {
               sixteenth = null;
            } else {
               sixteenth = parcel.readInt();
            }
            ProgressRingData seventeenth = (ProgressRingData) parcel.readSerializable();
            ArrayList eighteenth;
            if (parcel.readInt() == 0) {
               eighteenth = null;
            } else {
               int size = parcel.readInt();
               eighteenth = new ArrayList<>(size);
               for (int i = 0; i != size; i = ParcelLists.addParcelable(CastMediaItem.class, parcel, eighteenth, i, 1)) {}
            }
            PlaybackPlayerType playerType = PlaybackPlayerType.valueOf(parcel.readString());
            return new CastMediaItem(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, seventeenth, eighteenth, playerType);
         }
         case 15:
            return new ErrorCode(parcel.readInt());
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
         case 17:
            parcel.readInt();
            return EpgMorning.INSTANCE;
         case 18:
            parcel.readInt();
            return ChannelOffers.INSTANCE;
         case 19:
            parcel.readInt();
            return EpgNoon.INSTANCE;
         case 20:
            parcel.readInt();
            return EpgLate.INSTANCE;
         case 21:
            parcel.readInt();
            return EpgPrime.INSTANCE;
         case 22:
            parcel.readInt();
            return EpgMidnight.INSTANCE;
         case 23:
            parcel.readInt();
            return EpgAfternoon.AFTERNOON;
         case 24:
            parcel.readInt();
            return EpgEveningTag.EPG_EVENING;
         case 25:
            parcel.readInt();
            return EpgNight.INSTANCE;
         case 26:
            parcel.readInt();
            return EpgDawn.INSTANCE;
         case 27:
            parcel.readInt();
            return EpgWeekend.INSTANCE;
         case 28:
            parcel.readInt();
            return EpgHoliday.INSTANCE;
         default:
            parcel.readInt();
            return EpgOther.INSTANCE;
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new StatusPair[size];
         case 1:
            return new LiveChannelData[size];
         case 2:
            return new ChannelRange[size];
         case 3:
            return new ChannelRangeList[size];
         case 4:
            return new ProfileItem[size];
         case 5:
            return new PersonRole[size];
         case 6:
            return new LiveOrComingProgram[size];
         case 7:
            return new LiveProgramItem[size];
         case 8:
            return new ProgramInfo[size];
         case 9:
            return new Stream[size];
         case 10:
            return new RatingCompat[size];
         case 11:
            return new RecordItem[size];
         case 12:
            return new LiveCastItem[size];
         case 13:
            return new ExtraBundle[size];
         case 14:
            return new CastMediaItem[size];
         case 15:
            return new ErrorCode[size];
         case 16:
            return new BinderHolder[size];
         case 17:
            return new EpgMorning[size];
         case 18:
            return new ChannelOffers[size];
         case 19:
            return new EpgNoon[size];
         case 20:
            return new EpgLate[size];
         case 21:
            return new EpgPrime[size];
         case 22:
            return new EpgMidnight[size];
         case 23:
            return new EpgAfternoon[size];
         case 24:
            return new EpgEveningTag[size];
         case 25:
            return new EpgNight[size];
         case 26:
            return new EpgDawn[size];
         case 27:
            return new EpgWeekend[size];
         case 28:
            return new EpgHoliday[size];
         default:
            return new EpgOther[size];
      }
   }
}
