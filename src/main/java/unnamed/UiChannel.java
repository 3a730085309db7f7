/*
 * Displayable channel entry with id, name, number, logo and placeholder URLs, checkable and
 * checked flags, and a lock state. It matches a search query against its name after trimming,
 * Unicode decomposition and removal of ColorParser.DIACRITICS matches, and falls back to a
 * substring match on the number. copy rebuilds a channel and overrides only the checked state and
 * the lock state. Equality and hashing use every field.
 */
package unnamed;

import java.text.Normalizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class UiChannel implements IdMatcher {
    public final String id;
    public final boolean isCheckable;
    public final boolean isChecked;
    public final String logoUrl;
    public final LockState lockState;
    public final String name;
    public final String number;
    public final String placeholderUrl;

    public UiChannel(String id, String name, String number, String logoUrl, String str, boolean isCheckable, boolean isChecked, LockState lockState) {
        // id, number and logoUrl are passed to ListToStringAppender.validateFields before any
        // field is assigned.
        ListToStringAppender.validateFields(id, number, logoUrl);
        this.id = id;
        this.name = name;
        this.number = number;
        this.logoUrl = logoUrl;
        this.placeholderUrl = str;
        this.isCheckable = isCheckable;
        this.isChecked = isChecked;
        this.lockState = lockState;
    }

    // Copies the channel; bit 0x80 keeps isChecked and bit 0x100 keeps lockState from the source.
    public static UiChannel copy(UiChannel channel, boolean isChecked, LockState lockState, int mask) {
        String id = channel.id;
        String name = channel.name;
        String number = channel.number;
        String logoUrl = channel.logoUrl;
        String placeholderUrl = channel.placeholderUrl;
        boolean isCheckable = channel.isCheckable;
        // Mask 0x180 keeps both source values, so the copy equals the original; mask 0 takes both
        // arguments instead.
        boolean checked = (mask & 0x80) != 0 ? channel.isChecked : isChecked;
        LockState state = (mask & 0x100) != 0 ? channel.lockState : lockState;
        return new UiChannel(id, name, number, logoUrl, placeholderUrl, isCheckable, checked, state);
    }

    @Override // unnamed.IdMatcher
    public final boolean matchesId(String query) {
        // A null query throws NullPointerException here.
        query.getClass();
        String trimmedName = StringsKt.trim(this.name).toString();
        Regex regexWrapper = ColorParser.DIACRITICS;
        String normalizedQuery = null;
        String empty = "";
        String normalizedName;
        if (trimmedName == null) {
            normalizedName = null;
        } else {
            // NFD splits composed characters into a base letter plus combining marks, so removing
            // the DIACRITICS matches can leave only base letters.
            String decomposed = Normalizer.normalize(trimmedName, Normalizer.Form.NFD);
            normalizedName = ColorParser.DIACRITICS.replace(decomposed, "");
        }
        if (normalizedName != null) {
            String trimmedQuery = StringsKt.trim(query).toString();
            if (trimmedQuery != null) {
                String decomposed = Normalizer.normalize(trimmedQuery, Normalizer.Form.NFD);
                normalizedQuery = ColorParser.DIACRITICS.replace(decomposed, "");
            }
            // The comparison ignores case. A blank or empty query normalizes to an empty string,
            // which every name contains, so it matches every channel.
            if (StringsKt.contains(normalizedName, normalizedQuery != null ? normalizedQuery : empty, true)) {
                return true;
            }
        }
        // The number check uses the raw, untrimmed query and is case-sensitive; for number "105",
        // the query "05" matches but " 05" does not.
        return StringsKt.contains(this.number, query, false);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiChannel) {
                UiChannel uiChannel = (UiChannel) obj;
                // name is compared with equals directly, so it must be non-null; the other strings
                // may be null.
                return Intrinsics.areEqual(this.id, uiChannel.id) && this.name.equals(uiChannel.name) && Intrinsics.areEqual(this.number, uiChannel.number) && Intrinsics.areEqual(this.logoUrl, uiChannel.logoUrl) && Intrinsics.areEqual(this.placeholderUrl, uiChannel.placeholderUrl) && this.isCheckable == uiChannel.isCheckable && this.isChecked == uiChannel.isChecked && this.lockState == uiChannel.lockState;
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.IdMatcher
    public final String getId() {
        return this.id;
    }

    public final int hashCode() {
        // id and name are hashed without null checks, so both must be non-null.
        int combine = ListToStringAppender.combine(ListToStringAppender.combine(ListToStringAppender.combine(this.id.hashCode() * 31, 31, this.name), 31, this.number), 31, this.logoUrl);
        String str = this.placeholderUrl;
        // 961 is 31 squared, which steps past one slot that adds 0 and matches the color=null text
        // in toString. lockState must be non-null.
        return this.lockState.hashCode() + HashCodes.combineBoolean(HashCodes.combineBoolean((combine + (str == null ? 0 : str.hashCode())) * 961, 31, this.isCheckable), 31, this.isChecked);
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.number;
        String str4 = this.logoUrl;
        String str5 = this.placeholderUrl;
        boolean isCheckable = this.isCheckable;
        boolean isChecked = this.isChecked;
        LockState lockState = this.lockState;
        StringBuilder begin = StringToStringAppender.begin("UiChannel(id=", str, ", name=", str2, ", number=");
        ListToStringAppender.appendLists(begin, str3, ", logoUrl=", str4, ", placeholderUrl=");
        // Writes a fixed color=null segment; this class has no color field.
        ListToStringAppender.appendWithFlag(str5, ", color=null, isCheckable=", ", isChecked=", begin, isCheckable);
        begin.append(isChecked);
        begin.append(", lockState=");
        begin.append(lockState);
        begin.append(")");
        return begin.toString();
    }
}
