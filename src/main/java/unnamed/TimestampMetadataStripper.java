/*
 * Prepares a format for the base class's adjustFormat by choosing its override and removing one
 * timestamp metadata entry. The override is this object's own field if set, otherwise the format's
 * own override. That choice is then replaced by the entry formatOverrides holds for its type, if
 * there is one. A new Format2 is built only when the override or metadata differs by reference
 * from the input; otherwise the same object is passed on.
 */
package unnamed;

import java.util.Map;

public final class TimestampMetadataStripper extends BaseMetadataStripper {
    public final Map formatOverrides;
    /**
     * When null, the format's own override is used instead.
     */
    public FormatOverride formatOverride;

    public TimestampMetadataStripper(OpArgs opArgs, MetadataOptions metadataOptions, FormatSource formatSource, Map map) {
        super(opArgs, metadataOptions, formatSource);
        this.formatOverrides = map;
    }

    @Override // unnamed.BaseMetadataStripper
    public final Format2 adjustFormat(Format2 format2) {
        FormatOverride override = this.formatOverride;
        if (override == null) {
            override = format2.formatOverride;
        }
        if (override != null) {
            FormatOverride mapped = (FormatOverride) this.formatOverrides.get(override.type);
            if (mapped != null) {
                override = mapped;
            }
        }
        MetadataSet metadataSet = format2.metadata;
        if (metadataSet != null) {
            MetadataItem[] metadataItemArr = metadataSet.entries;
            int length = metadataItemArr.length;
            int removeIndex = -1;
            int i = 0;
            // The scan stops at the first TimestampMetadata with the matching owner; any later
            // matches stay in place.
            while (true) {
                if (i >= length) {
                    break;
                }
                MetadataItem metadataItem = metadataItemArr[i];
                if ((metadataItem instanceof TimestampMetadata) && "com.apple.streaming.transportStreamTimestamp".equals(((TimestampMetadata) metadataItem).owner)) {
                    removeIndex = i;
                    break;
                }
                i++;
            }
            if (removeIndex != -1) {
                // Entries after the removed one shift down by one. With length 3 and removeIndex
                // 1, entry 0 stays at 0 and entry 2 moves to 1. A single-entry set becomes null
                // rather than an empty set.
                if (length != 1) {
                    MetadataItem[] metadataItemArr2 = new MetadataItem[length - 1];
                    for (int j = 0; j < length; j++) {
                        if (j != removeIndex) {
                            metadataItemArr2[j < removeIndex ? j : j - 1] = metadataItemArr[j];
                        }
                    }
                    metadataSet = new MetadataSet(metadataItemArr2);
                } else {
                    metadataSet = null;
                }
            }
        } else {
            metadataSet = null;
        }
        // The comparison is by reference, so a set with nothing removed keeps the original
        // Format2.
        if (override != format2.formatOverride || metadataSet != format2.metadata) {
            Builder builder = format2.buildUpon();
            builder.formatOverride = override;
            builder.metadata = metadataSet;
            format2 = new Format2(builder);
        }
        return super.adjustFormat(format2);
    }
}
