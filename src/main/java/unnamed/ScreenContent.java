/*
 * Composes the player overlay. invoke either skips, or reads the loading flag and current screen
 * state, builds four remembered callbacks and passes them, with the captured navigator, settings,
 * ui state and other callbacks, to PlayerUtils.PlayerOverlay. Reading isLoading and screenState
 * during composition makes a change to either recompose this lambda. The four callbacks occupy
 * consecutive remember slots, so their order must stay the same between compositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Composable content that renders the player overlay from the captured state.
public final class ScreenContent implements cj3 {
   public final Scope navigator;
   public final ControlsInfo settings;
   public final ci8 uiState;
   public final Function1 onDismiss;
   public final Function1 onSave;
   public final MutableState screenState;
   public final Function0 onSelect;
   public final Function0 onLongSelect;
   public final MutableState isLoading;
   public final MutableState items;
   public final uv6 config;

   public ScreenContent(Scope navigator, ControlsInfo settings, ci8 uiState, Function1 onDismiss, Function1 onSave, MutableState screenState, Function0 onSelect, Function0 onLongSelect, MutableState isLoading, MutableState items, uv6 config) {
      this.navigator = navigator;
      this.settings = settings;
      this.uiState = uiState;
      this.onDismiss = onDismiss;
      this.onSave = onSave;
      this.screenState = screenState;
      this.onSelect = onSelect;
      this.onLongSelect = onLongSelect;
      this.isLoading = isLoading;
      this.items = items;
      this.config = config;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      km scope = (km) o;
      Composer composer = (Composer) o1;
      int changed = (Integer) o2;
      // Skipping is possible only when, within mask 0x11, bit 0x10 is set and the force bit 0x1 is
      // clear; the km scope is never inspected.
      boolean shouldCompose = (changed & 0x11) != 16;
      int force = changed & 1;
      Composer composerImpl = (Composer) composer;
      if ((shouldCompose || !composerImpl.getSkipping())) {
         boolean loading = (Boolean) this.isLoading.getValue();
         MutableState screenState = this.screenState;
         dn1 state = (dn1) screenState.getValue();
         // onItems wraps the items state and is built once per slot, because the slot is refilled
         // only when empty. A different items state from a later ScreenContent in the same place
         // isn't picked up.
         Object cachedItems = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (cachedItems == empty) {
            cachedItems = new jj(items, (byte) 8);
            composerImpl.updateRememberedValue(cachedItems);
         }
         Function1 onItems = (Function1) cachedItems;
         Function1 onSave = this.onSave;
         // saveAction is rebuilt when onSave or screenState changes. config is captured too but
         // isn't a key, so a new config alone keeps the old action.
         boolean saveChanged = composerImpl.changed(onSave) | composerImpl.changed(screenState);
         Object cachedSave = composerImpl.rememberedValue();
         if (saveChanged || cachedSave == empty) {
            cachedSave = new ActionDispatcher3((byte) 7, onSave, config, screenState, false);
            composerImpl.updateRememberedValue(cachedSave);
         }
         Function1 saveAction = (Function1) cachedSave;
         // stateAction and stateUpdate both wrap screenState and are rebuilt when it changes. Each
         // does its own changed check because each check reads and stores its own slot.
         boolean stateChanged = composerImpl.changed(screenState);
         Object cachedAction = composerImpl.rememberedValue();
         if (stateChanged || cachedAction == empty) {
            cachedAction = new ij(screenState, (byte) 4);
            composerImpl.updateRememberedValue(cachedAction);
         }
         Function0 stateAction = (Function0) cachedAction;
         boolean stateChangedAgain = composerImpl.changed(screenState);
         Object cachedUpdate = composerImpl.rememberedValue();
         if (stateChangedAgain || cachedUpdate == empty) {
            cachedUpdate = new jj(screenState, (byte) 9);
            composerImpl.updateRememberedValue(cachedUpdate);
         }
         Function1 stateUpdate = (Function1) cachedUpdate;
         // PlayerOverlay receives the state values and callbacks; null fills one optional
         // parameter, and 1576960 is the changed bit mask passed with them.
         PlayerUtils.PlayerOverlay(this.navigator, settings, loading, this.uiState, onDismiss, state, onItems, saveAction, stateAction, stateUpdate, onSelect, onLongSelect, null, composerImpl, 1576960);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
