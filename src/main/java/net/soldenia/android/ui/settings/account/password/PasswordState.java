/*
 * Holds one immutable snapshot of a password-change form: the current, new and confirm passwords,
 * an optional error for each, and a map of instructions for the new password. Changes are made by
 * building a new instance through copy, which mixes replacement values with existing ones under a
 * bitmask. Equality and hashing use all seven fields, so two states with the same contents compare
 * equal.
 */
package net.soldenia.android.ui.settings.account.password;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ErrorText;
import unnamed.HashCodes;
import unnamed.ListToStringAppender;
import unnamed.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordState {
    public final String confirmNewPassword;
    public final ErrorText confirmNewPasswordError;
    public final String currentPassword;
    public final ErrorText currentPasswordError;
    public final String newPassword;
    /**
     * Raw map with no fixed key or value types; equals and hashCode call into it, so it must not
     * be null.
     */
    public final Map newPasswordInstructions;
    public final ErrorText newPasswordError;

    /**
     * Stores each argument as given, with no null checks; the three strings and the map must be
     * non-null because equals and hashCode dereference them, while the three error fields may be
     * null.
     */
    public PasswordState(String str, ErrorText errorText, String str2, Map map, ErrorText errorText2, String str3, ErrorText errorText3) {
        this.currentPassword = str;
        this.currentPasswordError = errorText;
        this.newPassword = str2;
        this.newPasswordInstructions = map;
        this.newPasswordError = errorText2;
        this.confirmNewPassword = str3;
        this.confirmNewPasswordError = errorText3;
    }

    /** Copies the state; each set bit of {@code i} keeps the existing value for that field. */
    public static PasswordState copy(PasswordState passwordState, String str, TextResource textResource, String str2, LinkedHashMap linkedHashMap, ErrorText errorText, String str3, TextResource textResource2, int i) {
        // Example: i = 5 sets bits 1 and 4, so currentPassword and newPassword come from
        // passwordState and the other five fields come from the arguments, nulls included.
        if ((i & 1) != 0) {
            str = passwordState.currentPassword;
        }
        String str4 = str;
        ErrorText errorText2 = textResource;
        if ((i & 2) != 0) {
            errorText2 = passwordState.currentPasswordError;
        }
        if ((i & 4) != 0) {
            str2 = passwordState.newPassword;
        }
        String str5 = str2;
        Map map = linkedHashMap;
        if ((i & 8) != 0) {
            map = passwordState.newPasswordInstructions;
        }
        Map map2 = map;
        if ((i & 16) != 0) {
            errorText = passwordState.newPasswordError;
        }
        ErrorText errorText3 = errorText;
        if ((i & 32) != 0) {
            str3 = passwordState.confirmNewPassword;
        }
        String str6 = str3;
        ErrorText errorText4 = textResource2;
        if ((i & 64) != 0) {
            errorText4 = passwordState.confirmNewPasswordError;
        }
        // Dereferences passwordState, so a null state fails here even when i is 0 and no field was
        // read from it.
        passwordState.getClass();
        return new PasswordState(str4, errorText2, str5, map2, errorText3, str6, errorText4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PasswordState) {
            PasswordState passwordState = (PasswordState) obj;
            // Strings and the map are compared with equals directly, while the nullable errors go
            // through Intrinsics.areEqual, which treats two nulls as equal.
            if (this.currentPassword.equals(passwordState.currentPassword) && Intrinsics.areEqual(this.currentPasswordError, passwordState.currentPasswordError) && this.newPassword.equals(passwordState.newPassword) && this.newPasswordInstructions.equals(passwordState.newPasswordInstructions) && Intrinsics.areEqual(this.newPasswordError, passwordState.newPasswordError) && this.confirmNewPassword.equals(passwordState.confirmNewPassword) && Intrinsics.areEqual(this.confirmNewPasswordError, passwordState.confirmNewPasswordError)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 between steps and adding 0 for
        // a null error, over the same fields that equals compares.
        int iHashCode = this.currentPassword.hashCode() * 31;
        ErrorText errorText = this.currentPasswordError;
        int iJ = HashCodes.combineHash(this.newPasswordInstructions, ListToStringAppender.combineHash((iHashCode + (errorText == null ? 0 : errorText.hashCode())) * 31, 31, this.newPassword), 31);
        ErrorText errorText2 = this.newPasswordError;
        int iC = ListToStringAppender.combineHash((iJ + (errorText2 == null ? 0 : errorText2.hashCode())) * 31, 31, this.confirmNewPassword);
        ErrorText errorText3 = this.confirmNewPasswordError;
        return iC + (errorText3 != null ? errorText3.hashCode() : 0);
    }

    public final String toString() {
        // Lists all seven fields in constructor order, using each value's own string form and
        // "null" for a missing error.
        return "PasswordState(currentPassword=" + this.currentPassword + ", currentPasswordError=" + this.currentPasswordError + ", newPassword=" + this.newPassword + ", newPasswordInstructions=" + this.newPasswordInstructions + ", newPasswordError=" + this.newPasswordError + ", confirmNewPassword=" + this.confirmNewPassword + ", confirmNewPasswordError=" + this.confirmNewPasswordError + ')';
    }
}
