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
      switch (this.kind) {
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
         case 18:
            parcel.readInt();
            return ChannelOffers.INSTANCE;
         case 23:
            parcel.readInt();
            return EpgAfternoon.AFTERNOON;
         case 24:
            parcel.readInt();
            return EpgEveningTag.EPG_EVENING;
         default:
            // no class's CREATOR names another kind (their cases stand in src/unreached)
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 4:
            return new ProfileItem[size];
         case 5:
            return new PersonRole[size];
         case 6:
            return new LiveOrComingProgram[size];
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
         case 14:
            return new CastMediaItem[size];
         case 18:
            return new ChannelOffers[size];
         case 23:
            return new EpgAfternoon[size];
         case 24:
            return new EpgEveningTag[size];
         default:
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}
