/*
 * Immutable error description with a required title, an optional message, extra message and
 * numeric code, and a diagnostics flag; equality, hash and string form cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GenericErrorInfo extends pca {
    public final ErrorText title;
    public final ErrorText message;
    public final ErrorText extraMessage;
    public final Integer code;
    public final boolean showDiagnostics;

    /**
     * Mask constructor: bit 2 drops the message and bit 8 drops the code, while the extra message
     * is always null and diagnostics are off. With mask 10 only the title is kept.
     */
    public GenericErrorInfo(ErrorText errorText, ErrorText errorText2, Integer num, int i) {
        this(errorText, (i & 2) != 0 ? null : errorText2, null, (i & 8) != 0 ? null : num, false);
    }

    public GenericErrorInfo(ErrorText errorText, ErrorText errorText2, TextResource textResource, Integer num, boolean z) {
        this.title = errorText;
        this.message = errorText2;
        this.extraMessage = textResource;
        this.code = num;
        this.showDiagnostics = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericErrorInfo)) {
            return false;
        }
        GenericErrorInfo genericErrorInfo = (GenericErrorInfo) other;
        // Fields are compared with null-safe equality, so two absent messages or codes count as
        // equal.
        if (!Intrinsics.areEqual(this.title, genericErrorInfo.title) || !Intrinsics.areEqual(this.message, genericErrorInfo.message) || !Intrinsics.areEqual(this.extraMessage, genericErrorInfo.extraMessage) || !Intrinsics.areEqual(this.code, genericErrorInfo.code) || this.showDiagnostics != genericErrorInfo.showDiagnostics) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title is dereferenced directly, so a null title throws here; the other fields add 0
        // when null before each multiply by 31.
        int hashCode = this.title.hashCode() * 31;
        ErrorText errorText = this.message;
        int i = 0;
        int hashCode2 = (hashCode + (errorText == null ? 0 : errorText.hashCode())) * 31;
        ErrorText errorText2 = this.extraMessage;
        int hashCode3 = (hashCode2 + (errorText2 == null ? 0 : errorText2.hashCode())) * 31;
        Integer num = this.code;
        if (num != null) {
            i = num.hashCode();
        }
        return Boolean.hashCode(this.showDiagnostics) + ((hashCode3 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Generic(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", extraMessage=");
        sb.append(this.extraMessage);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", showDiagnostics=");
        // The diagnostics flag and the closing ')' are handed to IntentExtras.appendField to
        // finish the text.
        return IntentExtras.appendField(sb, this.showDiagnostics, ')');
    }
}
