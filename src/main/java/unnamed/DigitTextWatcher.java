/*
 * Drives one PIN digit field. When the field is cleared, focus moves back to the previous field.
 * When a character is entered, the field records it as the digit, keeps a single character, masks
 * the earlier field with "*", and runs the next action.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DigitTextWatcher implements TextWatcher {
    public final PinDigitInput input;

    public DigitTextWatcher(PinDigitInput input) {
        this.input = input;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String text;
        if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }
        PinDigitInput input = this.input;
        // A null or empty text means the digit was deleted, so focus goes back to the previous
        // field if there is one.
        if (text == null || text.length() == 0) {
            View previousDigit = input.getPreviousDigit();
            if (previousDigit != null) {
                previousDigit.requestFocus();
            }
        } else {
            // "*" is the mask this watcher writes into fields, so it is never recorded as a digit.
            if (!Intrinsics.areEqual(editable.toString(), "*")) {
                input.setDigit(editable.toString());
            }
            // Two characters means a new key was typed after an existing digit; from "37" only "7"
            // is kept, and setText runs this watcher again with that single character.
            if (editable.length() > 1) {
                input.setText(editable.subSequence(1, 2).toString());
            } else if (editable.length() == 1 && !Intrinsics.areEqual(editable.toString(), "*")) {
                // A lone real digit schedules a TaggedRunnable on the field after 500 ms.
                input.postDelayed(new TaggedRunnable(input, (byte) 15), 500L);
            }
            // Puts the cursor after the text so the next key appends.
            input.setSelection(input.length());
            TextView previousDigit = input.getPreviousDigit();
            if (previousDigit != null) {
                if (previousDigit.length() == 1 && !Intrinsics.areEqual(previousDigit.toString(), "*")) {
                    previousDigit.setText("*");
                }
            }
            // Only a real, non-empty digit advances to the next field through the optional next
            // action.
            if (!Intrinsics.areEqual(editable.toString(), "*") && !Intrinsics.areEqual(editable.toString(), "")) {
                Function0 nextAction = input.getNextAction();
                if (nextAction != null) {
                    nextAction.invoke();
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
