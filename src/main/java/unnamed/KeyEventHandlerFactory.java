/*
 * Builds, during composition, a Modifier that routes key events to a KeyEventProcessor's process
 * method. The constructor arguments are held in fields. invoke remembers a ComposeStateHolder and
 * an InputTracker across recompositions and combines them with the fields into a processor. It
 * then caches a method reference to process and rebuilds it only when the composer reports that
 * the processor changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.reflect.KFunction;

public final class KeyEventHandlerFactory implements Function3 {
    public final PlayerStateHolder3 state;
    public final Releasable releasable;
    public final TextEdit value;
    public final boolean editable;
    public final boolean singleLine;
    public final IndexMapper mapper;
    public final CoroutineScope history;
    public final Function1 onValueChange;
    public final int imeAction;

    public KeyEventHandlerFactory(PlayerStateHolder3 state, Releasable releasable, TextEdit value, boolean editable, boolean singleLine, IndexMapper mapper, CoroutineScope history, Function1 onValueChange, int imeAction) {
        this.state = state;
        this.releasable = releasable;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.mapper = mapper;
        this.history = history;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        KFunction reference;
        Modifier modifier = (Modifier) obj;
        Composer scope = (Composer) obj2;
        ((Integer) obj3).getClass();
        Composer composer = (Composer) scope;
        // Must stay paired with endReplaceGroup below. Each rememberedValue read takes the next
        // slot, so the three reads must run in the same order on every recomposition.
        composer.startReplaceGroup(851809892);
        Object slot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Only the first composition finds the slot empty and creates the holder; later runs reuse
        // the stored one.
        if (slot == empty) {
            slot = new ComposeStateHolder();
            composer.updateRememberedValue(slot);
        }
        ComposeStateHolder stateHolder = (ComposeStateHolder) slot;
        Object slot2 = composer.rememberedValue();
        if (slot2 == empty) {
            slot2 = new InputTracker();
            composer.updateRememberedValue(slot2);
        }
        InputTracker tracker = (InputTracker) slot2;
        KeyEventProcessor processor = new KeyEventProcessor(this.state, this.releasable, this.value, this.editable, this.singleLine, stateHolder, this.mapper, this.history, tracker, this.onValueChange, this.imeAction);
        boolean changed = composer.changed(processor);
        Object slot3 = composer.rememberedValue();
        // A new processor is built on every call, so the cached reference is reused only when
        // changed reports the processor equal to the previous one.
        if (!changed && slot3 != empty) {
            reference = (KFunction) slot3;
        } else {
            reference = new MethodReference(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 20);
            composer.updateRememberedValue(reference);
        }
        Modifier result = CollectionUtils.withHandler(Modifier.Companion, (Function1) reference);
        composer.endReplaceGroup();
        return result;
    }
}
