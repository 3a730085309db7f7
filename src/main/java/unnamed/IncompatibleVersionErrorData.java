/*
 * Immutable value object describing a version mismatch: actual, compiler, language and expected
 * versions, plus the file path and class it concerns. equals, hashCode and toString cover all six
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final Object languageVersion;
    public final VersionValue expectedVersion;
    public final String filePath;
    public final SourceFile classId;

    /**
     * The first two arguments become actualVersion and compilerVersion. actualVersion,
     * expectedVersion, filePath and classId are dereferenced in equals and hashCode, so they must
     * not be null.
     */
    public IncompatibleVersionErrorData(Object obj, Object obj2, VersionValue languageVersion, VersionValue version, String str, SourceFile classId) {
        this.actualVersion = obj;
        this.compilerVersion = obj2;
        this.languageVersion = languageVersion;
        this.expectedVersion = version;
        this.filePath = str;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IncompatibleVersionErrorData)) {
                return false;
            }
            IncompatibleVersionErrorData errorData = (IncompatibleVersionErrorData) obj;
            // Only compilerVersion and languageVersion go through the null-tolerant
            // Intrinsics.areEqual; the other four fields call equals directly.
            if (!this.actualVersion.equals(errorData.actualVersion) || !Intrinsics.areEqual(this.compilerVersion, errorData.compilerVersion) || !Intrinsics.areEqual(this.languageVersion, errorData.languageVersion) || !this.expectedVersion.equals(errorData.expectedVersion) || !this.filePath.equals(errorData.filePath) || !this.classId.equals(errorData.classId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold, with 0 standing in for a null compilerVersion or
        // languageVersion, which keeps hashCode consistent with equals.
        int hashCode = this.actualVersion.hashCode() * 31;
        Object obj = this.compilerVersion;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.languageVersion;
        // filePath enters through ListToStringAppender.hashString with multiplier 31, and
        // classId's hash is added last.
        return this.classId.hashCode() + ListToStringAppender.hashString((this.expectedVersion.hashCode() + ((hashCode2 + (obj2 != null ? obj2.hashCode() : 0)) * 31)) * 31, 31, this.filePath);
    }

    @Override
    public final String toString() {
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
    }
}
