/*
 * Maps an IME action code to a keyboard action taken from keyboardActions. When there is none, it
 * falls back to calls on focusManager or to the l19 passed at construction. Both fields are
 * late-initialized, so an unset one throws UninitializedPropertyAccessException. keyboardActions
 * must be set for every code except 0 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class cq4 {
    public sb3 focusManager;
    public dq4 keyboardActions;
    public final l19 a;

    public cq4(l19 action) {
        this.a = action;
    }

    public final dq4 getKeyboardActions() {
        dq4 actions = this.keyboardActions;
        if (actions != null) {
            return actions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }

    // Runs the keyboard action for the IME action, else its default behaviour.
    public final boolean b(int imeAction) {
        Function1 action;
        // Codes 7, 6 and 3 read fields a, b and c; codes 2, 5 and 4 only check that
        // keyboardActions is set.
        if (imeAction == 7) {
            action = getKeyboardActions().a;
        } else if (imeAction == 2) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 6) {
            action = getKeyboardActions().b;
        } else if (imeAction == 5) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 3) {
            action = getKeyboardActions().c;
        } else {
            if (imeAction == 4) {
                getKeyboardActions();
            } else if (imeAction != 1 && imeAction != 0) {
                wia.z("invalid ImeAction");
                return false;
            }
            action = null;
        }
        // A found action receives this as its argument, and the event counts as handled.
        if (action != null) {
            action.invoke(this);
            return true;
        } else if (imeAction == 6) {
            sb3 manager = this.focusManager;
            if (manager != null) {
                ((vb3) manager).h(1, true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
            throw null;
        } else if (imeAction == 5) {
            sb3 manager = this.focusManager;
            if (manager != null) {
                ((vb3) manager).h(2, true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
            throw null;
        } else if (imeAction != 7) {
            return false;
        } else {
            // For code 7 without an action, the constructor's l19 must be a k82 or the cast
            // throws; a null one returns false.
            l19 fallback = this.a;
            if (fallback != null) {
                ((k82) fallback).a();
                return true;
            }
            return false;
        }
    }
}
