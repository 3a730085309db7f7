/*
 * Acts as a Compose content callback taking a Composer and a changed-flags integer. Each case
 * casts the two captured objects, then either calls a screen's composable function with the
 * composer or composes content directly. Where it composes content itself, it follows Compose's
 * skip rule on the flags integer.
 */
package unnamed;

import android.os.Build;

import java.util.List;

import net.soldenia.android.ui.error.LoginErrorActivity;
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity;
import net.soldenia.android.ui.main.mylist.MyListTab;
import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity;
import net.soldenia.android.ui.main.navigation.OqeeTopLevelDestination;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity;
import net.soldenia.android.ui.settings.account.ManageAccountActivity;
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity;
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity;
import net.soldenia.core.repository.model.ChannelOffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ComposablesKt;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * One Function2 carries many bodies, and kind picks the case. The types of first, second, p1
 * and p2 depend on kind, so a mismatched pairing fails at the casts. A kind with no case
 * throws.
 */
public final class LambdaDispatcher4 implements Function2<Composer, Integer, Unit> {
   /**
    * Per kind: 4 holds a ComposableLambda and ContentScope, 5/20/25 an activity and UiStateBase, 8
    * an activity and Function0, 12 an Integer and ButtonData, 13 a MyListTab and UiStateBase, 23
    * an activity and SharedFlow.
    */
   public final Object first;
   public final Object second;
   // selects which lambda body invoke() runs
   public final byte kind;

   public LambdaDispatcher4(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * The int argument is ignored, so this builds the same object as the three-argument
    * constructor.
    */
   public LambdaDispatcher4(Object first, Object second, int unused, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Unit invoke(Composer p1, Integer p2) {
      byte kind = this.kind;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Object empty = Composer.Companion.getEmpty();
      Modifier modifier = Modifier.Companion;
      boolean flag = false;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      // Eight kinds are handled here: 4, 5, 8, 12, 13, 20, 23 and 25.
      switch (kind) {
      case 4:
         {
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) first;
            ContentScope scope = (ContentScope) second;
            Composer composer = p1;
            int intValue = p2;
            // Low two bits equal to 2 mean the inputs are unchanged. For example, p2 = 2 on a
            // skipping composer goes to skipToGroupEnd and keeps the earlier output, while p2 = 1
            // always composes.
            boolean shouldCompose = (intValue & 3) != 2;
            int i = intValue & 1;
            if ((shouldCompose || !composer.getSkipping())) {
               // The captured scope is passed as the receiver, with changed flags 0.
               content.invoke(scope, composer, Integer.valueOf(0));
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      case 5:
         {
            LoginErrorActivity activity = (LoginErrorActivity) first;
            UiStateBase state = (UiStateBase) second;
            Composer composer = p1;
            // Flags built from 1 set the low bit, which asks the callee to recompose rather than
            // skip.
            activity.LoginErrorContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      case 8:
         {
            ManageAccountActivity activity = (ManageAccountActivity) first;
            Function0 callback = (Function0) second;
            Composer composer = p1;
            // 65 is 64 plus the same low bit 1; the 64 bit is passed on to the callee inside its
            // changed flags.
            activity.AccountContent(callback, composer, RecomposeScopeImplKt.updateChangedFlags(65));
            return unit;
         }
      case 12:
         {
            Integer count = (Integer) first;
            ButtonData model = (ButtonData) second;
            Composer composer = p1;
            Delay.EmptyListView(count, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      case 13:
         {
            MyListTab tab = (MyListTab) first;
            UiStateBase state = (UiStateBase) second;
            Composer composer = p1;
            int intValue = p2;
            boolean shouldCompose = (intValue & 3) != 2;
            int i = intValue & 1;
            if ((shouldCompose || !composer.getSkipping())) {
               // Because of the short-circuit, state is only cast when the tab shows the quota. In
               // that case it must be a LoadedState holding MyListTabState, or the cast throws
               // ClassCastException. The quota text appears only when that list has items.
               if (tab.getShowNpvrQuota() && !((MyListTabState) ((LoadedState) state).data).items.isEmpty()) {
                  // The two branches use distinct group keys so the composer can tell them apart
                  // across recompositions.
                  composer.startReplaceGroup(-1920781898);
                  Delay.NpvrQuotaText(composer, 0);
                  composer.endReplaceGroup();
               } else {
                  // An empty group still opens and closes here, so this branch keeps a group in
                  // the same place as the other.
                  composer.startReplaceGroup(-1920719433);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      case 20:
         {
            NewsletterSettingsActivity activity = (NewsletterSettingsActivity) first;
            UiStateBase state = (UiStateBase) second;
            Composer composer = p1;
            activity.renderState(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      case 23:
         {
            NotificationPermissionActivity activity = (NotificationPermissionActivity) first;
            SharedFlow state = (SharedFlow) second;
            Composer composer = p1;
            // The SharedFlow is passed through unchanged for the activity to collect.
            activity.permissionEffect(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      case 25:
         {
            NotificationSettingsActivity activity = (NotificationSettingsActivity) first;
            UiStateBase state = (UiStateBase) second;
            Composer composer = p1;
            activity.renderState(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      default:
         throw new IllegalStateException("LambdaDispatcher4: no case for kind " + kind);
      }
   }
}
