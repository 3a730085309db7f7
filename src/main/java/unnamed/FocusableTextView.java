/*
 * Base for focusable Compose-backed views whose subclasses draw a text label and a loading flag
 * through Content. Text and loading live in snapshot MutableStates, so changing them through
 * setText and setLoading recomposes, and onCompose reads both and passes them to Content with a
 * focus-requester modifier and a click callback. onCompose also stores the remembered
 * FocusRequester in a field that requestFocus depends on, so focus requests made before the first
 * composition fail and return false.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;

import net.soldenia.androidmobile.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.focus.FocusRequester;

public abstract class FocusableTextView extends AbstractComposeView {
   /**
    * Null until onCompose first assigns it.
    */
   public FocusRequester focusRequester;
   public final MutableState textState;
   public final MutableState loadingState;

   public FocusableTextView(Context context, AttributeSet attrs) {
      super(context, attrs, R.style.FocusableComposeViewDefault);
      this.setFocusable(true);
      this.setFocusableInTouchMode(true);
      this.textState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
      this.loadingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      // Reads the view's initial text from the first styled attribute; a missing value falls back
      // to an empty string, and the array is recycled once read.
      TypedArray array = context.obtainStyledAttributes(attrs, FocusableTextViewAttrs.ATTRS, 0, 0);
      String value = array.getString(0);
      String text = value;
      if (value == null) {
         text = "";
      }

      CharSequence sequence = (CharSequence)text;
      this.setText(sequence);
      array.recycle();
   }

   public abstract void Content(Modifier modifier, CharSequence text, boolean loading, Function0 onClick, Composer composer, int changed);

   public final CharSequence getText() {
      MutableState state = this.textState;
      return (CharSequence)state.getValue();
   }

   @Override
   public final void onCompose(Composer scope, int changed) {
      Composer composer = (Composer)scope;
      composer.startReplaceGroup(-1449920630);
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The FocusRequester is created once for this composition slot and reused on recomposition,
      // so the field keeps the same instance.
      if (remembered == empty) {
         remembered = new FocusRequester();
         composer.updateRememberedValue(remembered);
      }

      FocusRequester requester = (FocusRequester)remembered;
      this.focusRequester = requester;
      if (requester == null) {
         Intrinsics.throwUninitializedPropertyAccessException("focusRequester");
         throw null;
      } else {
         composer.startReplaceGroup(-1826302448);
         Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, requester);
         CharSequence text = this.getText();
         boolean instanceChanged = composer.changedInstance(this);
         Object onClick = composer.rememberedValue();
         // The click callback is rebuilt when the composer sees a different view instance or has
         // nothing remembered; it calls the view's callOnClick.
         if (instanceChanged || onClick == empty) {
            onClick = new FunctionReference(0, this, FocusableTextView.class, "callOnClick", "callOnClick()Z", 8, (byte)0);
            composer.updateRememberedValue(onClick);
         }

         this.Content(modifier, text, ((Boolean)this.loadingState.getValue()).booleanValue(), (Function0)onClick, composer, 0);
         composer.endReplaceGroup();
         composer.endReplaceGroup();
      }
   }

   @Override
   public final boolean requestFocus(int direction, Rect previouslyFocusedRect) {
      try {
         // Descendant focusability is changed before the request and changed again only after it
         // succeeds; if anything throws, including when focusRequester is still null, the
         // exception is swallowed, false is returned and the first setting stays.
         this.setDescendantFocusability(262144);
         FocusRequester requester = this.focusRequester;
         if (requester != null) {
            requester.requestFocus();
            this.setDescendantFocusability(393216);
            return true;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("focusRequester");
            throw null;
         }
      } catch (Exception e) {
         return false;
      }
   }

   public final void setLoading(boolean loading) {
      this.loadingState.setValue(loading);
   }

   public final void setText(int resId) {
      String text;
      // A resource id of 0 clears the text instead of loading a string.
      if (resId != 0) {
         text = this.getContext().getString(resId);
         text.getClass();
      } else {
         text = "";
      }

      this.setText((CharSequence)text);
   }

   public final void setText(CharSequence text) {
      // Null text throws NullPointerException here before the state changes.
      text.getClass();
      MutableState state = this.textState;
      state.setValue(text);
   }

   public final void setText(String text) {
      text.getClass();
      this.setText((CharSequence)text);
   }
}
