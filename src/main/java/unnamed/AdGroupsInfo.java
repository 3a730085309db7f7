/*
 * Holds one list as a StreamInfo2 value and bases equality, hash code and string form on that list
 * alone.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdGroupsInfo implements StreamInfo2 {
    public final List adGroupsInfo;

    public AdGroupsInfo(List adGroupsInfo) {
        this.adGroupsInfo = adGroupsInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdGroupsInfo)) {
            return false;
        }
        AdGroupsInfo adGroupsInfo = (AdGroupsInfo) obj;
        if (!Intrinsics.areEqual(this.adGroupsInfo, adGroupsInfo.adGroupsInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly, so the list must be non-null here, while equals
        // compares through Intrinsics.areEqual, which accepts null lists.
        return this.adGroupsInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "AdGroupsInfo(adGroupsInfo=" + this.adGroupsInfo + ")";
    }
}
