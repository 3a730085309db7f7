/*
 * Holds several three-argument Compose content lambdas in one class, where the byte kind picks
 * which body invoke runs and the fields first and second carry that body's captured values. Kind 7
 * draws the home channels page from a view model and its UI state, kind 8 draws a clickable title,
 * and kind 21 goes to framedRow to lay out a rounded row with a leading and a trailing slot. Each
 * body reads its Composer and changed bitmask from the second and third arguments. It renders only
 * when those bits or the composer say it must, and otherwise skips to the group end.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.soldenia.android.ui.main.channels.HomeChannelsScreenKt;
import net.soldenia.android.ui.main.channels.HomeChannelsUiState;
import net.soldenia.android.ui.main.channels.HomeChannelsViewModel;
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity;
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.repository.model.ChannelOffer;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription;
import net.soldenia.core.repository.model.inappsubscription.InAppSubscriptionProvider;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.State;

// Several three-argument lambdas merged into one class; kind selects the body.
public final class DispatchingLambda implements Function3 {
   /**
    * Chooses the body in invoke; only 7, 8 and 21 have bodies, and any other value throws.
    */
   public final byte kind;
   /**
    * The first captured value, whose type depends on kind: the view model for 7, the title holder
    * for 8, the label for 21.
    */
   public final Object first;
   /**
    * The second captured value: the UI state for 7, the click callback for 8, the trailing content
    * for 21.
    */
   public final Object second;

   /**
    * Emits a Row node, then a padded box around the leading content, then a padded box that hands
    * the trailing content to bt5.s; arg1 is the leading composable, arg2 the Composer and arg3 the
    * changed bits.
    */
   private final Object framedRow(Object arg1, Object arg2, Object arg3) {
      String label = (String) this.first;
      Function2 trailing = (Function2) this.second;
      Function2 leading = (Function2) arg1;
      Composer composer = (Composer) arg2;
      int changed = (Integer) arg3;
      // getClass throws NullPointerException on a null leading, so a missing slot fails here.
      leading.getClass();
      // When bits 1–2 are 0, the caller has not said whether leading changed, so the composer is
      // asked: 4 marks it changed, 2 marks it the same.
      if ((changed & 6) == 0) {
         changed |= composer.changedInstance(leading) ? 4 : 2;
      }

      // The masked value is 18 only when the force bit is clear and leading is marked the same, so
      // changed = 18 may skip while changed = 4 gives 4 and renders.
      boolean dirty = (changed & 0x13) != 18;
      int force = changed & 1;
      if ((dirty || !composer.getSkipping())) {
         long background = xn6.p;
         RoundedCornerShape shape = Shapes.rounded(8.0F);
         Modifier modifierCompanion = Modifier.Companion;
         // The row gets a background with an 8-unit rounded shape and is then wrapped by l7c.k
         // with 1.0F, xn6.o and another 8-unit rounded shape.
         Modifier rowModifier = l7c.k(ComposeModifiers.background(modifierCompanion, background, shape), 1.0F, xn6.o, Shapes.rounded(8.0F));
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         // Emitting a node follows a set order: open a reusable node, create it when inserting or
         // reuse it otherwise, then set measure policy, locals, key hash and modifier; changing
         // this order would break node reuse on recomposition.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeUpdater.set(composer, setPolicy, rowPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeUpdater.set(composer, setLocals, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeUpdater.set(composer, setKeyHash, keyHashValue);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeUpdater.set(composer, setModifier, materialized);
         Modifier leadingModifier = PaddingModifier.padding(new bv4(1.0F, true), 8.0F);
         Alignment boxAlignment = Alignment.Companion.getTopStart();
         MeasurePolicy leadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
         int leadingKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap leadingLocals = composer.getCurrentCompositionLocalMap();
         Modifier leadingMaterialized = ComposedModifierKt.materializeModifier(composer, leadingModifier);
         // The leading box reuses the row's node factory and setters and gets its own policy,
         // locals, key hash and materialized modifier.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setPolicy, leadingPolicy);
         ComposeUpdater.set(composer, setLocals, leadingLocals);
         ComposeUpdater.set(composer, setKeyHash, leadingKeyHash);
         ComposeUpdater.set(composer, setModifier, leadingMaterialized);
         label.length();
         // An empty replace group with a fixed key keeps the group structure the same across
         // recompositions.
         composer.startReplaceGroup(1901532079);
         composer.endReplaceGroup();
         // Passes on only bits 1–3, the leading slot's own change state, so its skipping follows
         // the caller's report.
         leading.invoke(composer, changed & 0xe);
         // Closes the leading box so the trailing box is a sibling inside the row rather than a
         // child of the leading one.
         composer.endNode();
         Modifier trailingModifier = PaddingModifier.padding(modifierCompanion, 8.0F);
         MeasurePolicy trailingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
         int trailingKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
         Modifier trailingMaterialized = ComposedModifierKt.materializeModifier(composer, trailingModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setPolicy, trailingPolicy);
         ComposeUpdater.set(composer, setLocals, trailingLocals);
         ComposeUpdater.set(composer, setKeyHash, trailingKeyHash);
         ComposeUpdater.set(composer, setModifier, trailingMaterialized);
         bt5.s(0, trailing, composer, true, true);
      } else {
         // Nothing changed and the composer allows skipping, so the group's existing content is
         // kept.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      byte kind = this.kind;
      Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
      Modifier companion = Modifier.Companion;
      float snapTarget = 0.0F;
      int unchangedFlag = 2;
      // The sentinel that rememberedValue returns for an empty slot; the remember blocks below
      // compare against it to know when to build their object.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object secondValue = this.second;
      Object firstValue = this.first;
      int direction = 0;
      switch (kind) {
         case 7: {
            HomeChannelsViewModel model = (HomeChannelsViewModel) firstValue;
            State uiState = (State) secondValue;
            BoxScope scope = (BoxScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            // Only the force bit and bit 4 are checked here; the box scope's own bits are not
            // read, so changed = 16 may skip and changed = 17 always renders.
            boolean dirty = (changed & 0x11) != 16;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               // The state is read through getValue on each pass so that the composition follows
               // later state changes.
               HomeChannelsUiState state = (HomeChannelsUiState) uiState.getValue();
               bq6 selectedFilter = ((HomeChannelsUiState) uiState.getValue()).selectedFilter;
               String progressText = ((bp9) model.progressState.getValue()).a.b;
               qs8 events = model.events;
               // The click callback is rebuilt only when a different view model instance comes in
               // or the slot is still empty, so the same callback object is passed while the model
               // stays the same.
               boolean modelChanged = composer.changedInstance(model);
               Object navigate = composer.rememberedValue();
               if (modelChanged || navigate == empty) {
                  navigate = new z(1, model, HomeChannelsViewModel.class, "navigateToChannelOrDiffusionPage",
                        "navigateToChannelOrDiffusionPage(Lnet/soldenia/android/ui/main/channels/live/UiChannelItem;)V",
                        0, (byte) 12);
                  composer.updateRememberedValue(navigate);
               }

               Function1 onChannelClick = (Function1) (hn4) navigate;
               boolean modelChangedAgain = composer.changedInstance(model);
               Object action = composer.rememberedValue();
               // Works like the click callback above; each rememberedValue call reads the next
               // slot, so these two blocks must stay in this order.
               if (modelChangedAgain || action == empty) {
                  action = new uu3(model, (byte) 0);
                  composer.updateRememberedValue(action);
               }

               Function1 onAction = (Function1) action;
               byte stateFlags = HomeChannelsUiState.DEFAULT_FLAG;
               wp6 filterCompanion = bq6.Companion;
               // The flags passed to the page are the state's default flag with 0x40 set.
               HomeChannelsScreenKt.HomeChannelsPage(state, selectedFilter, progressText, events, onChannelClick, onAction, composer, stateFlags | 0x40);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            TitleHolder title = (TitleHolder) firstValue;
            Function1 onClick = (Function1) secondValue;
            nw4 scope = (nw4) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            boolean dirty = (changed & 0x11) != 16;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               String text = title.text;
               // The non-short-circuit | makes both change checks run on every pass, so each one
               // consumes its slot and the slots stay in step.
               boolean invalid = composer.changed(onClick) | composer.changedInstance(title);
               Object click = composer.rememberedValue();
               // The click wrapper is rebuilt when the callback or the title instance changes.
               if (invalid || click == empty) {
                  click = new gc2(onClick, title, (byte) 13);
                  composer.updateRememberedValue(click);
               }

               // The title text is drawn by wp1.a with a clickable modifier whose action is the
               // remembered wrapper.
               wp1.a(text, Clickables.clickable(companion, false, null, (Function0) click, 15), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21:
            // Kind 21 passes its arguments on unchanged; framedRow reads the label and trailing
            // content from the fields.
            return framedRow(arg1, arg2, arg3);
         default:
             // The default body is in src/unreached: no file creates a kind that reaches it.
             throw new IllegalStateException("unreached kind " + kind);
      }
   }

   /**
    * This overload takes a Function1 and a value; it stores content in second and value in first,
    * so the argument order here is the reverse of the field order.
    */
   public DispatchingLambda(Function1 content, Object value, byte kind) {
      this.kind = kind;
      second = content;
      first = value;
   }

   /**
    * Stores the captured values in the given order; kind must match one of the cases in invoke, or
    * each call throws.
    */
   public DispatchingLambda(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
