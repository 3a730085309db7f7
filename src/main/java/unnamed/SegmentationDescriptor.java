/*
 * Parcelable descriptor for one segmentation event. It carries flags, a component list, a
 * duration, an optional upid byte array and segment numbering. TYPE_NAMES turns segment type codes
 * into labels for toString(). The CREATOR and the Parcel constructor restore instances.
 * writeToParcel writes the base fields first and then these fields in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.List;

public final class SegmentationDescriptor extends SpliceInfoBase {
  /**
   * Filled once in the static block; toString() falls back to "??" for any code without an entry.
   */
  public static final SparseArray TYPE_NAMES;
  public static final Parcelable.Creator<SegmentationDescriptor> CREATOR;
  public int segmentationEventId;
  public boolean segmentationEventCancelled;
  public boolean programSegmentation;
  public boolean hasDuration;
  public boolean webDeliveryAllowed;
  public boolean noRegionalBlackout;
  public boolean archiveAllowed;
  public boolean deviceRestrictions;
  public int segmentationMode;
  public List components;
  public long segmentationDuration;
  public int upidType;
  public byte[] upid;
  public int segmentType;
  public int segmentNum;
  public int segmentsExpected;
  public int subSegmentNum;
  public int subSegmentsExpected;

  static {
    final SparseArray sparseArray = new SparseArray<>();
    TYPE_NAMES = sparseArray;
    sparseArray.put(2, "Ad Server Call");
    sparseArray.put(16, "Program Start");
    sparseArray.put(17, "Program End");
    sparseArray.put(34, "Break Start");
    sparseArray.put(35, "Break End");
    sparseArray.put(48, "Provider Ad Start");
    sparseArray.put(49, "Provider Ad End");
    sparseArray.put(52, "Provider Placement Opportunity Start");
    sparseArray.put(53, "Provider Placement Opportunity End");
    CREATOR = new ParcelCreator((byte) 15);
  }

  public SegmentationDescriptor(int a, int b) {
    super(a, b);
  }

  public SegmentationDescriptor(final Parcel parcel) {
    super(parcel);
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("[SegmentationDescriptor:");
    sb.append(this.segmentationEventId);
    sb.append("]");
    // A cancelled event prints only its id and the cancel marker, and the remaining fields are
    // skipped.
    if (this.segmentationEventCancelled) {
      sb.append(" CANCEL INDICATOR");
    } else {
      // The component count is shown only when programSegmentation is false; a null list prints as
      // "null".
      if (!this.programSegmentation) {
        sb.append(" componentCount=");
        final List components = this.components;
        if (components == null) {
          sb.append("null");
        } else {
          sb.append(components.size());
        }
      }
      if (this.hasDuration) {
        sb.append(" duration=");
        // Integer division truncates, so a duration of 2,700,000 prints as 30 and one of 89,999
        // prints as 0.
        sb.append((int) (this.segmentationDuration / 90000L));
        sb.append("");
      } else {
        sb.append(" duration=?");
      }
      sb.append(" type=");
      // For example, type 52 prints its label, and an unmapped type such as 3 prints "??".
      sb.append((String) SegmentationDescriptor.TYPE_NAMES.get(this.segmentType, "??"));
      sb.append(String.format("", Integer.valueOf(this.segmentType)));
      if (this.upid != null) {
        sb.append(" upidType=").append(this.upidType);
        // Only reached for a non-null upid, so the null check inside the call always picks
        // upid.length.
        sb.append(" upid=").append(BuildInfo.toHexString(0, this.upid, (this.upid == null) ? 0 : this.upid.length));
      }
      // Prints the segment number over the expected count, such as "2/4"; the sub-segment fields
      // are never shown.
      sb.append(" num=").append(this.segmentNum).append("/").append(this.segmentsExpected);
    }
    return sb.toString();
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // Base fields come first, so readers must take them before this class's fields.
    super.writeToParcel(parcel, n);
    parcel.writeInt(this.segmentationEventId);
    // Each boolean is written as its own byte, 1 for true and 0 for false, in declaration order.
    parcel.writeByte((byte)(this.segmentationEventCancelled ? 1 : 0));
    parcel.writeByte((byte)(this.programSegmentation ? 1 : 0));
    parcel.writeByte((byte)(this.hasDuration ? 1 : 0));
    parcel.writeByte((byte)(this.webDeliveryAllowed ? 1 : 0));
    parcel.writeByte((byte)(this.noRegionalBlackout ? 1 : 0));
    parcel.writeByte((byte)(this.archiveAllowed ? 1 : 0));
    parcel.writeByte((byte)(this.deviceRestrictions ? 1 : 0));
    parcel.writeInt(this.segmentationMode);
    final List components = this.components;
    int size;
    // A null list is written as a count of 0, so it is written the same as an empty list.
    if (components == null) {
      size = 0;
    }
    else {
      size = components.size();
    }
    parcel.writeInt(size);
    // Each component writes an int tag followed by a long PTS offset, with no separator between
    // entries.
    for (int i = 0; i < size; ++i) {
      final SegmentComponent component = (SegmentComponent) this.components.get(i);
      parcel.writeInt(component.tag);
      parcel.writeLong(component.ptsOffset);
    }
    parcel.writeLong(this.segmentationDuration);
    parcel.writeInt(this.upidType);
    // A null upid writes only a zero length, and no array bytes follow.
    if (this.upid == null) {
      parcel.writeInt(0);
    }
    else {
      parcel.writeInt(this.upid.length);
      parcel.writeByteArray(this.upid);
    }
    // The segment type and all four numbering fields close the record as ints.
    parcel.writeInt(this.segmentType);
    parcel.writeInt(this.segmentNum);
    parcel.writeInt(this.segmentsExpected);
    parcel.writeInt(this.subSegmentNum);
    parcel.writeInt(this.subSegmentsExpected);
  }
}
