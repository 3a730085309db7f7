/*
 * Adapts a composable call to Function2: given a Composer and change flags, it forwards the key
 * count, its stored lambdas and the state holder to CoroutineLauncher.render, or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda body;
    public final Function2 extra;
    public final Function2 footer;
    public final Function2 header;
    public final byte keyCount;
    public final r56 stateHolder;
    public final Function2 trailer;

    public ComposableWrapper(int keyCount, Function2 header, androidx.compose.runtime.internal.ComposableLambda body, Function2 footer, Function2 extra, r56 stateHolder, Function2 trailer) {
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 200
        // becomes -56.
        this.keyCount = (byte) keyCount;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.extra = extra;
        this.stateHolder = stateHolder;
        this.trailer = trailer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Flags with (changed & 3) == 2 report no change. Only then, and only while the composer
        // is skipping, is rendering skipped.
        boolean shouldExecute = (changed & 3) != 2;
        int skipBit = changed & 1;
        Composer composer = (Composer) $composer;
        if ((shouldExecute || !composer.getSkipping())) {
            Function2 trailer = this.trailer;
            CoroutineLauncher.render(this.keyCount, this.header, this.body, this.footer, this.extra, this.stateHolder, trailer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
