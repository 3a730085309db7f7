/*
 * A single click listener shared by many screens: the constructor captures a target object and a
 * kind byte, and onClick switches on kind, casts the target to the type that branch expects and
 * runs one action on it. The actions include dispatching a back press, clearing or unmasking a
 * text field, toggling a dropdown, resetting player track parameters and opening or closing the
 * player settings popup. Kinds 17 through 25, and every other value, pass the target and the
 * clicked view to static methods in the io.didomi.sdk package. Only the code that constructs the
 * listener decides whether a kind and a target type match. A mismatched pair fails with
 * ClassCastException when the view is clicked.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.didomi.sdk.view.mobile.DidomiToggle;

import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionCompanion;
import net.soldenia.android.ui.main.replay.ReplayPortalsActivity;
import net.soldenia.android.ui.player.BasePlayerActivity;
import net.soldenia.android.ui.player.PlaybackPlayerActivity;
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity;
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity;
import net.soldenia.androidmobile.R;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Each branch casts target without checking, so this value must
     * agree with the runtime type of target.
     */
    public final byte kind;
    public final Object target;

    /**
     * The target comes first and the kind second. Nothing is validated here, so a wrong pairing
     * only surfaces on the first click.
     */
    public ClickDispatcher2(Object object, byte kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        byte variant = kind;
        Object target = this.target;
        switch (variant) {
            case 0 -> {
                // Kinds 0, 7, 14, 15 and 16 all send the click through the activity's
                // OnBackPressedDispatcher, so any registered back callbacks handle it the same way
                // a system back press would be handled.
                final BaseComponentActivity activity = (ChannelSubscriptionActivity) target;
                ChannelSubscriptionCompanion companion = ChannelSubscriptionActivity.Companion;
                activity.getOnBackPressedDispatcher().dispatchBack();
            }
            case 1 -> {
                final ClearTextIconDelegate delegate = (ClearTextIconDelegate) target;
                // The clear action needs an attached EditText. When the delegate has none, the
                // click does nothing at all, and the icon is not refreshed either.
                EditText active = delegate.editText;
                if (active != null) {
                    Editable text = active.getText();
                    // Focus moves to the edit text only when the clicked view itself holds focus.
                    // Otherwise focus stays where it already is.
                    if (view.hasFocus()) {
                        delegate.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after the text is cleared, so the icon is refreshed against the
                    // now-empty field.
                    delegate.refreshIcon();
                }
            }
            case 2 -> DidomiToggle.a((DidomiToggle) target, view);
            case 3 -> {
                final DropdownHelper holder = (DropdownHelper) target;
                holder.toggleDropdown();
            }
            case 4 -> {
                ((ClickTarget) target).onTargetClick();
                throw null;
            }
            case 5 -> ((DismissibleDialog) target).dismiss();
            case 6 -> {
                PasswordToggleDelegate field = (PasswordToggleDelegate) target;
                TextView active = field.textView;
                if (active != null) {
                    // The cursor end is read before the transformation changes so that it can be
                    // put back afterwards. It is restored only when it is zero or more, because
                    // getSelectionEnd returns -1 when there is no selection.
                    int cursorPos = active.getSelectionEnd();
                    TextView current = field.textView;
                    // The text counts as hidden only when the current transformation is a
                    // PasswordTransformationMethod. Any other method, or none, counts as visible,
                    // so the click then masks it.
                    boolean passwordHidden = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView input = field.textView;
                    if (passwordHidden) {
                        input.setTransformationMethod(null);
                    } else {
                        input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPos >= 0) {
                        field.textView.setSelection(cursorPos);
                    }
                    field.refreshIcon();
                }
            }
            case 7 -> {
                final BaseComponentActivity activity = (PlaybackPlayerActivity) target;
                PlaybackPlayerCompanion companion = PlaybackPlayerActivity.Companion;
                activity.getOnBackPressedDispatcher().dispatchBack();
            }
            case 8 -> ((BasePlayerActivity) target).getOnBackPressedDispatcher().dispatchBack();
            // Flips the panel by passing the negation of the current expanded flag, so repeated
            // clicks alternate between true and false.
            case 9 -> ((PlayerControls) target).setExpanded(!((PlayerControls) target).expanded);
            case 10 -> {
                final PlayerControls controls = ((TrackSelectionAdapter) target).controls;
                PlayerHandle player = controls.player;
                // The track change is applied only when a player is attached and reports command
                // 29 as available. Otherwise the click is ignored and the settings window stays
                // open.
                if (player != null && ((PlayerImpl) player).isCommandAvailable(29)) {
                    TrackParams params = ((PlayerImpl) controls.player).getTrackParams();
                    PlayerHandle player2 = controls.player;
                    int sdkVersion = DeviceInfo.sdkVersion;
                    params.getClass();
                    // The builder starts from the current parameters, so only the settings touched
                    // below change and every other setting carries over.
                    TrackParamsBuilder builder = new TrackParamsBuilder(params);
                    // Removing every override of type 1 and re-enabling that type leaves its
                    // selection to the player, which matches the automatic label written just
                    // below.
                    builder.clearOverridesOfType(1);
                    builder.setTypeDisabled(1, false);
                    TrackParams newParams = new TrackParams(builder);
                    ((PlayerImpl) player2).setTrackParams(newParams);
                    SettingsAdapter adapter = controls.settingsAdapter;
                    // Slot 1 of the settings adapter's subtexts shows the auto label. Position 1
                    // is also the row that case 11 maps to the track adapter.
                    adapter.subtexts[1] = controls.getResources().getString(R.string.exo_track_selection_auto);
                    controls.settingsWindow.dismiss();
                }
            }
            case 11 -> {
                final SettingsViewHolder holder = (SettingsViewHolder) target;
                final PlayerControls controlView = holder.controls;
                // Picks the popup from the row's adapter position. For example, 0 opens the speed
                // list and 1 opens the track list. Any other value closes the window, including
                // RecyclerView.NO_POSITION (-1) for a holder that is no longer bound.
                var position = holder.getBindingAdapterPosition();
                float[] speedTable = PlayerControls.PLAYBACK_SPEEDS;
                View playerInstance = controlView.settingsButton;
                if (position == 0) {
                    SpeedAdapter option = controlView.speedAdapter;
                    playerInstance.getClass();
                    // The settings button is passed as the view the popup is shown against.
                    controlView.displaySettingsWindow(option, playerInstance);
                } else if (position == 1) {
                    TrackSelectionAdapter option = controlView.trackAdapter;
                    playerInstance.getClass();
                    controlView.displaySettingsWindow(option, playerInstance);
                } else {
                    controlView.settingsWindow.dismiss();
                }
            }
            case 12 -> {
                final PlayerControls controls = ((TrackSelectionAdapter) target).controls;
                PlayerHandle player = controls.player;
                if (player != null && ((PlayerImpl) player).isCommandAvailable(29)) {
                    TrackParams params = ((PlayerImpl) controls.player).getTrackParams();
                    PlayerHandle player2 = controls.player;
                    params.getClass();
                    TrackParamsBuilder builder = new TrackParamsBuilder(params);
                    // Clears every override of type 3 and resets ignoredFlags, the preferred
                    // language and roleFlags. Rebuilding from these cleared fields drops the
                    // earlier choice for that type.
                    builder.clearOverridesOfType(3);
                    builder.ignoredFlags = -3;
                    builder.setPreferredLanguage(null);
                    builder.roleFlags = 0;
                    TrackParams newParams = new TrackParams(builder);
                    ((PlayerImpl) player2).setTrackParams(newParams);
                    controls.settingsWindow.dismiss();
                }
            }
            case 13 -> {
                final OverflowAnimator animator = (OverflowAnimator) target;
                // Runs for every click routed here, before either animator starts.
                animator.onInteraction();
                // Only the show and hide buttons start an animator. A view with any other id only
                // triggers onInteraction.
                if (view.getId() == R.id.exo_overflow_show) {
                    animator.showAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    animator.hideAnimator.start();
                }
            }
            case 14 -> {
                final BaseComponentActivity activity = (ReplayPortalsActivity) target;
                ReplayPortalsCompanion companion = ReplayPortalsActivity.Companion;
                activity.getOnBackPressedDispatcher().dispatchBack();
            }
            case 15 -> {
                final BaseComponentActivity activity = (SettingsDebugActivity) target;
                PropertyRef[] properties = SettingsDebugActivity.bindingProperties;
                activity.getOnBackPressedDispatcher().dispatchBack();
            }
            case 16 -> {
                final BaseComponentActivity activity = (SettingsMenuActivity) target;
                SettingsMenuCompanion companion = SettingsMenuActivity.Companion;
                activity.getOnBackPressedDispatcher().dispatchBack();
            }
            // From here on, each kind forwards the target and the view unchanged. The cast on each
            // line fixes which target type that kind requires, and every kind outside 0 to 25
            // reaches the default branch.
            case 17 -> io.didomi.sdk.be.b((io.didomi.sdk.ae.a) target, view);
            case 18 -> io.didomi.sdk.cj.D((io.didomi.sdk.cj) target, view);
            case 19 -> io.didomi.sdk.eb.c((io.didomi.sdk.eb) target, view);
            case 20 -> io.didomi.sdk.f.A((io.didomi.sdk.f) target, view);
            case 21 -> io.didomi.sdk.ib.A((io.didomi.sdk.ib) target, view);
            case 22 -> io.didomi.sdk.ja.d((io.didomi.sdk.p3) target, view);
            case 23 -> io.didomi.sdk.la.C((io.didomi.sdk.la) target, view);
            case 24 -> io.didomi.sdk.mc.A((io.didomi.sdk.mc) target, view);
            case 25 -> io.didomi.sdk.og.w((io.didomi.sdk.og) target, view);
            default -> io.didomi.sdk.qe.n((io.didomi.sdk.qe) target, view);
        }
    }
}
