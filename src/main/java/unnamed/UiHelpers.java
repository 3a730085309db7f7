package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.EmptyList;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.ApiException;
import net.soldenia.core.repository.model.TooManyDevicesError;
import net.soldenia.core.repository.model.TooManyStreamsError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

abstract public class UiHelpers {

	
	public static final <A, B> Pair<A, B> pairOf(A object, B object2) {
		// Returns null when either part is null, never a pair holding null.
		return object == null || object2 == null ? null : new Pair(object, object2);
	}
	
	public static final <A, B, C> kotlin.Triple<A, B, C> tripleOf(A object, B object2, C object3) {
		// Returns null when any of the three parts is null.
		return object == null || object2 == null || object3 == null ? null : new kotlin.Triple(object, object2, object3);
	}
	
	/**
	 * A null exception or a null code gives the generic message. A code not listed below gives
	 * error_with_code with the raw code as its argument.
	 */
	public static final TextResource mapApiErrorToMessage(ApiException apiException) {
		if (apiException != null && apiException.getCode() != null) {
			// "0" is the limit shown when the error carries no limit value.
			String string = "0";
			switch (apiException.getCode()) {
				case "too_many_streams": {
					TooManyStreamsError tooManyStreamsError = apiException.getTooManyStreams();
					if (tooManyStreamsError != null) {
						String maxConcurrentStreams = tooManyStreamsError.getMaxConcurrentStreams();
						if (maxConcurrentStreams != null) {
							string = maxConcurrentStreams;
						}
					}
					return new TextResource(R.string.error_connection_limit, new Object[] {string});
				}
				case "too_many_devices": {
					TooManyDevicesError tooManyDevicesError = apiException.getTooManyDevices();
					if (tooManyDevicesError != null) {
						String maxDeviceCount = tooManyDevicesError.getMaxDeviceCount();
						if (maxDeviceCount != null) {
							string = maxDeviceCount;
						}
					}
					return new TextResource(R.string.error_device_limit, new Object[] {string});
				}
				case "too_many_profiles": {
					return new TextResource(R.string.error_too_many_profiles);
				}
				case "suspended_account": {
					return new TextResource(R.string.error_suspended_account_toast);
				}
				case "start_in_past": {
					return new TextResource(R.string.error_start_in_past);
				}
				case "price_changed": {
					return new TextResource(R.string.error_price_changed);
				}
				case "payment_refused": {
					return new TextResource(R.string.error_payment_refused);
				}
				case "only_available_on_pop": {
					return new TextResource(R.string.error_only_available_on_pop);
				}
				case "not_found": {
					return new TextResource(R.string.error_not_found);
				}
				case "purchase_error": {
					return new TextResource(R.string.error_purchase_error);
				}
				case "pending_account": {
					return new TextResource(R.string.error_pending_account_toast);
				}
				case "npvr_denied": {
					return new TextResource(R.string.error_nprv_denied_description);
				}
				case "missing_mandatory_check": {
					return new TextResource(R.string.error_missing_mandatory_check);
				}
				case "login_impossible": {
					return new TextResource(R.string.error_login_impossible);
				}
				case "invalid_purchase_code": {
					return new TextResource(R.string.error_invalid_purchase_code);
				}
				case "expired_purchase": {
					return new TextResource(R.string.error_expired_purchase);
				}
				case "expired_offer": {
					return new TextResource(R.string.error_expired_offer);
				}
				case "expired_content": {
					return new TextResource(R.string.error_expired_content);
				}
				case "duplicate_record": {
					return new TextResource(R.string.error_duplicate_record);
				}
				case "diffusion_ended": {
					return new TextResource(R.string.error_diffusion_ended);
				}
				case "csa_parental_lock": {
					return new TextResource(R.string.error_csa_parental_lock);
				}
				case "compatibility_issue": {
					return new TextResource(R.string.error_compatibility_issue);
				}
				case "bad_purchase_code": {
					return new TextResource(R.string.error_bad_purchase_code);
				}
				case "bad_parental_code": {
					return new TextResource(R.string.error_bad_purchase_code);
				}
				case "already_subscribed": {
					return new TextResource(R.string.error_already_subscribed);
				}
				case "unsubscribe_ongoing": {
					return new TextResource(R.string.error_unsubscribe_ongoing);
				}
				case "temporarily_unavailable": {
					return new TextResource(R.string.error_temporarily_unavailable);
				}
				case "record_too_short": {
					return new TextResource(R.string.error_record_too_short);
				}
				case "record_too_long": {
					return new TextResource(R.string.error_record_too_long);
				}
				case "geo_blocked": {
					return new TextResource(R.string.error_geo_blocked);
				}
				case "vpn_blocked": {
					return new TextResource(R.string.error_vpn_blocked);
				}
			}
			return new TextResource(R.string.error_with_code, new Object[] {apiException.getCode()});
		}
		return new TextResource(R.string.error_generic);
	}
	
