package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.soldenia.android.ui.main.navigation.OqeeTopLevelDestination;
import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Composable content lambdas; kind selects which one runs.
public final class ComposableContent2 implements cj3 {
   /**
    * Selects the branch of invoke. Kinds 0 to 3 each have a case, and any other value runs the
    * default schedule-recording branch.
    */
   public final byte kind;
   public final boolean flag;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Builds the kind 1 account-settings content. deleteActionHidden becomes flag, and the delete
    * action is drawn only when it is false.
    */
   public ComposableContent2(AccountSettingsUiState state, Function1 onZipCodeChange, Function0 onValidate, boolean deleteActionHidden, Function0 onDeleteAccount) {
      kind = 1;
      this.first = state;
      this.second = onZipCodeChange;
      this.third = onValidate;
      this.flag = deleteActionHidden;
      this.fourth = onDeleteAccount;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      vl0 empty = od1.a;
      xy5 modifier = xy5.b;
      m04 nodeFactory = iu4.S;
      ot arrangement = tt.c;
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
               ar9 titleStyle = (ar9) third;
               lu6 icon = (lu6) fourth;
               wj0 boxScope = (wj0) o;
               pd1 composer = (pd1) o1;
               int changed = (Integer) o2;
               // If the caller left the scope bits (mask 6) clear, they are derived here: 4 when f
               // reports the box scope changed, 2 otherwise.
               if ((changed & 6) == 0) {
                  changed |= ((ik3) composer).f(boxScope) ? 4 : 2;
               }
               // Composing is skipped only when the bits under mask 0x13 equal 18, meaning bits 2
               // and 16 are set and bit 1 is clear. For example, 18 skips, while 20 (bit 4 instead
               // of 2) or 19 (bit 1 set) composes.
               boolean shouldCompose = (changed & 0x13) != 18;
               ik3 composerImpl = (ik3) composer;
               // The else branch calls Q and emits nothing. Every W and a0 below is closed by a p
               // inside this branch.
               if (composerImpl.N(changed & 1, shouldCompose)) {
                  m81 columnPolicy = l81.a(arrangement, kq7.n, composerImpl, 0);
                  int hashCode = Long.hashCode(composerImpl.T);
                  bz6 locals = composerImpl.l();
                  az5 columnModifier = lm3.G(composerImpl, modifier);
                  id1.w0.getClass();
                  // Opens the column node, where S chooses between k with the factory and k0. The
                  // column is closed by the second p(true), after the nested row.
                  composerImpl.a0();
                  if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
                  } else {
                     composerImpl.k0();
                  }
                  nc1 setPolicy = ylc.j;
                  // The setters run in the order policy, locals, hash, e, modifier. The row below
                  // repeats this order, with tu0.r covering the hash step.
                  uc9.f(composerImpl, setPolicy, columnPolicy);
                  nc1 setLocals = ylc.i;
                  uc9.f(composerImpl, setLocals, locals);
                  Integer hash = hashCode;
                  nc1 setHash = ylc.k;
                  uc9.f(composerImpl, setHash, hash);
                  uc9.e(composerImpl);
                  nc1 setModifier = ylc.h;
                  uc9.f(composerImpl, setModifier, columnModifier);
                  tf0 verticalAlignment = kq7.l;
                  j78 rowPolicy = h78.a(new qt(6.0F, true, new mt((byte) 0)), verticalAlignment, composerImpl, 54);
                  int rowHashCode = Long.hashCode(composerImpl.T);
                  bz6 rowLocals = composerImpl.l();
                  az5 rowModifier = lm3.G(composerImpl, modifier);
                  composerImpl.a0();
                  if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
                  } else {
                     composerImpl.k0();
                  }
                  uc9.f(composerImpl, setPolicy, rowPolicy);
                  uc9.f(composerImpl, setLocals, rowLocals);
                  tu0.r(rowHashCode, composerImpl, setHash, composerImpl);
                  uc9.f(composerImpl, setModifier, rowModifier);
                  // The title and the optional icon of size 18 share the row.
                  aq9.c(title, null, 0L, titleStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2038);
                  // A null icon still opens and closes a group under its own key, distinct from
                  // the icon branch.
                  if (icon != null) {
                     composerImpl.W(2067293724);
                     dj0.f(icon, null, 18.0F, null, o71.h, composerImpl, 28040, 2);
                     composerImpl.p(false);
                  } else {
                     composerImpl.W(2067556077);
                     composerImpl.p(false);
                  }
                  // Closes the row, so the subtitle sits below it in the column.
                  composerImpl.p(true);
                  if (subtitle != null) {
                     composerImpl.W(-505060407);
                     ar9 subtitleStyle = ((iq6) composerImpl.j(jq6.a)).c;
                     aq9.c(subtitle, null, ColorDefaults.m, subtitleStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2034);
                     composerImpl.p(false);
                  } else {
                     composerImpl.W(-504881103);
                     composerImpl.p(false);
                  }
                  // Closes the column. The check icon that follows is placed through the box
                  // scope, not inside the column.
                  composerImpl.p(true);
                  if (flag) {
                     composerImpl.W(-1564347823);
                     // The test tag is the fixed prefix plus the title: a title of "HD" gives
                     // "CHECKABLE_BUTTON_CHECK_ICON_TAG-HD". Equal titles give equal tags.
                     dj0.f(dz1.S(R.drawable.ic_check_mark, 0, composerImpl),
                           ay8.n(boxScope.a(fe4.I(modifier, "CHECKABLE_BUTTON_CHECK_ICON_TAG-".concat(title)), kq7.g), 20.0F),
                           0.0F, null, ((wn6) composerImpl.j(ColorDefaults.v)).b(), composerImpl, 3080, 4);
                     composerImpl.p(false);
                  } else {
                     composerImpl.W(-1563943769);
                     composerImpl.p(false);
                  }
               } else {
                  composerImpl.Q();
               }
               return unit;
            }
         case 1:
            {
               AccountSettingsUiState state = (AccountSettingsUiState) first;
               Function1 onZipCodeChange = (Function1) second;
               Function0 onValidate = (Function0) third;
               Function0 onDeleteAccount = (Function0) fourth;
               n81 columnScope = (n81) o;
               pd1 composer = (pd1) o1;
               int changed = (Integer) o2;
               // Same change-bit handling as kind 0, checked against the column scope.
               if ((changed & 6) == 0) {
                  changed |= ((ik3) composer).f(columnScope) ? 4 : 2;
               }
               boolean shouldCompose = (changed & 0x13) != 18;
               ik3 composerImpl = (ik3) composer;
               if (composerImpl.N(changed & 1, shouldCompose)) {
                  xy5 companion = xy5.b;
                  az5 padded = ki6.O(ay8.d(ay8.s(companion, 0.0F, 500.0F), 1.0F), 16.0F);
                  sf0 centerHorizontally = kq7.o;
                  az5 aligned = columnScope.a(padded, centerHorizontally);
                  m81 columnPolicy = l81.a(arrangement, centerHorizontally, composerImpl, 48);
                  int hashCode = Long.hashCode(composerImpl.T);
                  bz6 locals = composerImpl.l();
                  az5 columnModifier = lm3.G(composerImpl, aligned);
                  id1.w0.getClass();
                  composerImpl.a0();
                  if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
                  } else {
                     composerImpl.k0();
                  }
                  uc9.f(composerImpl, ylc.j, columnPolicy);
                  uc9.f(composerImpl, ylc.i, locals);
                  Integer hash = hashCode;
                  uc9.f(composerImpl, ylc.k, hash);
                  uc9.e(composerImpl);
                  uc9.f(composerImpl, ylc.h, columnModifier);
                  String zipCode = state.a;
                  String label = uc9.h(composerImpl, R.string.account_settings_personal_info_zip_code_label);
                  qt5 error = state.b;
                  String errorText;
                  // With no error, the text field gets a null error string. Otherwise qt5.a
                  // resolves the error using the Context read from the composition.
                  if (error == null) {
                     composerImpl.W(283399282);
                     composerImpl.p(false);
                     errorText = null;
                  } else {
                     composerImpl.W(-1376331409);
                     errorText = error.a((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b));
                     composerImpl.p(false);
                  }
                  bd9.a(zipCode, null, label, onZipCodeChange, null, null, null, errorText, null, new gq4(9, 0, 123), null, false, null, composerImpl, 0,
                        3078, 23410);
                  String validateLabel = uc9.h(composerImpl, R.string.validate);
                  ct1.g(onValidate, ay8.r(ki6.S(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 160.0F), null, qv5.i, validateLabel, false, false,
                        null, null, 0.0F, null, null, 0, composerImpl, 3120, 0, 8164);
                  // The filler sits between the validate button and the delete action, so the
                  // delete action is always last in the column.
                  i29.a(composerImpl, new bv4(1.0F, true));
                  // Shown only when flag (deleteActionHidden) is false. Its click calls
                  // onDeleteAccount.
                  if (!flag) {
                     composerImpl.W(283974984);
                     aq9.c(uc9.h(composerImpl, R.string.account_settings_action_delete_account),
                           r3a.y(ki6.S(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), false, null, onDeleteAccount, 15), 0L, null, 0L, 0,
                           0, 0, 0, null, null, composerImpl, 0, 2044);
                     composerImpl.p(false);
                  } else {
                     composerImpl.W(284260401);
                     composerImpl.p(false);
                  }
                  composerImpl.p(true);
               } else {
                  composerImpl.Q();
               }
               return unit;
            }
         case 2:
            {
               Function0 onToggleSound = (Function0) first;
               LandscapeItem item = (LandscapeItem) second;
               Context context = (Context) third;
               // fourth is cast to m56 but is only read through c89's getValue.
               c89 soundVisible = (m56) fourth;
               km animatedScope = (km) o;
               pd1 composer = (pd1) o1;
               int changed = (Integer) o2;
               // No scope bits are derived here. Only bits 1 and 16 count, and composing is
               // skipped only when changed masked with 0x11 is exactly 16.
               boolean shouldCompose = (changed & 0x11) != 16;
               ik3 composerImpl = (ik3) composer;
               if (composerImpl.N(changed & 1, shouldCompose)) {
                  tf0 verticalAlignment = kq7.l;
                  j78 rowPolicy = h78.a(tt.a, verticalAlignment, composerImpl, 48);
                  int hashCode = Long.hashCode(composerImpl.T);
                  bz6 locals = composerImpl.l();
                  az5 rowModifier = lm3.G(composerImpl, modifier);
                  id1.w0.getClass();
                  composerImpl.a0();
                  if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
                  } else {
                     composerImpl.k0();
                  }
                  nc1 setPolicy = ylc.j;
                  uc9.f(composerImpl, setPolicy, rowPolicy);
                  nc1 setLocals = ylc.i;
                  uc9.f(composerImpl, setLocals, locals);
                  Integer hash = hashCode;
                  nc1 setHash = ylc.k;
                  uc9.f(composerImpl, setHash, hash);
                  uc9.e(composerImpl);
                  nc1 setModifier = ylc.h;
                  uc9.f(composerImpl, setModifier, rowModifier);
                  az5 weighted = ki6.S(new bv4(1.0F, true), 8.0F, 0.0F, 4.0F, 0.0F, 10);
                  m81 columnPolicy = l81.a(arrangement, kq7.n, composerImpl, 0);
                  int columnHashCode = Long.hashCode(composerImpl.T);
                  bz6 columnLocals = composerImpl.l();
                  az5 columnModifier = lm3.G(composerImpl, weighted);
                  composerImpl.a0();
                  if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
                  } else {
                     composerImpl.k0();
                  }
                  uc9.f(composerImpl, setPolicy, columnPolicy);
                  uc9.f(composerImpl, setLocals, columnLocals);
                  tu0.r(columnHashCode, composerImpl, setHash, composerImpl);
                  uc9.f(composerImpl, setModifier, columnModifier);
                  // Title and subtitle are each optional. A null one still opens and closes its
                  // own W group.
                  qt5 titleText = item.d;
                  if (titleText == null) {
                     composerImpl.W(-663304054);
                     composerImpl.p(false);
                  } else {
                     composerImpl.W(-663304053);
                     String title = titleText.a(context);
                     ar9 titleStyle = ((iq6) composerImpl.j(jq6.a)).f;
                     zp9.d(title, null, o71.c, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 384, 24960, 110586);
                     composerImpl.p(false);
                  }
                  String subtitle = item.c;
                  if (subtitle == null) {
                     composerImpl.W(-662879044);
                     composerImpl.p(false);
                  } else {
                     composerImpl.W(-662879043);
                     ar9 subtitleStyle = ((iq6) composerImpl.j(jq6.a)).b;
                     zp9.d(subtitle, null, o71.c, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composerImpl, 384, 24960, 110586);
                     composerImpl.p(false);
                  }
                  composerImpl.p(true);
                  // The sound control appears only while soundVisible reads true. flag picks both
                  // the icon and its label: sound_on and live_sound_on when true.
                  if ((Boolean) soundVisible.getValue()) {
                     composerImpl.W(880369317);
                     lu6 soundIcon = dz1.S(flag ? R.drawable.sound_on : R.drawable.sound_off, 0, composerImpl);
                     boolean callbackChanged = composerImpl.f(onToggleSound);
                     Object cachedClick = composerImpl.K();
                     // The click lambda is rebuilt only when onToggleSound changes or the slot
                     // still holds the empty marker. Otherwise the cached one is reused.
                     if (callbackChanged || cachedClick == empty) {
                        cachedClick = new n40(onToggleSound, (byte) 24);
                        composerImpl.h0(cachedClick);
                     }
                     dj0.f(soundIcon,
                           ki6.O(fe4.t(ay8.n(r3a.y(modifier, false, null, (Function0) cachedClick, 15), 24.0F), o71.b,
                           ((OqeeShapes) composerImpl.j(eq6.a)).circle), 4.0F), 0.0F,
                           uc9.h(composerImpl, flag ? R.string.live_sound_on : R.string.live_sound_off), 0L, composerImpl, 8, 20);
                     composerImpl.p(false);
                  } else {
                     composerImpl.W(881407197);
                     composerImpl.p(false);
                  }
                  // Closes the outer row. The inner column was already closed by the earlier
                  // p(true).
                  composerImpl.p(true);
               } else {
                  composerImpl.Q();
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
               pd1 composer = (pd1) o1;
               int changed = (Integer) o2;
               if ((changed & 6) == 0) {
                  changed |= ((ik3) composer).f(rowScope) ? 4 : 2;
               }
               boolean shouldCompose = (changed & 0x13) != 18;
               int force = changed & 1;
               ik3 composerImpl = (ik3) composer;
               if (composerImpl.N(force, shouldCompose)) {
                  // Nothing is emitted for the destinations unless flag is set. The empty branch
                  // still records its own group.
                  if (flag) {
                     composerImpl.W(1632833854);
                     for (OqeeTopLevelDestination destination : (Iterable<OqeeTopLevelDestination>) destinations) {
                        // The selection state is rebuilt only when navState or this destination
                        // changes. The icon state depends on the current selection, so it is
                        // computed after it.
                        boolean selectionInputsChanged = composerImpl.f(navState) | composerImpl.f(destination);
                        Object cachedSelected = composerImpl.K();
                        if (selectionInputsChanged || cachedSelected == empty) {
                           cachedSelected = y09.b(new sc5(navState, destination, (byte) 1));
                           composerImpl.h0(cachedSelected);
                        }
                        c89 selected = (c89) cachedSelected;
                        boolean selectionChanged = composerImpl.g((Boolean) selected.getValue());
                        Object cachedIcon = composerImpl.K();
                        if (selectionChanged || cachedIcon == empty) {
                           cachedIcon = y09.b(new sc5(destination, selected, (byte) 2));
                           composerImpl.h0(cachedIcon);
                        }
                        c89 iconState = (c89) cachedIcon;
                        boolean isSelected = (Boolean) selected.getValue();
                        // The click handler captures selected, onClick, onNavigate and
                        // destination, and a change in any of them rebuilds it.
                        boolean clickInputsChanged = composerImpl.f(selected) | composerImpl.f(onClick) | composerImpl.f(onNavigate) | composerImpl.h(destination);
                        Object cachedClick = composerImpl.K();
                        if (clickInputsChanged || cachedClick == empty) {
                           cachedClick = new xf(onClick, onNavigate, destination, selected);
                           composerImpl.h0(cachedClick);
                        }
                        // The last argument keeps only the scope bits of changed (mask 0xe) and
                        // ORs in 0x6180c00. For example, changed 4 gives 0x6180c04.
                        yx0.f(rowScope, isSelected, (Function0) cachedClick,
                              nja.c1(-1897958705, composerImpl, new nu4(destination, iconState, (byte) 7)), null, false,
                              nja.c1(1233405202, composerImpl, new m0(destination, (byte) 28)), false, yg5.a, composerImpl,
                              changed & 0xe | 0x6180c00);
                     }
                     composerImpl.p(false);
                  } else {
                     composerImpl.W(1634601133);
                     composerImpl.p(false);
                  }
               } else {
                  composerImpl.Q();
               }
               return unit;
            }
         default:
            {
               // Runs for every kind other than 0 to 3.
               pb8 schedule = (pb8) first;
               Function1 onChange = (Function1) second;
               Function0 onConfirm = (Function0) third;
               Function0 onCancel = (Function0) fourth;
               zj0 constraintsScope = (zj0) o;
               pd1 composer = (pd1) o1;
               int changed = (Integer) o2;
               if ((changed & 6) == 0) {
                  changed |= ((ik3) composer).f(constraintsScope) ? 4 : 2;
               }
               boolean shouldCompose = (changed & 0x13) != 18;
               int force = changed & 1;
               ik3 composerImpl = (ik3) composer;
               if (composerImpl.N(force, shouldCompose)) {
                  // The column modifier depends on constraintsScope.c() and carries the test tag
                  // SCHEDULE_RECORDING_SCROLLABLE_LIST_TAG.
                  az5 listModifier = fe4.I(ay8.h(ay8.e(ml0.L(modifier, ml0.D(composerImpl)), 1.0F), constraintsScope.c(), 0.0F, 2),
                        "SCHEDULE_RECORDING_SCROLLABLE_LIST_TAG");
                  m81 columnPolicy = l81.a(arrangement, kq7.n, composerImpl, 0);
                  int hashCode = Long.hashCode(composerImpl.T);
                  bz6 locals = composerImpl.l();
                  az5 columnModifier = lm3.G(composerImpl, listModifier);
                  id1.w0.getClass();
                  composerImpl.a0();
                  if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
                  } else {
                     composerImpl.k0();
                  }
                  uc9.f(composerImpl, ylc.j, columnPolicy);
                  uc9.f(composerImpl, ylc.i, locals);
                  Integer hash = hashCode;
                  uc9.f(composerImpl, ylc.k, hash);
                  uc9.e(composerImpl);
                  uc9.f(composerImpl, ylc.h, columnModifier);
                  String title = uc9.h(composerImpl, R.string.recording_program);
                  az5 titleModifier = ki6.S(ay8.e(modifier, 1.0F), 0.0F, 11.0F, 0.0F, 0.0F, 13);
                  ar9 titleStyle = ((iq6) composerImpl.j(jq6.a)).j;
                  aq9.c(title, titleModifier, ColorDefaults.d, titleStyle, 0L, 3, 0, 0, 0, null, null, composerImpl, 48, 2000);
                  // Date info is shown only when flag is set. Details, filler and buttons always
                  // follow in that order, so the buttons end the column.
                  if (flag) {
                     composerImpl.W(2082078568);
                     UiHelpers2.RecordingDateInfo(schedule, composerImpl, pb8.f);
                     composerImpl.p(false);
                  } else {
                     composerImpl.W(2082147760);
                     composerImpl.p(false);
                  }
                  UiHelpers2.RecordingDetails(schedule, onChange, composerImpl, pb8.f);
                  i29.a(composerImpl, new bv4(1.0F, true));
                  UiHelpers2.RecordScheduleButtons(onConfirm, onCancel, composerImpl, 0);
                  composerImpl.p(true);
               } else {
                  composerImpl.Q();
               }
               return unit;
            }
      }
   }

   /**
    * General constructor for any kind. first to fourth must have the types that kind casts them
    * to, or invoke throws ClassCastException.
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
