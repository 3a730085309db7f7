/*
 * Parcelable descriptor that adds a list of audio components to the base parcel payload, written
 * after the base fields as a count followed by one fixed-size record per component.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AudioDescriptor extends ParcelableBase {
   public List components;
   public static final Parcelable.Creator<AudioDescriptor> CREATOR = new ParcelCreator((byte)6);

   @Override
   public final String toString() {
      return "AudioDescriptor{components=" + this.components + "} " + super.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      List components = this.components;
      int count;
      // A null list is written as count 0, so a reader sees it the same as an empty list.
      if (components == null) {
         count = 0;
      } else {
         count = components.size();
      }

      out.writeInt(count);

      // Each record is four ints then one byte (1 if enabled, else 0); this order is the wire
      // format a reader must match.
      for(int index = 0; index < count; ++index) {
         AudioComponent component = (AudioComponent)this.components.get(index);
         out.writeInt(component.type);
         out.writeInt(component.format);
         out.writeInt(component.channelCount);
         out.writeInt(component.sampleRate);
         out.writeByte((byte)(component.enabled ? 1 : 0));
      }
   }

   public AudioDescriptor(int first, int second) {
      super(first, second);
   }

   public AudioDescriptor(Parcel parcel) {
      super(parcel);
   }
}
