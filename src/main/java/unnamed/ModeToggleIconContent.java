/*
 * Composable body of a mode toggle button. With modeIndex 0 it shows an edit icon labelled with
 * the switch-to-input-mode string, and with any other value it shows a date-range icon labelled
 * with the switch-to-calendar-mode string. Each icon vector is built from path commands on first
 * use and kept in a static field of FlowExtensions, so later compositions reuse it. The click
 * callback wrapping onModeChange is remembered in the composition and rebuilt only when
 * onModeChange changes. It is then passed with the icon, label and modifier to
 * BottomSheetHost.showIconButton.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

public final class ModeToggleIconContent implements Function2 {
    public final Alignment modifier;
    public final int modeIndex;
    public final Function1 onModeChange;

    public ModeToggleIconContent(int modeIndex, Function1 onModeChange, Alignment modifier) {
        this.modeIndex = modeIndex;
        this.onModeChange = onModeChange;
        this.modifier = modifier;
    }

    /**
     * Called with the composer and a changed-flags int, and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body may be skipped only when the low two bits equal 2 and the composer is skipping.
        // Flags 2 can skip, while flags 3 or 0 always run the body.
        boolean shouldRun = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        Composer composerImpl = (Composer) composeScope;
        if ((shouldRun || !composerImpl.getSkipping())) {
            int i = this.modeIndex;
            Object empty = Composer.Companion.getEmpty();
            Function1 onModeChange = this.onModeChange;
            // Any modeIndex other than 0, including negative values, takes the date-range branch.
            if (i == 0) {
                // Each branch opens its own replaceable group with a distinct key, so the composer
                // keeps the slots of the two icons apart.
                composerImpl.startReplaceableGroup(-101264927);
                ImageVector imageVector = FlowExtensions.editIcon;
                // The field is null only until the first build; after that the cached vector skips
                // all path construction.
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType = VectorDefaults.fillType;
                    SolidColor fill = ComposeColors.solidColor(ComposeColors.BLACK);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(3.0f, 17.25f);
                    // Adds a vertical-line node straight into the builder's node list. That same
                    // list is later handed to addPath, so the node keeps its place between the
                    // moveTo and the commands that follow.
                    PathNode.VerticalTo verticalTo = new PathNode.VerticalTo(21.0f);
                    ArrayList nodes = (ArrayList) pathBuilder.getNodes();
                    nodes.add(verticalTo);
                    pathBuilder.horizontalLineToRelative(3.75f);
                    pathBuilder.lineTo(17.81f, 9.94f);
                    pathBuilder.lineToRelative(-3.75f, -3.75f);
                    pathBuilder.lineTo(3.0f, 17.25f);
                    pathBuilder.close();
                    pathBuilder.moveTo(20.71f, 7.04f);
                    pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder.lineToRelative(-2.34f, -2.34f);
                    pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder.lineToRelative(-1.83f, 1.83f);
                    pathBuilder.lineToRelative(3.75f, 3.75f);
                    pathBuilder.lineToRelative(1.83f, -1.83f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, nodes, fill);
                    imageVector = imageVectorBuilder.build();
                    // Storing the vector in a static field shares it across every instance and
                    // composition in the process.
                    FlowExtensions.editIcon = imageVector;
                }
                String stringResource = StringResources_androidKt.stringResource(R.string.m3c_date_picker_switch_to_input_mode, composerImpl, 0);
                // changedInstance compares onModeChange by identity, so a new lambda instance from
                // the caller rebuilds the remembered callback even if it behaves the same.
                boolean changed = composerImpl.changedInstance(onModeChange);
                Object rememberedValue = composerImpl.rememberedValue();
                // Empty means nothing has been remembered at this slot yet, as on the first
                // composition.
                if (changed || rememberedValue == empty) {
                    // The byte tag is 1 here and 2 in the other branch; it is the only difference
                    // between the two callbacks built in this class.
                    rememberedValue = new ModeChangeLambda(onModeChange, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Receives the remembered callback, so the button sees the same instance across
                // recompositions until onModeChange changes.
                BottomSheetHost.showIconButton((Function0) rememberedValue, imageVector, stringResource, this.modifier, false, composerImpl, 0, 16);
            } else {
                composerImpl.startReplaceableGroup(-100967048);
                ImageVector imageVector = FlowExtensions.dateRangeIcon;
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType = VectorDefaults.fillType;
                    SolidColor fill2 = ComposeColors.solidColor(ComposeColors.BLACK);
                    PathBuilder pathBuilder2 = new PathBuilder();
                    pathBuilder2.moveTo(9.0f, 11.0f);
                    pathBuilder2.lineTo(7.0f, 11.0f);
                    pathBuilder2.verticalLineTo(2.0f);
                    pathBuilder2.horizontalLineToRelative(2.0f);
                    pathBuilder2.verticalLineTo(-2.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(13.0f, 11.0f);
                    pathBuilder2.horizontalLineToRelative(-2.0f);
                    pathBuilder2.verticalLineTo(2.0f);
                    pathBuilder2.horizontalLineToRelative(2.0f);
                    pathBuilder2.verticalLineTo(-2.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(17.0f, 11.0f);
                    pathBuilder2.horizontalLineToRelative(-2.0f);
                    pathBuilder2.verticalLineTo(2.0f);
                    pathBuilder2.horizontalLineToRelative(2.0f);
                    pathBuilder2.verticalLineTo(-2.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(19.0f, 4.0f);
                    pathBuilder2.horizontalLineToRelative(-1.0f);
                    pathBuilder2.lineTo(18.0f, 2.0f);
                    pathBuilder2.horizontalLineToRelative(-2.0f);
                    pathBuilder2.verticalLineTo(2.0f);
                    pathBuilder2.lineTo(8.0f, 4.0f);
                    pathBuilder2.lineTo(8.0f, 2.0f);
                    pathBuilder2.lineTo(6.0f, 2.0f);
                    pathBuilder2.verticalLineTo(2.0f);
                    pathBuilder2.lineTo(5.0f, 4.0f);
                    pathBuilder2.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    pathBuilder2.lineTo(3.0f, 20.0f);
                    pathBuilder2.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.horizontalLineToRelative(14.0f);
                    pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.lineTo(21.0f, 6.0f);
                    pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(19.0f, 20.0f);
                    pathBuilder2.lineTo(5.0f, 20.0f);
                    pathBuilder2.lineTo(5.0f, 9.0f);
                    pathBuilder2.horizontalLineToRelative(14.0f);
                    pathBuilder2.verticalLineTo(11.0f);
                    pathBuilder2.close();
                    // Unlike the edit branch, the nodes come straight from getNodes() with no
                    // direct edits to the list.
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), fill2);
                    imageVector = imageVectorBuilder2.build();
                    FlowExtensions.dateRangeIcon = imageVector;
                }
                String stringResource2 = StringResources_androidKt.stringResource(R.string.m3c_date_picker_switch_to_calendar_mode, composerImpl, 0);
                boolean changed2 = composerImpl.changedInstance(onModeChange);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ModeChangeLambda(onModeChange, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                BottomSheetHost.showIconButton((Function0) rememberedValue2, imageVector, stringResource2, this.modifier, false, composerImpl, 0, 16);
            }
            // Runs after either branch, so the group opened there is closed before this lambda
            // returns.
            composerImpl.endReplaceGroup();
        } else {
            // Keeps the previous output in place when the body is skipped.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
