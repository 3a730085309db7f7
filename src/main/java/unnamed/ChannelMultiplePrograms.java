/*
 * Value holder for a channel number, its channel data and a list of programs, with field-by-field
 * equality, matching hashing and a readable text form.
 */
package unnamed;

import java.util.List;

import net.soldenia.core.model.ChannelData;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelMultiplePrograms {
   public final int number;
   public final ChannelData channelData;
   /**
    * Must be non-null, because equals, hashCode and toString use it without a null check, unlike
    * channelData.
    */
   public final List programs;

   // Touches the ChannelData companion so that class is initialised first
   static {
      ChannelData.Companion companion = ChannelData.Companion;
   }

   public ChannelMultiplePrograms(int number, ChannelData channelData, List programs) {
      this.number = number;
      this.channelData = channelData;
      this.programs = programs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ChannelMultiplePrograms)) {
            return false;
         }

         ChannelMultiplePrograms programsData = (ChannelMultiplePrograms) other;
         // Compares number first, then channelData null-safely, then programs by their own equals.
         if (this.number != programsData.number || !Intrinsics.areEqual(this.channelData, programsData.channelData) || !this.programs.equals(programsData.programs)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int numberHash = Integer.hashCode(this.number);
      ChannelData channelData = this.channelData;
      int channelHash;
      if (channelData == null) {
         channelHash = 0;
      } else {
         channelHash = channelData.hashCode();
      }

      // Standard 31-based combination: for number 2, null channelData and an empty list (hash 1)
      // it gives (2*31+0)*31+1 = 1923.
      return this.programs.hashCode() + (numberHash * 31 + channelHash) * 31;
   }

   @Override
   public final String toString() {
      // The text starts with ChannelMultipleProgramsData rather than the class name.
      StringBuilder builder = new StringBuilder("ChannelMultipleProgramsData(number=");
      builder.append(this.number);
      builder.append(", channelData=");
      builder.append(this.channelData);
      builder.append(", programs=");
      return ListToStringAppender.appendAndClose(builder, this.programs, ')');
   }
}
