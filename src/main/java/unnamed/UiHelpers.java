/*
 * Static helpers shared by the app's screens: null-aware pair and triple builders, a mapping from
 * API error codes to string resources, a theme provider for composable content, and thin forwards
 * to text composables and toasts. On the error path, mapApiErrorToMessage turns an ApiException
 * into a TextResource, toMessage delegates to it, and the toast helpers hand text on to
 * ToastHelpers, CustomToasts or the platform Toast. ProvideAppTheme follows the Compose
 * restart-group protocol: it computes change bits, may skip, resolves defaulted arguments from the
 * current composition locals, provides them to its content, and registers itself to rerun. No
 * state is kept between calls apart from what the composer holds.
 */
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

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
abstract public class UiHelpers {

	
	/**
	 * Returns null instead of a pair when either argument is null, so callers can test one value
	 * for "both present": pairOf("a", null) gives null, while pairOf("a", 1) gives ("a", 1).
	 */
	public static final <A, B> Pair<A, B> pairOf(A object, B object2) {
		return object == null || object2 == null ? null : new Pair(object, object2);
	}
	
	/**
	 * Same rule for three values: any null argument makes the result null rather than a triple
	 * holding a null.
	 */
	public static final <A, B, C> kotlin.Triple<A, B, C> tripleOf(A object, B object2, C object3) {
		return object == null || object2 == null || object3 == null ? null : new kotlin.Triple(object, object2, object3);
	}
	
