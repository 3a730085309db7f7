package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;

import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.AudioLanguage;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.repository.model.SubtitleLanguage;
import net.soldenia.core.services.SharedPrefService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function per kind. The kind fixes the expected argument type, and a wrong type fails with
 * ClassCastException.
 */
public final class MenuEntryFactory implements Function1 {
    public final byte kind;

    public MenuEntryFactory(byte b) {
        this.kind = b;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            String label;
            switch (this.kind) {
                case 0:
                    Context context = (Context) obj;
                    // getClass calls like this only reject a null argument.
                    context.getClass();
                    boolean readPlayerV2ShortenImaAds = SharedPrefService.INSTANCE.readPlayerV2ShortenImaAds();
                    // The flag is read on every call, so the label tracks the current preference.
                    return new TextResource(readPlayerV2ShortenImaAds ? R.string.activity_settings_debug_entry_enabled : R.string.activity_settings_debug_entry_disabled);
                case 1:
                    Context context2 = (Context) obj;
                    context2.getClass();
                    boolean readShowPlayerDebug = SharedPrefService.INSTANCE.readShowPlayerDebug();
                    return new TextResource(readShowPlayerDebug ? R.string.activity_settings_debug_entry_enabled : R.string.activity_settings_debug_entry_disabled);
                case 2:
                    Context context3 = (Context) obj;
                    context3.getClass();
                    Profile readCurrentProfile = SharedPrefService.INSTANCE.readCurrentProfile();
                    // With no current profile the label is null, but it is still passed as the
                    // single format argument.
                    AudioLanguage audioLanguage = readCurrentProfile != null ? readCurrentProfile.getAudioLanguage() : null;
                    // AUTO uses its own string; any other value is rendered from its enum name
                    // with false as the flag.
                    if (audioLanguage == AudioLanguage.AUTO) {
                        label = context3.getString(R.string.activity_settings_audio_auto);
                    } else if (audioLanguage != null) {
                        String name = audioLanguage.name();
                        label = name != null ? ColorParser.capitalize(TrackLabels.isoToDisplayLanguage(name, false)) : null;
                    } else {
                        label = null;
                    }
                    return new TextResource(R.string.activity_settings_menu_entry_app_settings_audio_language_subtitle, Arrays.copyOf(new String[]{label}, 1));
                case 3:
                    Context context4 = (Context) obj;
                    context4.getClass();
                    Profile readCurrentProfile2 = SharedPrefService.INSTANCE.readCurrentProfile();
                    SubtitleLanguage subtitleLanguage = readCurrentProfile2 != null ? readCurrentProfile2.getSubtitleLanguage() : null;
                    // NONE uses its own string; other values pass true to isoToDisplayLanguage,
                    // unlike the audio case.
                    if (subtitleLanguage == SubtitleLanguage.NONE) {
                        label = context4.getString(R.string.activity_settings_subtitle_none);
                    } else if (subtitleLanguage != null) {
                        String name2 = subtitleLanguage.name();
                        label = name2 != null ? ColorParser.capitalize(TrackLabels.isoToDisplayLanguage(name2, true)) : null;
                    } else {
                        label = null;
                    }
                    return new TextResource(R.string.activity_settings_menu_entry_app_settings_subtitle_language_subtitle, Arrays.copyOf(new String[]{label}, 1));
                case 4:
                    ((Context) obj).getClass();
                    return new TextResource(R.string.activity_settings_menu_entry_app_settings_usage_video_quality_subtitle);
                case 5:
                    Context context5 = (Context) obj;
                    context5.getClass();
                    return new CategoryTitle("3.18.0");
                case 6:
                    AnimationBuilder animationBuilder = (AnimationBuilder) obj;
                    animationBuilder.getClass();
                    // All four slides share one tween spec; the first argument is 0 or 1, with in
                    // and out paired.
                    return animationBuilder.slideIn(0, UiHelpers3.createTweenSpec(300, 6, null));
                case 7:
                    AnimationBuilder animationBuilder2 = (AnimationBuilder) obj;
                    animationBuilder2.getClass();
                    return animationBuilder2.slideOut(0, UiHelpers3.createTweenSpec(300, 6, null));
                case 8:
                    AnimationBuilder animationBuilder3 = (AnimationBuilder) obj;
                    animationBuilder3.getClass();
                    return animationBuilder3.slideIn(1, UiHelpers3.createTweenSpec(300, 6, null));
                case 9:
                    AnimationBuilder animationBuilder4 = (AnimationBuilder) obj;
                    animationBuilder4.getClass();
                    return animationBuilder4.slideOut(1, UiHelpers3.createTweenSpec(300, 6, null));
                case 10:
                    LayerScope layerScope = (LayerScope) obj;
                    layerScope.getClass();
                    layerScope.setRotation(90.0F);
                    // Rotates 90 degrees about the packed origin (0, 0).
                    layerScope.setOrigin(TextHelper.packFloats(0.0F, 0.0F));
                    return Unit.INSTANCE;
                case 11:
                    PointerScope pointerScope = (PointerScope) obj;
                    // Kinds 11, 13 and 19 do nothing but return Unit.
                    return Unit.INSTANCE;
                case 12:
                    Context context6 = (Context) obj;
                    context6.getClass();
                    HostView hostView = new HostView(context6);
                    hostView.setFocusable(false);
                    hostView.setFocusableInTouchMode(false);
                    // FOCUS_BLOCK_DESCENDANTS, together with the two calls above, keeps both the
                    // view and its children out of focus.
                    hostView.setDescendantFocusability(393216);
                    // Layer type 1 is a software layer.
                    hostView.setLayerType(1, null);
                    return hostView;
                case 13:
                    FocusHolder focusHolder = (FocusHolder) obj;
                    return Unit.INSTANCE;
                case 14:
                    Semantics semantics = (Semantics) obj;
                    semantics.getClass();
                    semantics.mergingDescendants = true;
                    semantics.clearingSemantics = true;
                    return Unit.INSTANCE;
                case 15:
                    ((ScreenName) obj).getClass();
                    return Unit.INSTANCE;
                case 16:
                    obj.getClass();
                    return Unit.INSTANCE;
                case 17:
                case 18:
                    // Kinds 17 and 18 share one action.
                    WorkerHolderActions.apply((WorkerHolder) obj);
                    return Unit.INSTANCE;
                case 19:
                    Disposable disposable = (Disposable) obj;
                    return Unit.INSTANCE;
                case 20:
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // Masks the night bits (48) and tests for night-yes (32). For example, uiMode
                    // 0x21 gives 0x20 and true, while 0x11 gives 0x10 and false.
                    return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                case 21:
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    // DISTINCT drops repeated ids, and only column 0 is read.
                    SqlCursor cursor = sqlDatabase.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (cursor.step()) {
                            arrayList.add(cursor.getText(0));
                        }
                        return arrayList;
                    } finally {
                        // Runs even if step or getText throws, so the cursor is never left open.
                        cursor.close();
                    }
                case 22:
                    ((Float) obj).getClass();
                    return Unit.INSTANCE;
                case 23:
                    ((Integer) obj).intValue();
                    // The value is only unboxed, so null fails here.
                    return ConstantResult.INSTANCE;
                case 24: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    String text = selectionQuery.content.text;
                    int stable = TextRanges.stable;
                    // The position is the low 32 bits of selection; a position of 0 or below
                    // yields null.
                    int position = (int) (selectionQuery.selection & 4294967295L);
                    int offset;
                    if (position > 0) {
                        TextBreaker breaker = TextHelper.getTextBreaker();
                        if (breaker == null) {
                            // With no breaker, or when it finds no break, this steps back one code
                            // point. For "a😀" at position 3 the offset is 1, giving a distance of
                            // 2.
                            offset = position > 0 ? Character.offsetByCodePoints(text, position, -1) : -1;
                        } else {
                            offset = breaker.precedingBreak(position - 1, text);
                            if (offset < 0) {
                                offset = position > 0 ? Character.offsetByCodePoints(text, position, -1) : -1;
                            }
                        }
                    } else {
                        offset = -1;
                    }
                    if (offset == -1) {
                        return null;
                    }
                    // The first field is the distance back from the position.
                    return new TextSelection(((int) (selectionQuery.selection & 4294967295L)) - offset, 0);
                }
                case 25: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    String text = selectionQuery.content.text;
                    int stable = TextRanges.stable;
                    int following = TextHelper.followingBreak((int) (selectionQuery.selection & 4294967295L), text);
                    // -1 means no following break, so there is nothing to select.
                    if (following == -1) {
                        return null;
                    }
                    // The second field is the distance forward from the position.
                    return new TextSelection(0, following - ((int) (selectionQuery.selection & 4294967295L)));
                }
                case 26: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    Number number = selectionQuery.previousCharacterBoundary();
                    // A null boundary means no move is possible, so null is returned.
                    if (number == null) {
                        return null;
                    }
                    int intValue = number.intValue();
                    int stable = TextRanges.stable;
                    return new TextSelection(((int) (selectionQuery.selection & 4294967295L)) - intValue, 0);
                }
                case 27: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    Number number = selectionQuery.nextCharacterBoundary();
                    if (number == null) {
                        return null;
                    }
                    int intValue = number.intValue();
                    int stable = TextRanges.stable;
                    return new TextSelection(0, intValue - ((int) (selectionQuery.selection & 4294967295L)));
                }
                case 28: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    Number number = selectionQuery.previousWordBoundary();
                    if (number == null) {
                        return null;
                    }
                    int intValue = number.intValue();
                    int stable = TextRanges.stable;
                    return new TextSelection(((int) (selectionQuery.selection & 4294967295L)) - intValue, 0);
                }
                // Covers kind 29 and any value not listed above.
                default: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    Number number = selectionQuery.nextWordBoundary();
                    if (number == null) {
                        return null;
                    }
                    int intValue = number.intValue();
                    int stable = TextRanges.stable;
                    return new TextSelection(0, intValue - ((int) (selectionQuery.selection & 4294967295L)));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the outer throw only ends the path. Exceptions, including
            // checked ones, pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
