/*
 * Renders the recording-options column for one program card inside a Compose column scope: an
 * optional title, a date label and the resolved date, an optional before-margin picker, an
 * always-shown after-margin picker, and an info note. It reads ProgramCardData for content, takes
 * the typography from a composition local, and resolves text through the local Android Context.
 * The picker callbacks are MarginLambda instances kept in remembered slots, so they are rebuilt
 * only when their source Function1 changes. When the Compose change flags allow it, the whole body
 * is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public final class ComposeContentLambda implements Function3 {
    public final Object secondary;
    public final Object tertiary;
    public final byte id;
    public final Object primary;

    /**
     * The three objects are held untyped and cast inside invoke: primary to ProgramCardData,
     * secondary and tertiary to Function1 callbacks. The id is stored, but every value reaches the
     * same switch branch.
     */
    public ComposeContentLambda(Object primary, Object secondary, Object tertiary, byte id) {
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte id = this.id;
        Unit unit = null;
        int i = 2;
        Object empty = Composer.Companion.getEmpty();
        Unit unit2 = Unit.INSTANCE;

        switch (id) {
            default: {
                ProgramCardData programKey2 = (ProgramCardData) this.primary;
                Function1 onProgramSelected2 = (Function1) this.secondary;
                Function1 onBookingRequest2 = (Function1) this.tertiary;
                ColumnContainerScope column = (ColumnContainerScope) first;
                Composer composer2 = (Composer) second;
                int changed = ((Integer) third).intValue();
                SettingsKey settings2 = SettingsStore.pickerAlignment;
                // Calling getClass throws NullPointerException when the column scope is null, so
                // the body never runs without one.
                column.getClass();
                int $dirty = changed;
                // If the caller left the column's flag bits unset, the code compares the column
                // itself: a changed column adds 4 and an equal one adds 2. Example: with changed =
                // 16 and an equal column, $dirty becomes 18.
                if ((changed & 6) == 0) {
                    $dirty |= ((Composer) composer2).changed(column) ? 4 : i;
                }
                boolean z3 = ($dirty & 0x13) != 18;
                int i1 = $dirty & 1;
                Composer composer = (Composer) composer2;
                // Following that example, 18 & 0x13 equals 18, so z3 is false and the body is
                // skipped only when the composer reports it is skipping; any other flag pattern
                // recomposes.
                if ((z3 || !composer.getSkipping())) {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ContextProvider start = programKey2.title;
                    Integer end2 = programKey2.marginBefore;
                    Modifier modifier2 = Modifier.Companion;
                    // Each branch opens and closes its own replace group, which keeps the slot
                    // layout consistent whether or not a title is present.
                    if (start == null) {
                        composer.startReplaceGroup(-1114515583);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1114515582);
                        // The title is resolved against the current Context, so locale or resource
                        // changes show up on the next recomposition.
                        String string = start.resolve(context);
                        Modifier titleModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier2, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        TextStyle bodyLarge = ((TypographySet) composer.consume(TypographyTokens.typography)).bodyStyle;
                        Texts.text(string, titleModifier, 0L, bodyLarge, 0L, 3, 2, 1, 0, null, null, composer, 14155824, 1812);
                        composer.endReplaceGroup();
                    }

                    String string2 = StringResources_androidKt.stringResource(R.string.recording_program_date, composer, 0);
                    Modifier dateLabelModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier2, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    TextStyle labelSmall = ((TypographySet) composer.consume(TypographyTokens.typography)).bodyStyle;
                    Texts.text(string2, dateLabelModifier, ComposeColors.withAlpha(ColorDefaults.labelColor, 0.8F), labelSmall, 0L, 5, 2, 1, 0, null, null, composer, 14155824, 1808);

                    // dateText is resolved with no null check, so every ProgramCardData reaching
                    // this code must carry one.
                    String formatted = programKey2.dateText.resolve(context);
                    Modifier dateModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier2, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    TextStyle bodyMedium = ((TypographySet) composer.consume(TypographyTokens.typography)).detailStyle;
                    Texts.text(formatted, dateModifier, 0L, bodyMedium, 0L, 5, 2, 1, 0, null, null, composer, 14155824, 1812);

                    // The before-margin section appears only when marginBefore is non-null. Inside
                    // the branch, the Integer is unboxed to int without risk of failure.
                    if (end2 == null) {
                        composer.startReplaceGroup(-1113345674);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1113345673);
                        String bookingTitle = StringResources_androidKt.stringResource(R.string.schedule_recording_add_margin_before, composer, 0);
                        Modifier bookingTitleModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier2, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                        TextStyle typography = ((TypographySet) composer.consume(TypographyTokens.typography)).bodyStyle;
                        Texts.text(bookingTitle, bookingTitleModifier, ComposeColors.withAlpha(ColorCodes.baseColor, 0.8F), typography, 0L, 5, 2, 1, 0, null, null, composer, 14156208, 1808);
                        int marginBefore = end2;
                        Modifier beforePickerModifier = column.align(PaddingModifier.padding(modifier2, 0.0F, 8.0F, 0.0F, 0.0F, 13), settings2);

                        // Remember pattern: the stored callback is replaced only when
                        // onBookingRequest changed or the slot is still empty. Otherwise the
                        // earlier MarginLambda is reused, so the picker does not see a new lambda
                        // on each pass.
                        boolean bookingChanged = composer.changed(onBookingRequest2);
                        Object requestAfterAction = composer.rememberedValue();
                        if (bookingChanged || requestAfterAction == empty) {
                            requestAfterAction = new MarginLambda(onBookingRequest2, (byte) 10);
                            composer.updateRememberedValue(requestAfterAction);
                        }
                        Function0 increaseAction = (Function0) requestAfterAction;

                        // The second callback wraps the same booking function, differing only in
                        // the byte tag given to MarginLambda. Because it reads the next remembered
                        // slot, the order of these calls must stay fixed.
                        boolean bookingChanged2 = composer.changed(onBookingRequest2);
                        Object checkForCollision = composer.rememberedValue();
                        if (bookingChanged2 || checkForCollision == empty) {
                            checkForCollision = new MarginLambda(onBookingRequest2, (byte) 11);
                            composer.updateRememberedValue(checkForCollision);
                        }
                        Function0 decreaseAction = (Function0) checkForCollision;

                        // The picker receives the current value plus the two remembered callbacks.
                        // It gets no state of its own here; changes flow back only through the
                        // callbacks.
                        NumberPicker.picker(marginBefore, beforePickerModifier, 0, null, increaseAction, decreaseAction, composer, 0, 12);
                        composer.endReplaceGroup();
                    }

                    // The after-margin section has no null guard, because marginAfter is a
                    // primitive int.
                    String fieldTitle = StringResources_androidKt.stringResource(R.string.schedule_recording_add_margin_after, composer, 0);
                    Modifier fieldTitleModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier2, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    TextStyle bodyStyle = ((TypographySet) composer.consume(TypographyTokens.typography)).bodyStyle;
                    Texts.text(fieldTitle, fieldTitleModifier, ComposeColors.withAlpha(ColorCodes.baseColor, 0.8F), bodyStyle, 0L, 5, 2, 1, 0, null, null, composer, 14156208, 1808);
                    int marginAfter = programKey2.marginAfter;
                    Modifier afterPickerModifier = column.align(PaddingModifier.padding(modifier2, 0.0F, 8.0F, 0.0F, 0.0F, 13), settings2);

                    // These two remembered callbacks are keyed on onProgramSelected rather than
                    // the booking callback. They therefore refresh independently of the
                    // before-margin pair.
                    boolean programChangeCallback = composer.changed(onProgramSelected2);
                    Object checkForCollision2 = composer.rememberedValue();
                    if (programChangeCallback || checkForCollision2 == empty) {
                        checkForCollision2 = new MarginLambda(onProgramSelected2, (byte) 12);
                        composer.updateRememberedValue(checkForCollision2);
                    }
                    Function0 increaseAction2 = (Function0) checkForCollision2;

                    boolean onProgramChanged = composer.changed(onProgramSelected2);
                    Object checkForCollision3 = composer.rememberedValue();
                    if (onProgramChanged || checkForCollision3 == empty) {
                        checkForCollision3 = new MarginLambda(onProgramSelected2, (byte) 13);
                        composer.updateRememberedValue(checkForCollision3);
                    }
                    Function0 decreaseAction3 = (Function0) checkForCollision3;

                    NumberPicker.picker(marginAfter, afterPickerModifier, 0, null, increaseAction2, decreaseAction3, composer, 0, 12);

                    // The info note uses the secondary text colour and the small style, with
                    // different trailing flag values from the other texts.
                    String checkForCollision2a = StringResources_androidKt.stringResource(R.string.recording_info, composer, 0);
                    Modifier infoModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier2, 1.0F), 0.0F, 28.0F, 0.0F, 0.0F, 13);
                    long onBackgroundVariant = ColorDefaults.secondaryTextColor;
                    TextStyle bodySmall = ((TypographySet) composer.consume(TypographyTokens.typography)).smallStyle;
                    Texts.text(checkForCollision2a, infoModifier, onBackgroundVariant, bodySmall, 0L, 5, 0, 0, 0, null, null, composer, 48, 2000);
                } else {
                    // When skipping, the composer jumps to the group end and keeps the previously
                    // emitted UI.
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both the rendered and the skipped path.
                return unit2;
            }
        }
    }
}