	/**
	 * Picks the message from the error's code string. A null exception or a null code gives the
	 * generic message. A known code gives its dedicated resource, two of them with a limit as a
	 * format argument. Any other code gives error_with_code with the raw code as its argument, so
	 * an unlisted "quota_x" shows as error_with_code formatted with "quota_x".
	 */
	public static final TextResource mapApiErrorToMessage(ApiException apiException) {
		if (apiException != null && apiException.getCode() != null) {
			// Fallback limit for the two limit messages: when the error carries no payload, or the
			// payload has a null limit, the string is still formatted with "0", so it never lacks
			// its argument.
			String string = "0";
			// A switch on a String throws NullPointerException on null, which is why the null
			// check above must come first; each case returns, so a matched code never reaches the
			// fallback below.
			switch (apiException.getCode()) {
				case "too_many_streams": {
					TooManyStreamsError tooManyStreamsError = apiException.getTooManyStreams();
					if (tooManyStreamsError != null) {
						// With a limit of "3" the result is error_connection_limit formatted with
						// "3"; the value is passed as the string it arrives in.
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
						// Same fallback as for streams: a missing payload or limit leaves "0" as
						// the argument of error_device_limit.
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
			// Reached only by a non-null code that no case matched.
			return new TextResource(R.string.error_with_code, new Object[] {apiException.getCode()});
		}
		// Reached when the exception itself or its code is null.
		return new TextResource(R.string.error_generic);
	}
	
	/**
	 * Composable that installs window insets, typography and shapes as composition locals around
	 * the given content. Argument i carries the caller's change flags and n is the defaults mask:
	 * bit 1 for the insets, 2 for the typography, 4 for the shapes. A set bit makes the value come
	 * from the local that is current at the call site.
	 */
	public static final void ProvideAppTheme(WindowInsetsHolder windowInsetsHolder, AppTypography colorScheme, OqeeShapes oqeeShapes, androidx.compose.runtime.internal.ComposableLambda lambda2, Composer composer, int i, int n) {
		composer.startRestartGroup(-890468135);
		// Each argument owns a three-bit slot in the flags: 4 or 32 mean changed and 2 or 16 mean
		// unchanged. A defaulted argument is counted as unchanged without calling
		// composer.changed, because the short-circuit skips that call.
		int dirty = i | ((n & 1) == 0 && composer.changed(windowInsetsHolder) ? 4 : 2) | ((n & 2) == 0 && composer.changed(colorScheme) ? 32 : 16);
		int shapesBits;
		OqeeShapes shapes;
		// The third slot works the same way, with 256 for changed and 128 for unchanged or
		// defaulted.
		if ((n & 4) == 0) {
			shapes = oqeeShapes;
			if (composer.changed(oqeeShapes)) {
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
		// Skips only when the masked bits equal 1170, that is, the force bit 0 is clear and the
		// "unchanged" bit is set for every slot, including the content lambda's slot (1024), which
		// only the caller's flags in i can set. The composer must also be allowing skips.
		if (((dirtyAll & 0x493) != 1170 || !composer.getSkipping())) {
			composer.startDefaults();
			// On a forced rerun (bit 0 of i is set by the restart lambda below) with valid
			// defaults, the defaults are not looked up again. The arguments passed in are kept,
			// and the restart lambda already captured them in resolved form.
			if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				scheme = colorScheme;
			} else {
				if ((n & 1) != 0) {
					// A defaulted argument takes the value the enclosing locals currently hold, so
					// the theme passes the outer values through unchanged unless the caller
					// overrides them.
					windowInsetsHolder = (WindowInsetsHolder)composer.consume(ColorDefaults.localWindowInsets);
				}
				if ((n & 2) != 0) {
					scheme = composer.consume(TypographyLocals.local);
				} else {
					scheme = colorScheme;
				}
				if ((n & 4) != 0) {
					shapes = (OqeeShapes)composer.consume(LocalShapes.local);
				}
			}
			composer.endDefaults();
			// Provides the three resolved values together, so everything composed inside
			// ThemeContent reads the same insets, typography and shapes; ThemeContent also
			// receives the typography directly.
			ProvidedValue[] arrProvidedValue = new ProvidedValue[]{ColorDefaults.localWindowInsets.provides(windowInsetsHolder), TypographyLocals.local.provides(scheme), LocalShapes.local.provides(shapes)};
			CompositionLocalKt.CompositionLocalProvider(arrProvidedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(1687444889, true, new ThemeContent(scheme, lambda2, (byte) 0), composer, 54), composer, 48);
		} else {
			composer.skipToGroupEnd();
			scheme = colorScheme;
		}
		// endRestartGroup returns null when nothing in the group can be invalidated; only
		// otherwise is a rerun lambda registered.
		ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			// Copies the resolved values into finals for the lambda, since the parameters were
			// reassigned and Java captures only effectively final variables; the defaults mask n
			// is kept as it was.
			final WindowInsetsHolder restart0 = windowInsetsHolder;
			final AppTypography restart1 = scheme;
			final OqeeShapes restart2 = shapes;
			final androidx.compose.runtime.internal.ComposableLambda restart3 = lambda2;
			final int restart4 = i;
			final int restart5 = n;
			// A rerun calls this method again with bit 0 forced into the flags, so it skips
			// neither the body nor the lookup of defaults it has already resolved.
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
		// Only the text, modifiers, styles, line limit, colour and centering are forwarded. The
		// caller's changed and defaults flags are dropped and 0 is passed in their place, so
		// MessageText gets no change hints from this caller.
		MessageTextKt.MessageText(title, titleModifier, messageModifier, message, titleStyle, messageStyle, maxLines, color, centered, composer, 0);
	}

	/**
	 * The text of an API error (the messages of mapApiErrorToMessage), as the screens show it.
	 */
	public static final TextResource toMessage(ApiException apiException) {
		// A null exception or code therefore still yields a message: error_generic.
		return mapApiErrorToMessage(apiException);
	}

	/**
	 * Shows [message] as a toast (long, as the screens show their messages).
	 */
	public static final void showToast(Context context, ErrorText message) {
		// Makes the same call as showErrorMessage; the two differ only in name.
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
		// Toast.makeText needs a thread with a Looper, normally the main thread, and the toast is
		// shown right away.
		android.widget.Toast.makeText(context, message, isLong ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows an event's text in the app's own toast: an error one stays longer (CustomToasts).
	 */
	public static final void makeCustomToast(Context context, String message, boolean isError) {
		CustomToasts.makeCustomToast(context, message, isError);
	}
}
