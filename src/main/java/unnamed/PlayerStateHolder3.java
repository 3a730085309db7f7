/*
 * Holds the UI state of a player screen as Compose MutableState values, so reads during
 * composition are tracked and writes cause recomposition. Every state uses the structural equality
 * policy, so writing a value equal to the current one does not count as a change. The constructor
 * gives each state its starting value and builds the config holder from a default query and a text
 * buffer that share one range. It also creates three HolderCallback instances, tagged 1 to 3, that
 * point back to this holder. The getters unwrap and cast the state values, and the position
 * setters wrap a long in a TextRange.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;

public final class PlayerStateHolder3 {

    public final MutableState isReady;

    public final MutableState scale;

    public final MutableState selectedItem;

    public final MutableState controlsState;

    public final MutableState isDragging;

    public final MutableState isSeeking;

    public final MutableState isBuffering;

    public final MutableState isPaused;

    public boolean isEnabled = true;

    public final MutableState isControlsVisible;

    public final ImeActionHandler gestureDetector;

    public final ScopeUpdateScope layoutState;

    public final InputController stateHolder;

    public final MutableState isMuted;

    public final MutableState isFullscreen;

    public Event2 activePlayer;

    public SessionHandle session;

    /**
     * Default change callback. The field is not final, so it can be replaced.
     */
    public Function1 onChange = new CallbackLambda((byte)22);

    public final HolderCallback onTap;

    public final HolderCallback onLongPress;

    public final HolderCallback onFling;

    public AssetFileLoader dispatcher;

    public AnnotatedString annotatedText;

    public final StateHolder4 config;

    public final PaintProxy eventFlow;

    public long lastUpdateTime;

    public final MutableState seekPosition;

    public final MutableState bufferedPosition;

    public PlayerStateHolder3(AssetFileLoader dispatcher, ScopeUpdateScope layoutState, InputController stateHolder) {
        this.dispatcher = dispatcher;
        this.layoutState = layoutState;
        this.stateHolder = stateHolder;
        StateHolder4 configState = new StateHolder4((byte) 15,false);
        // The range object stored in this query state is the same one handed to the text buffer
        // below.
        var value = new QueryState(AnnotatedStrings.DEFAULT, TextRange.DEFAULT,null);
        configState.first = value;
        AnnotatedString text = AnnotatedStrings.DEFAULT;
        configState.second = new TextBuffer(text, value.range);
        config = configState;
        // Starting values: isReady, dragging, seeking, buffering, paused, muted and fullscreen are
        // false, and the controls start visible.
        isReady = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        scale = SnapshotStateKt.mutableStateOf(new FloatComparisons(0.0F), SnapshotStateKt.structuralEqualityPolicy());
        selectedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        controlsState = SnapshotStateKt.mutableStateOf(TextInputAction.None, SnapshotStateKt.structuralEqualityPolicy());
        isDragging = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        isSeeking = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        isBuffering = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        isPaused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        isControlsVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // Built from the same input controller that was passed to the constructor.
        gestureDetector = new ImeActionHandler(stateHolder);
        isMuted = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        isFullscreen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // The callbacks receive this before the constructor ends. At that point eventFlow,
        // lastUpdateTime and the two position states are not yet assigned.
        onTap = new HolderCallback(this ,(byte)1);
        onLongPress = new HolderCallback(this,(byte)2);
        onFling = new HolderCallback(this,(byte)3);
        eventFlow = ComposeUtils.createPaint();
        lastUpdateTime = Color2.DEFAULT;
        seekPosition = SnapshotStateKt.mutableStateOf(new TextRange(TextRange.DEFAULT), SnapshotStateKt.structuralEqualityPolicy());
        bufferedPosition = SnapshotStateKt.mutableStateOf(new TextRange(TextRange.DEFAULT), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final TextInputAction getControlsState() {
        return (TextInputAction) this.controlsState.getValue();
    }

    public final boolean isReady() {
        // Casts and unboxes the value. If null were stored in isReady, this would throw
        // NullPointerException.
        return (Boolean)this.isReady.getValue();
    }

    public final Event2 getReadyPlayer() {
        Event2 player = this.activePlayer;
        // Returns the active player only when it reports ready. A missing player and a player that
        // is not ready both give null.
        if (player != null && player.isReady()) {
            return player;
        }
        return null;
    }

    public final SelectionItem getSelectedItem() {
        return (SelectionItem) this.selectedItem.getValue();
    }

    public final void setBufferedPosition(long bufferedPosition) {
        // Each call wraps the position in a new TextRange. Under the structural policy, whether an
        // equal position notifies readers depends on TextRange's equals.
        this.bufferedPosition.setValue(new TextRange(bufferedPosition));
    }

    public final void setSeekPosition(long seekPosition) {
        this.seekPosition.setValue(new TextRange(seekPosition));
    }
}
