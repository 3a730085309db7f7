/*
 * Emits one of five Compose content blocks from a single three-argument invoke that takes the
 * scope, the Composer and the changed bit flags. Kind 0 is a checkable title row, kind 1 a zip
 * code form, kind 2 a title row with a sound toggle, kind 3 navigation items, and any other kind a
 * scrollable recording schedule. Each branch casts the four untyped slots to its own types, then
 * either emits layout nodes or skips to the group end. Nodes open with startReusableNode and close
 * with endNode in nesting order, and each conditional branch gets its own replace group key.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.soldenia.android.ui.main.navigation.OqeeTopLevelDestination;
import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.State;

// Composable content lambdas; kind selects which one runs.
public final class ComposableContent2 implements cj3 {
   /**
    * Branch selector read by invoke: 0, 1, 2 and 3 have their own branches, and every other value
    * runs the recording schedule branch.
    */
   public final byte kind;
   /**
    * Meaning depends on kind: kind 0 shows the check icon when true, kind 1 hides the delete
    * action when true, kind 2 picks the sound-on icon and label when true, kind 3 emits nothing
    * when false, and the schedule branch shows the date info only when true.
    */
   public final boolean flag;
   /**
    * Kind 0: the title; kind 1: the AccountSettingsUiState; kind 2: onToggleSound; kind 3: the
    * destination list; schedule: the pb8. A slot of the wrong type for the chosen kind fails at
    * its cast in invoke. The kind 0 title must be non-null when flag is true, since the check
    * icon's test tag is built by calling concat on it.
    */
   public final Object first;
   /**
    * Kind 0: nullable subtitle; kind 1: onZipCodeChange; kind 2: the LandscapeItem; kind 3: the
    * NavBackEntry; schedule: onChange.
    */
   public final Object second;
   /**
    * Kind 0: title TextStyle; kind 1: onValidate; kind 2: the Context used to resolve the title;
    * kind 3: onClick; schedule: onConfirm.
    */
   public final Object third;
   /**
    * Kind 0: nullable icon, drawn at 18.0F; kind 1: onDeleteAccount; kind 2: the sound visibility
    * state; kind 3: onNavigate; schedule: onCancel.
    */
   public final Object fourth;

   /**
    * Kind 1 constructor. The argument order differs from the field order: deleteActionHidden goes
    * to flag, and onDeleteAccount, passed last, lands in fourth, where the kind 1 branch reads it.
    */
   public ComposableContent2(AccountSettingsUiState state, Function1 onZipCodeChange, Function0 onValidate, boolean deleteActionHidden, Function0 onDeleteAccount) {
      kind = 1;
      this.first = state;
      this.second = onZipCodeChange;
      this.third = onValidate;
      this.flag = deleteActionHidden;
      this.fourth = onDeleteAccount;
   }

   /**
    * Composable body shared by all kinds: o is the layout scope, o1 the Composer and o2 the
    * changed flags from the caller. Every branch returns Unit, whether it emitted nodes or
    * skipped.
    */
   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      // Sentinel that rememberedValue returns for a slot never written; kinds 2 and 3 compare
      // against it so their cached lambdas and states are built on the first composition.
      Object empty = Composer.Companion.getEmpty();
      Modifier modifier = Modifier.Companion;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      // Top vertical arrangement used by every column this method emits, in each branch.
      ot arrangement = Arrangement.INSTANCE.getTop();
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      boolean flag = this.flag;
      switch (kind) {
         case 0:
            {
               String title = (String) first;
               String subtitle = (String) second;
               TextStyle titleStyle = (TextStyle) third;
               lu6 icon = (lu6) fourth;
               BoxScope boxScope = (BoxScope) o;
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               // When the bits 0b110 are unset, the caller didn't say whether the scope changed,
               // so the composer is asked: 4 marks it different and 2 marks it the same.
               if ((changed & 6) == 0) {
                  changed |= ((Composer) composer).changed(boxScope) ? 4 : 2;
               }
               // Skipping is possible only when, within mask 0x13, bits 0x2 and 0x10 are set and
               // the force bit 0x1 is clear. Example: o2 = 0x10 with an unchanged scope gives 0x12
               // = 18, so the body is skipped if the composer is skipping. o2 = 0 gives 2 or 4,
               // never 18, so the body always composes.
               boolean shouldCompose = (changed & 0x13) != 18;
               Composer composerImpl = (Composer) composer;
               if ((shouldCompose || !composerImpl.getSkipping())) {
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
                  int hashCode = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                  // Inlined Layout emission for the outer column. It creates the node on first
                  // insertion and reuses it on recomposition, then pushes the measure policy,
                  // composition locals, compound key hash and modifier into the node through the
                  // updater.
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  } else {
                     composerImpl.useNode();
                  }
                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposeUpdater.set(composerImpl, setPolicy, columnPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposeUpdater.set(composerImpl, setLocals, locals);
                  Integer hash = hashCode;
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  ComposeUpdater.set(composerImpl, setHash, hash);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  ComposeUpdater.set(composerImpl, setModifier, columnModifier);
                  Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                  // Inner row, centered vertically and nested inside the column, holding the title
                  // and the optional icon. Its endNode below must run before the subtitle, so the
                  // subtitle sits under the row rather than inside it.
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qt(6.0F, true, new mt((byte) 0)), verticalAlignment, composerImpl, 54);
                  int rowHashCode = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposeUpdater.set(composerImpl, setPolicy, rowPolicy);
                  ComposeUpdater.set(composerImpl, setLocals, rowLocals);
                  ComposeUpdater.set(composerImpl, setHash, rowHashCode);
                  ComposeUpdater.set(composerImpl, setModifier, rowModifier);
                  Texts.text(title, null, 0L, titleStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2038);
                  // The icon and no-icon paths use separate replace group keys, so remembered
                  // slots aren't matched across branches when icon switches between null and
                  // non-null.
                  if (icon != null) {
                     composerImpl.startReplaceGroup(2067293724);
                     AppIcons.icon(icon, null, 18.0F, null, ComposeColors.UNSPECIFIED, composerImpl, 28040, 2);
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(2067556077);
                     composerImpl.endReplaceGroup();
                  }
                  // Closes the row, so the subtitle that follows becomes the column's second
                  // child.
                  composerImpl.endNode();
                  if (subtitle != null) {
                     composerImpl.startReplaceGroup(-505060407);
                     // Subtitle style is the displaySmall entry of the current Material
                     // typography, read through LocalTypography.
                     TextStyle subtitleStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getDisplaySmall();
                     Texts.text(subtitle, null, ColorDefaults.m, subtitleStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2034);
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(-504881103);
                     composerImpl.endReplaceGroup();
                  }
                  // Closes the column, so the check icon below is a direct child of the enclosing
                  // box and can use boxScope.align to sit at the center end.
                  composerImpl.endNode();
                  if (flag) {
                     composerImpl.startReplaceGroup(-1564347823);
                     // The check icon is 20.0F square, tinted with the scheme's checkMark color
                     // and tagged per title; for example, title "HD" gives the tag
                     // "CHECKABLE_BUTTON_CHECK_ICON_TAG-HD".
                     AppIcons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_check_mark, composerImpl, 0),
                           SizeModifier.size(boxScope.align(TestTagKt.testTag(modifier, "CHECKABLE_BUTTON_CHECK_ICON_TAG-".concat(title)), Alignment.Companion.getCenterEnd()), 20.0F),
                           0.0F, null, ((AppColorScheme) composerImpl.consume(ColorDefaults.v)).checkMark(), composerImpl, 3080, 4);
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(-1563943769);
                     composerImpl.endReplaceGroup();
                  }
               } else {
                  // Nothing changed and skipping is allowed, so the previously emitted nodes are
                  // kept without rerunning this branch.
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               AccountSettingsUiState state = (AccountSettingsUiState) first;
               Function1 onZipCodeChange = (Function1) second;
               Function0 onValidate = (Function0) third;
               Function0 onDeleteAccount = (Function0) fourth;
               ColumnScope columnScope = (ColumnScope) o;
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               if ((changed & 6) == 0) {
                  changed |= ((Composer) composer).changed(columnScope) ? 4 : 2;
               }
               boolean shouldCompose = (changed & 0x13) != 18;
               Composer composerImpl = (Composer) composer;
               if ((shouldCompose || !composerImpl.getSkipping())) {
                  Modifier companion = Modifier.Companion;
                  // Column modifier: height capped at 500.0F with no minimum, full width and 16.0F
                  // padding, then centered horizontally inside the parent column scope.
                  Modifier padded = PaddingModifier.padding(SizeKt.fillMaxWidth(SizeModifier.heightIn(companion, 0.0F, 500.0F), 1.0F), 16.0F);
                  Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                  Modifier aligned = columnScope.align(padded, centerHorizontally);
                  // The column policy gives the children the same horizontal centering.
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composerImpl, 48);
                  int hashCode = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, aligned);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                  ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                  Integer hash = hashCode;
                  ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                  ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                  // The zip field shows state.a. An error message appears only when state.b is
                  // non-null, resolved to text with the LocalContext Context.
                  String zipCode = state.a;
                  String label = StringResources_androidKt.stringResource(R.string.account_settings_personal_info_zip_code_label, composerImpl, 0);
                  qt5 error = state.b;
                  String errorText;
                  if (error == null) {
                     composerImpl.startReplaceGroup(283399282);
                     composerImpl.endReplaceGroup();
                     errorText = null;
                  } else {
                     composerImpl.startReplaceGroup(-1376331409);
                     errorText = error.a((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                     composerImpl.endReplaceGroup();
                  }
                  // bd9.a receives the zip value, the label, onZipCodeChange for edits and the
                  // resolved error text, which is null when there is no error.
                  bd9.a(zipCode, null, label, onZipCodeChange, null, null, null, errorText, null, new gq4(9, 0, 123), null, false, null, composerImpl, 0,
                        3078, 23410);
                  String validateLabel = StringResources_androidKt.stringResource(R.string.validate, composerImpl, 0);
                  // Validate button, 160.0F wide with 16.0F padding, which invokes onValidate.
                  AppButtons.button(onValidate, SizeModifier.width(PaddingModifier.padding(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 160.0F), null, qv5.i, validateLabel, false, false,
                        null, null, 0.0F, null, null, 0, composerImpl, 3120, 0, 8164);
                  // i29.a with a bv4(1.0F, true) modifier sits between the button and the delete
                  // action, so the delete text always follows it.
                  i29.a(composerImpl, new bv4(1.0F, true));
                  // flag carries deleteActionHidden: the clickable delete text, with 8.0F padding,
                  // is emitted only when flag is false, and it calls onDeleteAccount on click.
                  if (!flag) {
                     composerImpl.startReplaceGroup(283974984);
                     Texts.text(StringResources_androidKt.stringResource(R.string.account_settings_action_delete_account, composerImpl, 0),
                           Clickables.clickable(PaddingModifier.padding(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), false, null, onDeleteAccount, 15), 0L, null, 0L, 0,
                           0, 0, 0, null, null, composerImpl, 0, 2044);
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(284260401);
                     composerImpl.endReplaceGroup();
                  }
                  // Closes the only node this branch opened.
                  composerImpl.endNode();
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               Function0 onToggleSound = (Function0) first;
               LandscapeItem item = (LandscapeItem) second;
               Context context = (Context) third;
               // fourth is cast to MutableState but is only read through State's getValue.
               State soundVisible = (MutableState) fourth;
               km animatedScope = (km) o;
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               // This branch never asks about the scope, so only the force bit 0x1 and bit 0x10
               // are tested: 16 allows skipping, and anything else composes.
               boolean shouldCompose = (changed & 0x11) != 16;
               Composer composerImpl = (Composer) composer;
               if ((shouldCompose || !composerImpl.getSkipping())) {
                  // Outer row, centered vertically: a column of texts followed by the optional
                  // sound button.
                  Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                  int hashCode = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  } else {
                     composerImpl.useNode();
                  }
                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposeUpdater.set(composerImpl, setPolicy, rowPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposeUpdater.set(composerImpl, setLocals, locals);
                  Integer hash = hashCode;
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  ComposeUpdater.set(composerImpl, setHash, hash);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  ComposeUpdater.set(composerImpl, setModifier, rowModifier);
                  // The text column's modifier is bv4(1.0F, true) padded with 8.0F and 4.0F.
                  Modifier weighted = PaddingModifier.padding(new bv4(1.0F, true), 8.0F, 0.0F, 4.0F, 0.0F, 10);
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
                  int columnHashCode = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weighted);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposeUpdater.set(composerImpl, setPolicy, columnPolicy);
                  ComposeUpdater.set(composerImpl, setLocals, columnLocals);
                  ComposeUpdater.set(composerImpl, setHash, columnHashCode);
                  ComposeUpdater.set(composerImpl, setModifier, columnModifier);
                  // Title and subtitle are each optional, and a null one emits only an empty
                  // replace group. The title is a qt5 resolved with the captured Context, the
                  // subtitle is a plain String, and both are drawn in white.
                  qt5 titleText = item.d;
                  if (titleText == null) {
                     composerImpl.startReplaceGroup(-663304054);
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(-663304053);
                     String title = titleText.a(context);
                     TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                     Texts.fullText(title, null, ComposeColors.WHITE, 0L, null, 0L, 0, 0L, 2, false, 1, 0, titleStyle, composerImpl, 384, 24960, 110586);
                     composerImpl.endReplaceGroup();
                  }
                  String subtitle = item.c;
                  if (subtitle == null) {
                     composerImpl.startReplaceGroup(-662879044);
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(-662879043);
                     TextStyle subtitleStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getDisplayMedium();
                     Texts.fullText(subtitle, null, ComposeColors.WHITE, 0L, null, 0L, 0, 0L, 2, false, 1, 0, subtitleStyle, composerImpl, 384, 24960, 110586);
                     composerImpl.endReplaceGroup();
                  }
                  composerImpl.endNode();
                  // soundVisible is read during composition, so a change to it recomposes this
                  // lambda and adds or removes the button.
                  if ((Boolean) soundVisible.getValue()) {
                     composerImpl.startReplaceGroup(880369317);
                     // flag picks both the icon and its content description: sound_on with
                     // live_sound_on when true, sound_off with live_sound_off otherwise.
                     lu6 soundIcon = PainterResources_androidKt.painterResource(flag ? R.drawable.sound_on : R.drawable.sound_off, composerImpl, 0);
                     // The click wrapper around onToggleSound is remembered and rebuilt only when
                     // onToggleSound changes or the slot is still empty, so recomposition doesn't
                     // allocate a new handler each time.
                     boolean callbackChanged = composerImpl.changed(onToggleSound);
                     Object cachedClick = composerImpl.rememberedValue();
                     if (callbackChanged || cachedClick == empty) {
                        cachedClick = new n40(onToggleSound, (byte) 24);
                        composerImpl.updateRememberedValue(cachedClick);
                     }
                     // 24.0F clickable icon on a black circle taken from the app shapes, with 4.0F
                     // padding inside.
                     AppIcons.icon(soundIcon,
                           PaddingModifier.padding(ComposeModifiers.background(SizeModifier.size(Clickables.clickable(modifier, false, null, (Function0) cachedClick, 15), 24.0F), ComposeColors.BLACK,
                           ((OqeeShapes) composerImpl.consume(eq6.a)).circle), 4.0F), 0.0F,
                           StringResources_androidKt.stringResource(flag ? R.string.live_sound_on : R.string.live_sound_off, composerImpl, 0), 0L, composerImpl, 8, 20);
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(881407197);
                     composerImpl.endReplaceGroup();
                  }
                  // Closes the outer row; the text column was already closed before the sound
                  // button.
                  composerImpl.endNode();
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               Iterable destinations = (List) first;
               NavBackEntry navState = (NavBackEntry) second;
               Function0 onClick = (Function0) third;
               Function1 onNavigate = (Function1) fourth;
               k78 rowScope = (k78) o;
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               if ((changed & 6) == 0) {
                  changed |= ((Composer) composer).changed(rowScope) ? 4 : 2;
               }
               boolean shouldCompose = (changed & 0x13) != 18;
               int force = changed & 1;
               Composer composerImpl = (Composer) composer;
               if ((shouldCompose || !composerImpl.getSkipping())) {
                  // Destinations are emitted only when flag is true; otherwise an empty replace
                  // group keeps the slot table consistent.
                  if (flag) {
                     composerImpl.startReplaceGroup(1632833854);
                     // Each loop pass reads three remembered values in a fixed order (selected
                     // state, icon state, click handler), so each pass consumes its slots in
                     // sequence and that order must not change.
                     for (OqeeTopLevelDestination destination : (Iterable<OqeeTopLevelDestination>) destinations) {
                        boolean selectionInputsChanged = composerImpl.changed(navState) | composerImpl.changed(destination);
                        Object cachedSelected = composerImpl.rememberedValue();
                        if (selectionInputsChanged || cachedSelected == empty) {
                           // Selection state is derived from navState and destination through
                           // y09.b, and is recreated only when either input changes.
                           cachedSelected = y09.b(new sc5(navState, destination, (byte) 1));
                           composerImpl.updateRememberedValue(cachedSelected);
                        }
                        State selected = (State) cachedSelected;
                        boolean selectionChanged = composerImpl.changed((Boolean) selected.getValue());
                        Object cachedIcon = composerImpl.rememberedValue();
                        if (selectionChanged || cachedIcon == empty) {
                           // Icon state depends on the destination and the selection state, and is
                           // rebuilt whenever the current selected value changes.
                           cachedIcon = y09.b(new sc5(destination, selected, (byte) 2));
                           composerImpl.updateRememberedValue(cachedIcon);
                        }
                        State iconState = (State) cachedIcon;
                        boolean isSelected = (Boolean) selected.getValue();
                        // Click handler xf captures onClick, onNavigate, the destination and the
                        // selection state, and is rebuilt when any of them changes.
                        boolean clickInputsChanged = composerImpl.changed(selected) | composerImpl.changed(onClick) | composerImpl.changed(onNavigate) | composerImpl.changedInstance(destination);
                        Object cachedClick = composerImpl.rememberedValue();
                        if (clickInputsChanged || cachedClick == empty) {
                           cachedClick = new xf(onClick, onNavigate, destination, selected);
                           composerImpl.updateRememberedValue(cachedClick);
                        }
                        // yx0.f gets the row scope, the selection, the click handler, an icon
                        // lambda driven by iconState and a label lambda for the destination.
                        // changed & 0xe forwards the caller's bits for the row scope.
                        yx0.f(rowScope, isSelected, (Function0) cachedClick,
                              ComposableLambdaKt.rememberComposableLambda(-1897958705, true, new nu4(destination, iconState, (byte) 7), composerImpl, 54), null, false,
                              ComposableLambdaKt.rememberComposableLambda(1233405202, true, new m0(destination, (byte) 28), composerImpl, 54), false, yg5.a, composerImpl,
                              changed & 0xe | 0x6180c00);
                     }
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(1634601133);
                     composerImpl.endReplaceGroup();
                  }
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               pb8 schedule = (pb8) first;
               Function1 onChange = (Function1) second;
               Function0 onConfirm = (Function0) third;
               Function0 onCancel = (Function0) fourth;
               zj0 constraintsScope = (zj0) o;
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               if ((changed & 6) == 0) {
                  changed |= ((Composer) composer).changed(constraintsScope) ? 4 : 2;
               }
               boolean shouldCompose = (changed & 0x13) != 18;
               int force = changed & 1;
               Composer composerImpl = (Composer) composer;
               if ((shouldCompose || !composerImpl.getSkipping())) {
                  // Column modifier: vertical scroll with a remembered scroll state, full size, a
                  // minimum height from constraintsScope.c(), and Float.NaN as the maximum, which
                  // is Compose's unspecified Dp value and leaves no upper bound. A test tag for
                  // the list is added last.
                  Modifier listModifier = TestTagKt.testTag(SizeModifier.heightIn(SizeKt.fillMaxSize(ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 1.0F), constraintsScope.c(), Float.NaN),
                        "SCHEDULE_RECORDING_SCROLLABLE_LIST_TAG");
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
                  int hashCode = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, listModifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                  ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                  Integer hash = hashCode;
                  ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                  ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                  // Header text from recording_program, full width with 11.0F padding, in
                  // bodyLarge and ColorDefaults.d.
                  String title = StringResources_androidKt.stringResource(R.string.recording_program, composerImpl, 0);
                  Modifier titleModifier = PaddingModifier.padding(SizeKt.fillMaxSize(modifier, 1.0F), 0.0F, 11.0F, 0.0F, 0.0F, 13);
                  TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                  Texts.text(title, titleModifier, ColorDefaults.d, titleStyle, 0L, 3, 0, 0, 0, null, null, composerImpl, 48, 2000);
                  // Date info appears only when flag is true. After it, the details, the i29.a
                  // child and the buttons are always emitted, in that order.
                  if (flag) {
                     composerImpl.startReplaceGroup(2082078568);
                     UiHelpers2.RecordingDateInfo(schedule, composerImpl, pb8.f);
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(2082147760);
                     composerImpl.endReplaceGroup();
                  }
                  // RecordingDetails receives onChange along with the schedule.
                  UiHelpers2.RecordingDetails(schedule, onChange, composerImpl, pb8.f);
                  i29.a(composerImpl, new bv4(1.0F, true));
                  // RecordScheduleButtons receives onConfirm and onCancel.
                  UiHelpers2.RecordScheduleButtons(onConfirm, onCancel, composerImpl, 0);
                  composerImpl.endNode();
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
      }
   }

   /**
    * Takes any kind; the slot values must match the casts that kind's branch makes, and kind 1
    * values can also come from the dedicated constructor above.
    */
   public ComposableContent2(byte kind, Object first, Object second, Object third, Object fourth, boolean flag) {
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
