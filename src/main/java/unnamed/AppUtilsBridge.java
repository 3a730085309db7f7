package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.media3.common.PlaybackException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.replay.ReplayPortalActivity;
import net.soldenia.player.media3.ads.scte35.error.VastException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * One class serves several unrelated interfaces. Only toString depends on kind; every other method
 * behaves the same for all instances.
 */
public class AppUtilsBridge implements ReflectionPlatform, ResourceCreator, HitTestStrategy, HitFilter, CodecListSource, AlignmentResolver, SettingsParser, CoroutineContextKey {
    public final byte kind;
    public static AppUtilsBridge defaultInstance;
    public static AppUtilsBridge cachedInstance;

    public AppUtilsBridge(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds the projection for typeParameter from the attributes' flexibility ordinal. Ordinals 0
     * and 1 depend on the parameter's variance code, ordinal 2 always gives a code-1 projection of
     * elementType, and any higher ordinal returns null.
     */
    public static TypeProjectionModel computeProjection(TypeParameterModel typeParameter, ErasureAttributes attributes, NamespaceResolver nr, KotlinTypeModel elementType) {
        if (!attributes.isRaw) {
            attributes = ErasureAttributes.copy(attributes, 1, false, null, null, 61);
        }
        int flexibility = ContextUtil.ordinalOf(attributes.flexibility);
        if (flexibility == 0 || flexibility == 1) {
            int variance = typeParameter.varianceCode();
            boolean noOutPosition = variance == 2;
            if (!noOutPosition && variance != 1 && variance != 3) {
                // Only variance codes 1, 2 and 3 get past this point; any other code ends in an
                // exception.
                throw null;
            }
            if (noOutPosition) {
                return new SimpleTypeProjection(1, BuiltInsAccess.forParameter(typeParameter).nothingType());
            }
            // An element type whose constructor takes no parameters gets a star projection instead
            // of a code-3 projection.
            if (elementType.getTypeConstructor().getParameters().isEmpty()) {
                return StarProjections.starProjection(typeParameter, attributes);
            }
            return new SimpleTypeProjection(3, elementType);
        }
        // Ordinals above 2 go through failUnmatched, and the method then returns null.
        if (flexibility != 2) {
            CoroutineUtils2.failUnmatched();
            return null;
        }
        return new SimpleTypeProjection(1, elementType);
    }

    /**
     * When bit 2 of flags is set, the colour argument is ignored and replaced by the unspecified
     * colour. The default font is filled in only when the built style has no font of its own.
     */
    public static TextStyle copy$default(int flags, long color, long fontSize) {
        WeightSpec weight = WeightSpec.standard;
        long resolvedColor = (flags & 2) != 0 ? ComposeColors.UNSPECIFIED : color;
        TextStyle style = TextStyles.create(resolvedColor, fontSize, weight, null, 0L, 0, 0L, 16777208);
        FontSpec font = DefaultFonts.font;
        if (style.span.font != null) {
            return style;
        }
        return TextStyles.copy(style, 0L, 0L, null, font, 0L, 0, 0L, null, null, 16777183);
    }

    /**
     * Returns a new list of the same size and order. Only entries containing "[ERRORCODE]" are
     * rewritten, and a null exception maps to UNDEFINED_ERROR.
     */
    public static ArrayList withErrorCodes(List list, Exception e) {
        List<String> listC = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listC, 10));
        for (String str : listC) {
            if (StringSearch.contains(str, "[ERRORCODE]", false)) {
                // Maps the failure to the code that replaces the error macro
                AdErrorCode errorCode;
                if (e instanceof PlaybackException) {
                    int playbackCode = ((PlaybackException) e).errorCode;
                    // Playback codes map as follows: 1003 and 2002 give TIMEOUT, 2005 gives
                    // FILE_NOT_FOUND, 3001 to 3004 give UNSUPPORTED_FORMAT, 4001 to 4005 give
                    // UNABLE_TO_DISPLAY_AD, and any other code gives GENERAL_PLAYBACK_ERROR.
                    if (playbackCode == 1003 || playbackCode == 2002) {
                        errorCode = AdErrorCode.TIMEOUT;
                    } else if (playbackCode != 2005) {
                        switch (playbackCode) {
                            case 3001:
                            case 3002:
                            case 3003:
                            case 3004:
                                errorCode = AdErrorCode.UNSUPPORTED_FORMAT;
                                break;
                            default:
                                switch (playbackCode) {
                                    case 4001:
                                    case 4002:
                                    case 4003:
                                    case 4004:
                                    case 4005:
                                        errorCode = AdErrorCode.UNABLE_TO_DISPLAY_AD;
                                        break;
                                    default:
                                        errorCode = AdErrorCode.GENERAL_PLAYBACK_ERROR;
                                        break;
                                }
                                break;
                        }
                    } else {
                        errorCode = AdErrorCode.FILE_NOT_FOUND;
                    }
                } else if (e instanceof VastException) {
                    // A VastException supplies its own code, so no mapping is applied.
                    errorCode = ((VastException) e).errorCode;
                } else {
                    errorCode = AdErrorCode.UNDEFINED_ERROR;
                }
                str = StringReplacer.replace(str, "[ERRORCODE]", errorCode.code);
            }
            arrayList.add(str);
        }
        return arrayList;
    }

    /**
     * Both parental-code flags are always attached under the same keys that replayPortalIntent
     * uses. Receivers read those keys, so renaming them here breaks both screens.
     */
    public static Intent buildSingleProgramIntent(Context context, android.os.Parcelable parcelableBase, boolean needParentalCode, boolean parentNeedParentalCode) {
        return ContextUtil.withBooleanExtras(new Intent(context, (Class<?>) SingleProgramActivity.class).putExtra("EXTRA_NAV_ARGS", parcelableBase), "NEED_PARENTAL_CODE_KEY", needParentalCode, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode);
    }

    public static Intent replayPortalIntent(Context context, String portalId, String portalName, boolean needParentalCode, boolean parentNeedParentalCode) {
        return ContextUtil.withBooleanExtras(new Intent(context, (Class<?>) ReplayPortalActivity.class).putExtra("PORTAL_ID_KEY", portalId).putExtra("PORTAL_NAME_KEY", portalName), "NEED_PARENTAL_CODE_KEY", needParentalCode, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode);
    }

    public void onProgress(ComposeViewHolder fontSource, int from, int to) {
    }

    @Override
    public String toString() {
        // Kind 16 prints the identity hash in lowercase hex, for example a hash of 255 gives
        // "CreationExtras.Key@ff<...>". A negative hash keeps a leading minus sign.
        switch (kind) {
            case 16: {
                int hashCode = hashCode();
                RadixCheck.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return StringJoin.concat("CreationExtras.Key@", hex, "<", ReflectionAccess.factory.classOf(KeyedValue.class).displayName(), ">");
            }
            case 21:
                return "SharingStarted.Eagerly";
            case 22:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    /**
     * When the parameter returned by elementOrNull is captured from an outer declaration,
     * projections are keyed by each parameter's type constructor. Otherwise, including a null
     * result, they are matched to parameters by array position.
     */
    public SubstitutionModel createSubstitution(TypeConstructorModel constructor, List list) {
        List<TypeParameterModel> parameters = constructor.getParameters();
        TypeParameterModel lastParameter = (TypeParameterModel) CollectionOps.elementOrNull(parameters);
        if (lastParameter != null && lastParameter.isCapturedFromOuter()) {
            Iterable<TypeParameterModel> parameters2 = constructor.getParameters();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters2, 10));
            for (TypeParameterModel parameter : parameters2) {
                arrayList.add(parameter.typeConstructor());
            }
            Map map = MapsKt.toMap(CollectionOps.zipWith(list, arrayList));
            return new ConstructorMapSubstitution(map, (byte) 1);
        }
        return new IndexedSubstitution((TypeParameterModel[]) parameters.toArray(new TypeParameterModel[0]), (TypeProjectionModel[]) list.toArray(new TypeProjectionModel[0]), false);
    }

    /**
     * Positions are shown 1-based, so i = 0 gives "parameter #1".
     */
    public String parameterName(Method method, int i) {
        return "parameter #" + (i + 1);
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int id) {
        return MediaCodecList.getCodecInfoAt(id);
    }

    @Override
    public CrashSettings parseSettings(PlayerActionsHelper playerActionsHelper, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        long cacheDuration = json.optInt("cache_duration", 3600);
        double dOptDouble = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double dOptDouble2 = json.optDouble("on_demand_backoff_base", 1.2d);
        int iOptInt = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionSettings = json.has("session") ? new SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8));
        JSONObject jSONObject = json.getJSONObject("features");
        boolean zOptBoolean = jSONObject.optBoolean("collect_reports", true);
        boolean zOptBoolean2 = jSONObject.optBoolean("collect_anrs", false);
        // Without "expires_at", expiry is now plus cache_duration in milliseconds. The default
        // 3600 adds 3,600,000 ms, and the long arithmetic keeps large durations from overflowing.
        return new CrashSettings(json.has("expires_at") ? json.optLong("expires_at") : System.currentTimeMillis() + (cacheDuration * 1000), sessionSettings, new OffloadFlags(zOptBoolean, zOptBoolean2, jSONObject.optBoolean("collect_build_ids", false)), dOptDouble, dOptDouble2, iOptInt);
    }

    @Override
    public void childHitTest(TypeHolder event, long position, HitResult oldState, int pointerType, boolean inLayer) {
        NodeChain nodeChain = event.nodeChain;
        Coordinator outer = (Coordinator) nodeChain.outerCoordinator;
        CoordinatorCompanion companion = Coordinator.companion;
        long localPosition = outer.fromParentPosition(position);
        ((Coordinator) nodeChain.outerCoordinator).hitTest(Coordinator.semanticsSource, localPosition, oldState, 1, inLayer);
    }

    @Override
    public boolean isHitHandled(HitResult oldState, TypeHolder event) {
        return false;
    }

    @Override
    public boolean isFeatureSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Capabilities are ignored, and only secure playback for "video/avc" is reported as
        // supported.
        return "secure-playback".equals(name) && "video/avc".equals(mimeType);
    }

    @Override
    public AlignmentValue alignmentFor(LayoutInput layoutInput) {
        return new EdgeAlignment(EdgeSide.START, (byte) 3);
    }

    public boolean isDefault(Method method) {
        return false;
    }

    public boolean matches(CharSequence charSequence) {
        return false;
    }

    @Override
    public CodeMatrix encode(String str, CodeFormat format, int width, int height, Map map) {
        // The requested format and hints are ignored; the output is always QR_CODE encoded with
        // null hints.
        return new EncoderBridge((byte) 11).encode(str, CodeFormat.QR_CODE, width, height, null);
    }

    @Override
    public boolean shouldHitTestChildren(TypeHolder event) {
        SemanticsConfig config = event.semanticsConfig();
        // A missing semantics config counts as not clearing, so children are hit-tested.
        return !(config != null && config.isClearing);
    }

    @Override
    public boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public boolean isSame(TypeConstructorModel a, TypeConstructorModel b) {
        return a.equals(b);
    }

    @Override
    public int nodeKind() {
        return 8;
    }

    @Override
    public boolean interceptsOutOfBoundsEvents(Modifier.Node modifierNode) {
        return false;
    }

    @Override
    public boolean isNodeEligible(Modifier.Node modifierNode) {
        return NodeFlags.test(LifecycleEffect.compute(NodeUtils.requireNode(modifierNode), false));
    }

    /**
     * Fills rect with the whole display size at origin 0,0, regardless of where the view sits.
     */
    public void fillDisplayBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Always throws. isDefault in this class reports false for every method.
     */
    public Object invokeDefault(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable {
        throw new AssertionError();
    }
}
