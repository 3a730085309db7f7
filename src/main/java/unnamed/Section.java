/*
 * A navigation event for a section, holding an id, a parental-code flag, a title and an argument
 * map. The id is also passed to the EventMessage base and returned by getId. Equality, hashing and
 * toString cover all four fields. sectionId is dereferenced directly in equals and hashCode, while
 * title and args may be null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Section extends EventMessage {
    public final String sectionId;
    public final boolean parentalCodeRequired;
    public final String title;
    public final Map args;

    public Section(String sectionId, boolean needParentalCode, String title, Map map) {
        super(sectionId);
        this.sectionId = sectionId;
        this.parentalCodeRequired = needParentalCode;
        this.title = title;
        this.args = map;
    }

    @Override
    public final String getId() {
        return this.sectionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        // Two sections are equal only when all four fields match. title and args are compared with
        // areEqual, which treats two nulls as equal.
        if (!this.sectionId.equals(section.sectionId) || this.parentalCodeRequired != section.parentalCodeRequired || !Intrinsics
                .areEqual(this.title, section.title) || !Intrinsics.areEqual(this.args, section.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from sectionId's hash times 31 and folds in the flag through
        // HashUtils.combineBoolean. The title and args hashes are then added with a further
        // multiply by 31, and each adds 0 when null.
        int hashCode = HashUtils.combineBoolean(this.sectionId.hashCode() * 31, 31, this.parentalCodeRequired);
        String str = this.title;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Map map = this.args;
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Section(id=");
        sb.append(this.sectionId);
        // The printed label for the flag is needParentalCode, which matches the constructor
        // parameter rather than the field name.
        sb.append(", needParentalCode=");
        sb.append(this.parentalCodeRequired);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", args=");
        sb.append(this.args);
        sb.append(')');
        return sb.toString();
    }
}
