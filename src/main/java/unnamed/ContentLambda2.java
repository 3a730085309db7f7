/*
 * Supplies small composable bodies, each built around one stored callback, for use where a
 * two-argument composable lambda is expected. A byte tag chosen at construction decides in invoke
 * what is drawn. Most tags draw a top-bar back button, tags 13, 15 and 20 draw the top-bar
 * secondary button, and tags 11, 12 and 22 draw a full button with a localized label. Every branch
 * runs the same skip check on the change flags before emitting anything, and every branch returns
 * Unit. A tag with no branch throws IllegalStateException naming the tag.
 */
package unnamed;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;

// Composable content lambdas for several screens, selected by tag.
public final class ContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. The field is final, so a given instance renders the same
     * content on every call.
     */
    public final byte tag;
    /**
     * Passed unchanged as the click action to whichever button the tag selects; every branch uses
     * this same callback.
     */
    public final Function0 callback;

    /**
     * The callback comes first and the tag second. A tag with no case does not fail here; it fails
     * later, when invoke runs.
     */
    public ContentLambda2(Function0 callback, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 callback = this.callback;
        Unit unit = Unit.INSTANCE;
        // Twelve tags (0, 2, 4, 6, 7, 9, 10, 14, 16, 17, 18, 23) have identical back-button
        // bodies, but each is a separate copy, so editing one leaves the others as they are.
        switch (tag) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Composes unless the low two bits of changed are exactly 2 and the composer
                // allows skipping. For example, changed = 6 gives 6 & 3 = 2, so with skipping
                // allowed the whole group is skipped; changed = 1 gives 1, so the button is
                // composed.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    // When skipping, the group must still be closed so that the composer stays in
                    // step with the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The label is looked up through the composer on each composition, so it
                    // follows the current resources.
                    String label = StringResources_androidKt.stringResource(R.string.go_to_records, composer, 0);
                    // Builds a full-width modifier with space above and a little below. 48 and 8
                    // go to the second and fourth padding values, and 5 is passed as the padding
                    // call's last argument.
                    Modifier modifier = SizeKt.fillMaxWidth(PaddingModifier.padding(Modifier.Companion, 0.0F, 48.0F, 0.0F, 8.0F, 5), 1.0F);
                    PrimaryButtonStyle style = PrimaryButtonStyle.INSTANCE;
                    // Only the callback, modifier, style and label get real values; the rest are
                    // null, false or zero. The last three integers are passed as fixed flag
                    // values.
                    AppButtons.button(callback, modifier, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3120, 0, 8164);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String label = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                    // Only the fourth padding value is non-zero (40), which leaves space below the
                    // button; the last argument is 7 here, where tag 11 passes 5.
                    Modifier modifier = SizeKt.fillMaxWidth(PaddingModifier.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 40.0F, 7), 1.0F);
                    SecondaryButtonStyle style = SecondaryButtonStyle.INSTANCE;
                    AppButtons.button(callback, modifier, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3120, 0, 8164);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Draws the top-bar secondary action, as tags 15 and 20 also do, with the same
                    // callback the back buttons receive.
                    TopAppBars.secondaryButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.secondaryButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.secondaryButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Uses the same cancel label as tag 12, but passes no modifier, so no padding
                    // or width is applied here.
                    String label = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                    SecondaryButtonStyle style = SecondaryButtonStyle.INSTANCE;
                    // Because the modifier is null, the flag values also differ from those of tags
                    // 11 and 12: 3072 and 8166 instead of 3120 and 8164.
                    AppButtons.button(callback, null, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3072, 0,
                            8166);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Reached by any tag without a case, including 1, 3, 5, 8, 19, 21 and every
                // negative byte.
                throw new IllegalStateException("ContentLambda2 kind " + tag);
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor; the extra int argument is not
     * stored.
     */
    public ContentLambda2(Function0 callback, int marker, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }
}