	public static final void PlayerOverlayControls(int orientation, PlaybackState playbackState, Function1 SuspendFunction12, ControlsInfo controlsInfo, Scope scope, PlaybackInfo lambda2, Function0 function0, Function1 SuspendFunction13, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Composer composeScope, int n, int n2) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(959925502);
		// Compose change-tracking bits for each parameter
		int dirty;
		// Parameter k owns bits 3k+1 to 3k+3, and bit 0 stands apart. A group is 4 when its
		// comparison returns true and 2 when it returns false. A group the caller already set in n
		// is kept and not compared again. For orientation (k = 0) the group is 2 or 4; for
		// playbackState (k = 1) it is 16 or 32.
		if ((n & 6) == 0) {
			dirty = (composerImpl.changed(orientation) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			// The top bit of a group (0x40 for playbackState) chooses h over f for that
			// comparison; callers set it to pick the mode.
			dirty |= ((n & 0x40) == 0 ? composerImpl.changed(playbackState) : composerImpl.changedInstance(playbackState)) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(controlsInfo) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= composerImpl.changed(scope) ? 16384 : 8192;
		}
		if ((n & 0x30000) == 0) {
			dirty |= ((n & 0x40000) == 0 ? composerImpl.changed(lambda2) : composerImpl.changedInstance(lambda2)) ? 131072 : 65536;
		}
		if ((n & 0x180000) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 1048576 : 524288;
		}
		if ((n & 0xc00000) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction13) ? 8388608 : 4194304;
		}
		if ((n & 0x6000000) == 0) {
			dirty |= composerImpl.changedInstance(function02) ? 67108864 : 33554432;
		}
		if ((n & 0x30000000) == 0) {
			dirty |= composerImpl.changedInstance(function03) ? 536870912 : 268435456;
		}
		int dirtyHigh;
		if ((n2 & 6) == 0) {
			dirtyHigh = n2 | (composerImpl.changedInstance(function04) ? 4 : 2);
		} else {
			dirtyHigh = n2;
		}
		if ((n2 & 0x30) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function05) ? 32 : 16;
		}
		if ((n2 & 0x180) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function06) ? 256 : 128;
		}
		if ((n2 & 0xc00) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function07) ? 2048 : 1024;
		}
		if ((n2 & 0x6000) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function08) ? 16384 : 8192;
		}
		if ((n2 & 0x30000) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function09) ? 131072 : 65536;
		}
		if ((n2 & 0x180000) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function010) ? 1048576 : 524288;
		}
		if ((n2 & 0xc00000) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function011) ? 8388608 : 4194304;
		}
		// The caller can pre-set 0x6000000 in n2 for the trailing modifier group.
		// PlayerOverlayWrapper always does, so Modifier.Companion is not compared on that
		// path.
		int dirtyFull = (n2 & 0x6000000) == 0 ? dirtyHigh | (composerImpl.changed(Modifier.Companion) ? 67108864 : 33554432) : dirtyHigh;
		// The body is skipped only when bit 0 is clear and the low bit of every group is set. That
		// means each group holds 2 or a caller-set value with its low bit on. 0x12492493 selects
		// bit 0 plus bits 1, 4, 7 … 28, and 306783378 is the same mask without bit 0. The second
		// word is checked the same way.
		if (((0x12492493 & dirty) != 306783378 || (dirtyFull & 0x2492493) != 38347922 || !composerImpl.getSkipping())) {
			String description = StringResources_androidKt.stringResource(R.string.player_overlay_controls_description, composerImpl, 0);
			boolean playbackStateChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changed(playbackState);
			Object cachedState = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// The remembered state is rebuilt when playbackState's group reads 32, or when the
			// 0x40 mode bit is set and h(playbackState) returns true. It is also rebuilt when the
			// slot still holds the EMPTY marker.
			if (playbackStateChanged || cachedState == empty) {
				cachedState = SnapshotStateKt.mutableStateOf(playbackState, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedState);
			}
			MutableState stateFlow = (MutableState)cachedState;
			Object cachedFlag = composerImpl.rememberedValue();
			if (cachedFlag == empty) {
				cachedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedFlag);
			}
			MutableState flagState = (MutableState)cachedFlag;
			Object cachedOtherFlag = composerImpl.rememberedValue();
			if (cachedOtherFlag == empty) {
				cachedOtherFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedOtherFlag);
			}
			MutableState otherFlagState = (MutableState)cachedOtherFlag;
			Object cachedPosition = composerImpl.rememberedValue();
			if (cachedPosition == empty) {
				cachedPosition = SnapshotLongStateKt.mutableLongStateOf(0L);
				composerImpl.updateRememberedValue(cachedPosition);
			}
			MutableLongState positionState = (MutableLongState)cachedPosition;
			// The controls are hidden while the remembered state is PlaybackLoading, and the exit
			// transition is chosen from that same state.
			AnimatedVisibilityKt.AnimatedVisibility(!((PlaybackState)stateFlow.getValue() instanceof PlaybackLoading), null, CoroutineLauncher.enterTransition(), CoroutineLauncher.exitTransition((PlaybackState)stateFlow.getValue()), null,
				ComposableLambdaKt.rememberComposableLambda(1364255190, true, new ComposeRecomposeLambda(description, scope, controlsInfo, lambda2, function0, function07, function08, orientation, stateFlow, flagState, otherFlagState, positionState, SuspendFunction13, SuspendFunction12, function02, function03, function09, function010, function011, function04,
				function05, function06), composerImpl, 54), composerImpl, 196992, 18);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			// The stored block receives the original n and n2, not the computed dirty words.
			final int restart0 = orientation;
			final PlaybackState restart1 = playbackState;
			final Function1 restart2 = SuspendFunction12;
			final ControlsInfo restart3 = controlsInfo;
			final Scope restart4 = scope;
			final PlaybackInfo restart5 = lambda2;
			final Function0 restart6 = function0;
			final Function1 restart7 = SuspendFunction13;
			final Function0 restart8 = function02;
			final Function0 restart9 = function03;
			final Function0 restart10 = function04;
			final Function0 restart11 = function05;
			final Function0 restart12 = function06;
			final Function0 restart13 = function07;
			final Function0 restart14 = function08;
			final Function0 restart15 = function09;
			final Function0 restart16 = function010;
			final Function0 restart17 = function011;
			final int restart18 = n;
			final int restart19 = n2;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PlayerOverlayControls(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restart11, restart12, restart13, restart14, restart15, restart16, restart17, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart18 | 1), RecomposeScopeImplKt.updateChangedFlags(restart19)); return Unit.INSTANCE; });
		}
	}
	
	public static final void PlayerOverlayWrapper(PlaybackState playbackState, Function1 SuspendFunction12, ControlsInfo controlsInfo, Scope scope, PlaybackInfo playbackInfo, Function0 function0, Function1 SuspendFunction13, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Modifier modifier, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(1356761281);
		int dirty;
		if ((n & 6) == 0) {
			dirty = (((n & 8) == 0 ? composerImpl.changed(playbackState) : composerImpl.changedInstance(playbackState)) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changed(controlsInfo) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(scope) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= ((0x8000 & n) == 0 ? composerImpl.changed(playbackInfo) : composerImpl.changedInstance(playbackInfo)) ? 16384 : 8192;
		}
		if ((0x30000 & n) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 131072 : 65536;
		}
		if ((n & 0x180000) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction13) ? 1048576 : 524288;
		}
		if ((n & 0xc00000) == 0) {
			dirty |= composerImpl.changedInstance(function02) ? 8388608 : 4194304;
		}
		if ((n & 0x6000000) == 0) {
			dirty |= composerImpl.changedInstance(function03) ? 67108864 : 33554432;
		}
		if ((n & 0x30000000) == 0) {
			dirty |= composerImpl.changedInstance(function04) ? 536870912 : 268435456;
		}
		// The second word is built without consulting n, so each of these seven lambdas is always
		// compared. 0xc00000 pre-sets group 7, the modifier, to a skippable value.
		int dirtyHigh = (composerImpl.changedInstance(function05) ? 4 : 2) | (composerImpl.changedInstance(function06) ? 32 : 16) | (!composerImpl.changedInstance(function07) ? 128 : 256) | (composerImpl.changedInstance(function08) ? 2048 : 1024)
				| (composerImpl.changedInstance(function09) ? 16384 : 8192) | (composerImpl.changedInstance(function010) ? 131072 : 65536) | (composerImpl.changedInstance(function011) ? 1048576 : 524288) | 0xc00000;
		Modifier resultModifier;
		if (((dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x492493) != 4793490 || !composerImpl.getSkipping())) {
			int orientation = ((Configuration)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
			// Shifting by 3 moves each group one slot up, because PlayerOverlayControls takes
			// orientation as its first parameter. playbackState sits in 0xe here and lands in 0x70
			// there. function04 is group 9 here (bits 28 to 30) and group 0 of the second word
			// there, hence dirty >> 27 & 0xe.
			int shifted = dirty << 3;
			int shiftedHigh = dirtyHigh << 3;
			// 0x40000 forces the h comparison for playbackInfo in the callee. 0x6000000 in the
			// second word pre-fills its modifier group, so that group is never compared.
			PlayerOverlayControls(orientation, playbackState, SuspendFunction12, controlsInfo, scope, playbackInfo, function0, SuspendFunction13, function02, function03, function04, function05, function06, function07, function08, function09, function010, function011, composerImpl,
					shifted & 0xfff0 | 0x40000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000
					| shifted & 0x70000000,
					shiftedHigh & 0x1c00000 | (shiftedHigh & 0x380 | (dirty >> 27 & 0xe | shiftedHigh & 0x70) | shiftedHigh & 0x1c00 | 0xe000 & shiftedHigh
					| shiftedHigh & 0x70000 | shiftedHigh & 0x380000) | 0x6000000);
			resultModifier = Modifier.Companion;
		} else {
			composerImpl.skipToGroupEnd();
			resultModifier = modifier;
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final PlaybackState restart0 = playbackState;
			final Function1 restart1 = SuspendFunction12;
			final ControlsInfo restart2 = controlsInfo;
			final Scope restart3 = scope;
			final PlaybackInfo restart4 = playbackInfo;
			final Function0 restart5 = function0;
			final Function1 restart6 = SuspendFunction13;
			final Function0 restart7 = function02;
			final Function0 restart8 = function03;
			final Function0 restart9 = function04;
			final Function0 restart10 = function05;
			final Function0 restart11 = function06;
			final Function0 restart12 = function07;
			final Function0 restart13 = function08;
			final Function0 restart14 = function09;
			final Function0 restart15 = function010;
			final Function0 restart16 = function011;
			final Modifier restart17 = resultModifier;
			final int restart18 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PlayerOverlayWrapper(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restart11, restart12, restart13, restart14, restart15, restart16, restart17, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart18 | 1)); return Unit.INSTANCE; });
		}
	}
	
	public static final void DeleteAccountDialog(ChannelHolder channelHolder, ScreenHolder screenHolder, BooleanHolder booleanHolder, Composer scope, int i) {
		Composer composerImpl = (Composer)scope;
		composerImpl.startRestartGroup(-894469737);
		// Here n is never consulted per group, so all three arguments are always compared.
		int dirty = (composerImpl.changedInstance(channelHolder) ? 4 : 2) | i | (composerImpl.changedInstance(screenHolder) ? 32 : 16) | (composerImpl.changedInstance(booleanHolder) ? 256 : 128);
		if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
			// dirty << 3 & 0x1c00 moves booleanHolder from group 2 (bits 7 to 9) to group 3 (bits
			// 10 to 12), its position in the alertDialog call. 0x6000 pre-sets the next group.
			AlertDialogHelper.alertDialog(null, null, StringResources_androidKt.stringResource(R.string.account_settings_delete_account_title, composerImpl, 0), booleanHolder, ComposableLambdaKt.rememberComposableLambda(-1270394617, true, new ContentLambda(screenHolder, channelHolder, (byte) 6), composerImpl, 54), composerImpl, dirty << 3 & 0x1c00 | 0x6000, 3);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final ChannelHolder restart0 = channelHolder;
			final ScreenHolder restart1 = screenHolder;
			final BooleanHolder restart2 = booleanHolder;
			final int restart3 = i;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { DeleteAccountDialog(restart0, restart1, restart2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart3 | 1)); return Unit.INSTANCE; });
		}
	}
	
	public static final void ProvideAppTheme(WindowInsetsHolder windowInsetsHolder, AppTypography colorScheme, OqeeShapes oqeeShapes, androidx.compose.runtime.internal.ComposableLambda lambda2, Composer composeScope, int i, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(-890468135);
		// Bits 1, 2 and 4 of n mean the insets holder, color scheme and shapes are taken from the
		// current composition locals. Those groups are set to 2 without comparing.
		int dirty = i | ((n & 1) == 0 && composerImpl.changed(windowInsetsHolder) ? 4 : 2) | ((n & 2) == 0 && composerImpl.changed(colorScheme) ? 32 : 16);
		int shapesBits;
		OqeeShapes shapes;
		if ((n & 4) == 0) {
			shapes = oqeeShapes;
			if (composerImpl.changed(oqeeShapes)) {
				shapesBits = 256;
			} else {
				shapesBits = 128;
			}
		} else {
			shapes = oqeeShapes;
			shapesBits = 128;
		}
		int dirtyAll = dirty | shapesBits;
		AppTypography scheme;
		if (((dirtyAll & 0x493) != 1170 || !composerImpl.getSkipping())) {
			composerImpl.startDefaults();
			if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
				composerImpl.skipToGroupEnd();
				scheme = colorScheme;
			} else {
				// Defaults are resolved before the provide call, so the provided values and the
				// ones captured by the restart block are the resolved ones, not the omitted
				// arguments.
				if ((n & 1) != 0) {
					windowInsetsHolder = (WindowInsetsHolder)composerImpl.consume(ColorDefaults.localWindowInsets);
				}
				if ((n & 2) != 0) {
					scheme = (AppTypography)composerImpl.consume(TypographyLocals.local);
				} else {
					scheme = colorScheme;
				}
				if ((n & 4) != 0) {
					shapes = (OqeeShapes)composerImpl.consume(LocalShapes.local);
				}
			}
			composerImpl.endDefaults();
			ProvidedValue[] arrProvidedValue = new ProvidedValue[]{ColorDefaults.localWindowInsets.provides(windowInsetsHolder), TypographyLocals.local.provides(scheme), LocalShapes.local.provides(shapes)};
			CompositionLocalKt.CompositionLocalProvider(arrProvidedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(1687444889, true, new ThemeContent(scheme, lambda2, (byte) 0), composerImpl, 54), composerImpl, 48);
		} else {
			composerImpl.skipToGroupEnd();
			scheme = colorScheme;
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final WindowInsetsHolder restart0 = windowInsetsHolder;
			final AppTypography restart1 = scheme;
			final OqeeShapes restart2 = shapes;
			final androidx.compose.runtime.internal.ComposableLambda restart3 = lambda2;
			final int restart4 = i;
			final int restart5 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { ProvideAppTheme(restart0, restart1, restart2, restart3, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart4 | 1), restart5); return Unit.INSTANCE; });
		}
	}
	
	/**
	 * A title over a message, in the given styles (the empty and error views); the fifth argument
	 * (null at every call) is not used. See MessageText.
	 */
	public static final void messageText(String title, Modifier titleModifier, Modifier messageModifier, String message, Object unused,
			androidx.compose.ui.text.TextStyle titleStyle, androidx.compose.ui.text.TextStyle messageStyle, float maxLines, long color, boolean centered,
			Composer composer, int changed, int defaults) {
		MessageTextKt.MessageText(title, titleModifier, messageModifier, message, titleStyle, messageStyle, maxLines, color, centered, composer, 0);
	}

	public static final void updateOverlayState(PlayerSettingsStore playerSettingsStore, CoroutineScope coroutineScope, MutableState jobState, MutableState overlayState, PlaybackState playbackState, boolean bl) {
		// Does nothing unless autoHide is on or the new state is PlaybackLoading. The pending job
		// is cancelled first, so jobState holds at most one hide task.
		if (playerSettingsStore.autoHide || playbackState instanceof PlaybackLoading) {
			Job cancelable = (Job)jobState.getValue();
			if (cancelable != null) {
				cancelable.cancel(null);
			}
			if (playbackState instanceof PlaybackLoading) {
				// A loading state is stored with the inverse of bl, and no hide task is started
				// for it.
				overlayState.setValue(new PlaybackLoading(!bl));
			} else {
				overlayState.setValue(playbackState);
				jobState.setValue(BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideOverlayTask(bl, overlayState, null, (byte) 4)));
			}
		}
	}
	
	public static final void ProgramInfoSheet(ProgramBase programBase, Function0 function0, Modifier modifier, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(-1935637478);
		// 0x180 pre-sets group 2, so the modifier is never compared.
		int dirty = n | (composerImpl.changedInstance(programBase) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | 0x180;
		Modifier resultModifier;
		if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
			Object empty = Composer.Companion.getEmpty();
			CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composerImpl, 0, 1);
			SheetState sheetState = BottomSheets.rememberSheetState(6, 6, composerImpl);
			String description = StringResources_androidKt.stringResource(R.string.details_more_information_bottom_sheet_description, composerImpl, 0);
			// The dismiss lambda captures scope, sheetState and function0, and (dirty & 0x70) ==
			// 32 is function0's group reading true.
			boolean changed = composerImpl.changedInstance(scope) | composerImpl.changed(sheetState) | (dirty & 0x70) == 32;
			Object cachedDismiss = composerImpl.rememberedValue();
			if (changed || cachedDismiss == empty) {
				cachedDismiss = new ProgramSheetLambda(scope, sheetState, function0, (byte) 2);
				composerImpl.updateRememberedValue(cachedDismiss);
			}
			Function0 onDismissState = (Function0)cachedDismiss;
			WeakHashMap insetsCache = WindowInsetsCache.cache;
			ThemeColors colors = ThemeAccess.current(composerImpl).colors;
			BottomSheets.modalBottomSheet(onDismissState, null, sheetState, null, 0L, 0L, null, 0L, new ComposeAlpha(colors, 32), null, ComposableLambdaKt.rememberComposableLambda(1249330982, true, new ContentLambda(programBase, description), composerImpl, 54),
					composerImpl, 0, 762);
			resultModifier = Modifier.Companion;
		} else {
			composerImpl.skipToGroupEnd();
			resultModifier = modifier;
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final ProgramBase restart0 = programBase;
			final Function0 restart1 = function0;
			final Modifier restart2 = resultModifier;
			final int restart3 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { ProgramInfoSheet(restart0, restart1, restart2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart3 | 1)); return Unit.INSTANCE; });
		}
	}
	
	public static final void ProgramDetailsContent(int n, Composer composeScope, Modifier modifier, ProgramBase programBase) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(-488613141);
		int dirty = n | (composerImpl.changedInstance(programBase) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
		if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
			// Each section below is emitted only when its text is non-empty or its list has items.
			// The outer column is padded 16 at the sides and bottom, with 16 between sections.
			WindowInsets insets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composerImpl, 6);
			Modifier columnModifier = PaddingModifier.padding(WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), 1.0F), insets), 16.0F, 0.0F, 16.0F, 16.0F, 2);
			SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 0));
			Alignment.Horizontal start = Alignment.Companion.getStart();
			MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, start, composerImpl, 6);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.getInserting();
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeUpdater.set(composerImpl, setLocalMap, localMap);
			Integer compositeKey = hashCode;
			Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeUpdater.set(composerImpl, setCompositeKey, compositeKey);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeUpdater.set(composerImpl, setModifier, materialized);
			MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 0)), start, composerImpl, 6);
			int titleHash = composerImpl.getCompoundKeyHash();
			CompositionLocalMap titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier base = Modifier.Companion;
			Modifier titleModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, setMeasurePolicy, titlePolicy);
			ComposeUpdater.set(composerImpl, setLocalMap, titleLocalMap);
			ComposeUpdater.set(composerImpl, setCompositeKey, titleHash);
			ComposeUpdater.set(composerImpl, setModifier, titleModifier);
			if (programBase.getTitle().length() > 0) {
				composerImpl.startReplaceGroup(1770580305);
				aq9.c(programBase.getTitle(), null, ColorDefaults.textPrimary, ((AppTypography)composerImpl.consume(TypographyLocals.local)).titleStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2034);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1770759051);
				composerImpl.endReplaceGroup();
			}
			if (programBase.getSubtitle().length() > 0) {
				composerImpl.startReplaceGroup(1770814789);
				aq9.c(programBase.getSubtitle(), null, ColorDefaults.textSecondary, ((AppTypography)composerImpl.consume(TypographyLocals.local)).bodyStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2034);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1771005067);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
			if (!programBase.getBadges().isEmpty()) {
				composerImpl.startReplaceGroup(1704333581);
				YieldHelpers.chipRow(6, composerImpl, PaddingModifier.padding(base, 0.0F, 8.0F, 1), programBase.getBadges());
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1704506561);
				composerImpl.endReplaceGroup();
			}
			MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 0)), start, composerImpl, 6);
			int infoHash = composerImpl.getCompoundKeyHash();
			CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier infoModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, setMeasurePolicy, infoPolicy);
			ComposeUpdater.set(composerImpl, setLocalMap, infoLocalMap);
			ComposeUpdater.set(composerImpl, setCompositeKey, infoHash);
			ComposeUpdater.set(composerImpl, setModifier, infoModifier);
			UiProgram.UiExpireTime expireTime;
			if (programBase instanceof UiProgram.UiExpireTime
					&& !(expireTime = (UiProgram.UiExpireTime)programBase).getExpirationTime().isEmpty()) {
				composerImpl.startReplaceGroup(1407909575);
				InfoRows.infoLine(null, expireTime.getExpirationTime(), null, 0.0F, 0.0F, 0.0F, null, composerImpl, 0, 125);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1407983572);
				composerImpl.endReplaceGroup();
			}
			if (!programBase.getInfoItems().isEmpty()) {
				composerImpl.startReplaceGroup(1408038442);
				InfoRows.infoLine(null, programBase.getInfoItems(), null, 0.0F, 0.0F, 0.0F, null, composerImpl, 0, 125);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1408109556);
				composerImpl.endReplaceGroup();
			}
			UiProgram.UiRemainingTime remainingTime;
			if (programBase instanceof UiProgram.UiRemainingTime
					&& !(remainingTime = (UiProgram.UiRemainingTime)programBase).getRemainingTime().isEmpty()) {
				composerImpl.startReplaceGroup(1408208136);
				InfoRows.infoLine(null, remainingTime.getRemainingTime(), null, 0.0F, 0.0F, 0.0F, null, composerImpl, 0, 125);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1408281172);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
			if (!programBase.getExtraInfoItems().isEmpty()) {
				composerImpl.startReplaceGroup(1705124174);
				InfoRows.infoLine(null, programBase.getExtraInfoItems(), null, 4.0F, 0.0F, 0.0F, null, composerImpl, 3072, 117);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1705203937);
				composerImpl.endReplaceGroup();
			}
			if (programBase.getDescription().length() > 0) {
				composerImpl.startReplaceGroup(1705254777);
				StateFlowHelper.expandableText(null, programBase.getDescription(), 0, 0, null, composerImpl, 0);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1705323969);
				composerImpl.endReplaceGroup();
			}
			if (!programBase.getCreditItems().isEmpty()) {
				composerImpl.startReplaceGroup(1705375894);
				TagHelpers.tagGroup(null, programBase.getCreditItems(), null, composerImpl, 0);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1705447969);
				composerImpl.endReplaceGroup();
			}
			if (programBase instanceof VodProgram) {
				VodProgram vodProgram = (VodProgram)programBase;
				List entries = vodProgram.entries;
				if (!entries.isEmpty()) {
					composerImpl.startReplaceGroup(1705554485);
					PeopleSection.render(null, entries, vodProgram.entriesLabel, composerImpl, 0);
					composerImpl.endReplaceGroup();
				} else {
					composerImpl.startReplaceGroup(1705698945);
					composerImpl.endReplaceGroup();
				}
			} else {
				composerImpl.startReplaceGroup(1705698945);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final ProgramBase restart0 = programBase;
			final Modifier restart1 = modifier;
			final int restart2 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { ProgramDetailsContent(RecomposeScopeImplKt.updateChangedFlags(restart2 | 1), restartComposer, restart1, restart0); return Unit.INSTANCE; });
		}
	}
	
	public static final void PlayerSection(PlayerSettingsStore playerSettingsStore, ControlsInfo controlsInfo, Scope scope, PlayerUiState p3, PlaybackInfo playbackInfo, PlaybackState playbackState, Function1 SuspendFunction12, Function0 function0, Function0 function02, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(229021673);
		int dirty;
		if ((n & 6) == 0) {
			dirty = (composerImpl.changed(playerSettingsStore) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composerImpl.changed(controlsInfo) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changed(scope) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(p3) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= ((0x8000 & n) == 0 ? composerImpl.changed(playbackInfo) : composerImpl.changedInstance(playbackInfo)) ? 16384 : 8192;
		}
		if ((0x30000 & n) == 0) {
			dirty |= ((n & 0x40000) == 0 ? composerImpl.changed(playbackState) : composerImpl.changedInstance(playbackState)) ? 131072 : 65536;
		}
		if ((0x180000 & n) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 1048576 : 524288;
		}
		if ((0xc00000 & n) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 8388608 : 4194304;
		}
		if ((0x6000000 & n) == 0) {
			dirty |= composerImpl.changedInstance(function02) ? 67108864 : 33554432;
		}
		int modifierBits = 0x30000000 & n;
		Modifier base = Modifier.Companion;
		if (modifierBits == 0) {
			dirty |= composerImpl.changed(base) ? 536870912 : 268435456;
		}
		if (((0x12492493 & dirty) != 306783378 || !composerImpl.getSkipping())) {
			Modifier fillModifier = SizeKt.fillMaxSize(base, 1.0F);
			Object cachedSource = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			InteractionSource interactionSource = (InteractionSource)(cachedSource == empty ? ComposeNodeHelper.rememberInteractionSource(composerImpl) : cachedSource);
			int clickChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0)
					| ((0x70000 & dirty) != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1);
			Object cachedClick = composerImpl.rememberedValue();
			if (clickChanged != 0 || cachedClick == empty) {
				cachedClick = new ClickCallback(playbackState, SuspendFunction12, (byte) 1);
				composerImpl.updateRememberedValue(cachedClick);
			}
			Modifier clickModifier = ComposeRecomposeHelper.clickableWithSource(fillModifier, interactionSource, null, false, null, (Function0)cachedClick, 28);
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Integer compositeKey = hashCode;
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
			AnimatedVisibilityKt.AnimatedVisibility(!(playbackState instanceof PlaybackLoading), null, CoroutineLauncher.enterTransition(), CoroutineLauncher.exitTransition(playbackState), null,
					ComposableLambdaKt.rememberComposableLambda(2018624711, true, new PlayerSectionContent(playbackState, controlsInfo, playerSettingsStore, p3, function0, SuspendFunction12, scope, playbackInfo, function02), composerImpl, 54), composerImpl, 196992, 18);
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final PlayerSettingsStore restart0 = playerSettingsStore;
			final ControlsInfo restart1 = controlsInfo;
			final Scope restart2 = scope;
			final PlayerUiState restart3 = p3;
			final PlaybackInfo restart4 = playbackInfo;
			final PlaybackState restart5 = playbackState;
			final Function1 restart6 = SuspendFunction12;
			final Function0 restart7 = function0;
			final Function0 restart8 = function02;
			final int restart9 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PlayerSection(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart9 | 1)); return Unit.INSTANCE; });
		}
	}
	
	public static final void PortraitCard(Modifier modifier, String string, String string2, boolean bl, Function0 function0, Composer composeScope, int n) {
		String caption = string2;
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(-1908411028);
		int dirty;
		if ((n & 6) == 0) {
			dirty = (composerImpl.changed(modifier) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composerImpl.changed(string) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changed(string2) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(bl) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 16384 : 8192;
		}
		if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
			int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
			Object cachedClick = composerImpl.rememberedValue();
			if (clickChanged != 0 || cachedClick == Composer.Companion.getEmpty()) {
				cachedClick = new ClickLambda(function0, (byte) 22);
				composerImpl.updateRememberedValue(cachedClick);
			}
			Modifier cardModifier = TestTagKt.testTag(Clickables.clickable(modifier, false, null, (Function0)cachedClick, 15), "TEST_TAG_SMALL_PORTRAIT_IN_LANDSCAPE_CARD");
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.getInserting();
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeUpdater.set(composerImpl, setLocalMap, localMap);
			Integer compositeKey = hashCode;
			Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeUpdater.set(composerImpl, setCompositeKey, compositeKey);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeUpdater.set(composerImpl, setModifier, materialized);
			Modifier base = Modifier.Companion;
			Modifier imageBoxModifier = ClipHelper.clip(SizeKt.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(8.0F));
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int boxHash = composerImpl.getCompoundKeyHash();
			CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, imageBoxModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
			ComposeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
			ComposeUpdater.set(composerImpl, setCompositeKey, boxHash);
			ComposeUpdater.set(composerImpl, setModifier, boxMaterialized);
			// The image box is 16:9 (1.7777778) with rounding of 8. The logo takes 40% of the
			// width at aspect ratio 0.75.
			DubHelper.posterImage(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(base, 1.0F), 1.7777778F, false), string, 0, 2.0F, null, null, null, composerImpl, dirty & 0x70 | 0xc06, 244);
			Modifier logoModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(base, 0.4F), 0.75F, false);
			BoxAlign imageAlignment = SettingsStore.imageAlignment;
			ComposeModifiers.logoImage(string, BoxScopeInstance.INSTANCE.align(logoModifier, imageAlignment), null, null, composerImpl, dirty >> 3 & 0xe, 28);
			composerImpl.endNode();
			// The caption is shown only when string2 is non-null and bl is true.
			if (string2 == null || !bl) {
				caption = null;
			}
			if (caption == null) {
				composerImpl.startReplaceGroup(1902273001);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1902273002);
				Modifier captionModifier = PaddingModifier.padding(SizeModifier.widthIn(base, 0.0F, 176.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
				androidx.compose.ui.text.TextStyle captionStyle = ((AppTypography)composerImpl.consume(TypographyLocals.local)).captionStyle;
				aq9.c(caption, captionModifier, ColorDefaults.textTertiary, captionStyle, 0L, 0, 2, 1, 0, null, null, composerImpl, 14155776, 1840);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final Modifier restart0 = modifier;
			final String restart1 = string;
			final String restart2 = string2;
			final boolean restart3 = bl;
			final Function0 restart4 = function0;
			final int restart5 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PortraitCard(restart0, restart1, restart2, restart3, restart4, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart5 | 1)); return Unit.INSTANCE; });
		}
	}
	
	public static final void SettingsDialogs(PlaybackState playbackState, Scope scope, ControlsInfo controlsInfo, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, boolean bl, long l, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(242639863);
		int dirty = n | (composerImpl.changed(playbackState) ? 4 : 2) | (composerImpl.changed(scope) ? 32 : 16) | (composerImpl.changed(controlsInfo) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024)
				| (composerImpl.changedInstance(function02) ? 16384 : 8192) | (composerImpl.changedInstance(function03) ? 131072 : 65536) | (composerImpl.changedInstance(function04) ? 1048576 : 524288)
				| (composerImpl.changedInstance(function05) ? 8388608 : 4194304) | (composerImpl.changedInstance(function06) ? 67108864 : 33554432)
				| (composerImpl.changed(bl) ? 536870912 : 268435456);
		// The long gets its own word, 4 when e(l) returns true and 2 otherwise; only 2 allows
		// skipping. None of the groups in this method consult n.
		int dirtyHigh = !composerImpl.changed(l) ? 2 : 4;
		if (((dirty & 0x12492493) != 306783378 || (dirtyHigh & 3) != 2 || !composerImpl.getSkipping())) {
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(SettingsStore.boxAlignmentOverlay, false);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Integer compositeKey = hashCode;
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
			// Settings are visible only in PlaybackReadyState and details only in
			// PlaybackDetailsState, so at most one is targeted as visible. Each uses an exit
			// transition chosen from the current state.
			AnimatedVisibilityKt.AnimatedVisibility(playbackState.equals(PlaybackReadyState.INSTANCE), null, CoroutineLauncher.enterTransition(), CoroutineLauncher.exitTransition(playbackState), null,
					ComposableLambdaKt.rememberComposableLambda(-752473131, true, new SettingsContent(controlsInfo, function0, function02, function03, function04, function05, function06), composerImpl, 54), composerImpl, 196992, 18);
			AnimatedVisibilityKt.AnimatedVisibility(playbackState.equals(PlaybackDetailsState.INSTANCE), null, CoroutineLauncher.enterTransition(), CoroutineLauncher.exitTransition(playbackState), null, ComposableLambdaKt.rememberComposableLambda(1919201868, true, new DetailsContent(playbackState, scope, bl, l), composerImpl, 54),
					composerImpl, 196992, 18);
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final PlaybackState restart0 = playbackState;
			final Scope restart1 = scope;
			final ControlsInfo restart2 = controlsInfo;
			final Function0 restart3 = function0;
			final Function0 restart4 = function02;
			final Function0 restart5 = function03;
			final Function0 restart6 = function04;
			final Function0 restart7 = function05;
			final Function0 restart8 = function06;
			final boolean restart9 = bl;
			final long restart10 = l;
			final int restart11 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { SettingsDialogs(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart11 | 1)); return Unit.INSTANCE; });
		}
	}
	
	/**
	 * The text of an API error (the messages of mapApiErrorToMessage), as the screens show it.
	 */
	public static final TextResource toMessage(ApiException apiException) {
		return mapApiErrorToMessage(apiException);
	}

	/**
	 * Shows [message] as a toast (long, as the screens show their messages).
	 */
	public static final void showToast(Context context, ErrorText message) {
		ToastHelpers.makeToastFromMessage(context, message);
	}

	/**
	 * Shows an error [message] of a screen as a toast.
	 */
	public static final void showErrorMessage(Context context, ErrorText message) {
		ToastHelpers.makeToastFromMessage(context, message);
	}

	/**
	 * Shows a plain text toast, long when [isLong]; the screen usually closes right after it.
	 */
	public static final void showAlert(Context context, String message, boolean isLong) {
		android.widget.Toast.makeText(context, message, isLong ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows an event's text in the app's own toast: an error one stays longer (CustomToasts).
	 */
	public static final void makeCustomToast(Context context, String message, boolean isError) {
		CustomToasts.makeCustomToast(context, message, isError);
	}
}
