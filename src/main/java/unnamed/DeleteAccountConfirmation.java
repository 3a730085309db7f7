/*
 * Navigation route that holds a deletion reason and an optional extra string, with value equality,
 * hashing and a readable toString. The int-first constructor is the deserialization path, and it
 * builds an instance only when both fields are marked present.
 */
package unnamed;

import net.soldenia.android.ui.settings.account.navigation.StandaloneAccountSettingsRoute;
import kotlin.jvm.internal.Intrinsics;

@SerializableRoute
public final class DeleteAccountConfirmation implements StandaloneAccountSettingsRoute {
    public static final DeleteAccountConfirmationCompanion Companion = new DeleteAccountConfirmationCompanion();
    public final String reason;
    public final String extra;

    public DeleteAccountConfirmation(String reason, String str) {
        this.reason = reason;
        this.extra = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountConfirmation)) {
            return false;
        }
        DeleteAccountConfirmation deleteAccountConfirmation = (DeleteAccountConfirmation) obj;
        return Intrinsics.areEqual(this.reason, deleteAccountConfirmation.reason) && Intrinsics.areEqual(this.extra, deleteAccountConfirmation.extra);
    }

    public final int hashCode() {
        // reason is hashed without a null check, so it must be non-null; a null extra contributes
        // 0.
        int hashCode = this.reason.hashCode() * 31;
        String str = this.extra;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        String str = this.reason;
        String str2 = this.extra;
        return "DeleteAccountConfirmation(reason=" + str + ", extra=" + str2 + ")";
    }

    public DeleteAccountConfirmation(int i, String reason, String str) {
        // Bits 0 and 1 of the mask mark reason and extra as present. For i = 1, 1 & 3 = 1, not 3,
        // so the missing-field error path runs.
        if (3 != (i & 3)) {
            ColorUtil.throwMissingFieldException(i, 3, DeleteAccountConfirmationSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throw null raises a NullPointerException, so
            // construction never completes.
            throw null;
        }
        this.reason = reason;
        this.extra = str;
    }
}
