package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PlayerStateHolder3 {

    public final MutableValue isReady;

    public final MutableValue scale;

    public final MutableValue selectedItem;

    public final MutableValue controlsState;

    public final MutableValue isDragging;

    public final MutableValue isSeeking;

    public final MutableValue isBuffering;

    public final MutableValue isPaused;

    public boolean isEnabled = true;

    public final MutableValue isControlsVisible;

    public final ImeActionHandler gestureDetector;

    public final ScopeUpdateScope layoutState;

    public final InputController stateHolder;

    public final MutableValue isMuted;

    public final MutableValue isFullscreen;

    public Event2 activePlayer;

    public SessionHandle session;

    public Function1 onChange = new CallbackLambda((byte)22);

    public final HolderCallback onTap;

    public final HolderCallback onLongPress;

    public final HolderCallback onFling;

    public AssetFileLoader dispatcher;

    public AnnotatedString annotatedText;

    public final StateHolder4 config;

    public final PaintProxy eventFlow;

    public long lastUpdateTime;

    public final MutableValue seekPosition;

    public final MutableValue bufferedPosition;

    public PlayerStateHolder3(AssetFileLoader dispatcher, ScopeUpdateScope layoutState, InputController stateHolder) {
        this.dispatcher = dispatcher;
        this.layoutState = layoutState;
        this.stateHolder = stateHolder;
        // config.second is built from value.range, so value must be created and stored first. Both
        // halves start from the default text and range.
        StateHolder4 configState = new StateHolder4((byte) 15,false);
        var value = new QueryState(AnnotatedStrings.DEFAULT, TextRange.DEFAULT,null);
        configState.first = value;
        AnnotatedString text = AnnotatedStrings.DEFAULT;
        configState.second = new TextBuffer(text, value.range);
        config = configState;
        isReady = States.mutableValueOf(Boolean.FALSE);
        scale = States.mutableValueOf(new FloatComparisons(0.0F));
        selectedItem = States.mutableValueOf(null);
        controlsState = States.mutableValueOf(TextInputAction.None);
        isDragging = States.mutableValueOf(Boolean.FALSE);
        isSeeking = States.mutableValueOf(Boolean.FALSE);
        isBuffering = States.mutableValueOf(Boolean.FALSE);
        isPaused = States.mutableValueOf(Boolean.FALSE);
        // Controls start visible, while every other flag starts false.
        isControlsVisible = States.mutableValueOf(Boolean.TRUE);
        gestureDetector = new ImeActionHandler(stateHolder);
        isMuted = States.mutableValueOf(Boolean.FALSE);
        isFullscreen = States.mutableValueOf(Boolean.FALSE);
        // The three callbacks share this holder and differ only by their kind byte: 1, 2 and 3.
        onTap = new HolderCallback(this ,(byte)1);
        onLongPress = new HolderCallback(this,(byte)2);
        onFling = new HolderCallback(this,(byte)3);
        eventFlow = ComposeUtils.createPaint();
        lastUpdateTime = Color2.DEFAULT;
        seekPosition = States.mutableValueOf(new TextRange(TextRange.DEFAULT));
        bufferedPosition = States.mutableValueOf(new TextRange(TextRange.DEFAULT));
    }

    public final TextInputAction getControlsState() {
        // The cast throws ClassCastException if controlsState ever holds something other than a
        // TextInputAction.
        return (TextInputAction) this.controlsState.getValue();
    }

    public final boolean isReady() {
        // Unboxing throws NullPointerException if null is ever stored; the constructor starts it
        // at FALSE.
        return (Boolean)this.isReady.getValue();
    }

    /**
     * Returns null both when no player is set and when the set player is not ready yet.
     */
    public final Event2 getReadyPlayer() {
        Event2 player = this.activePlayer;
        if (player != null && player.isReady()) {
            return player;
        }
        return null;
    }

    public final SelectionItem getSelectedItem() {
        return (SelectionItem) this.selectedItem.getValue();
    }

    /**
     * Each call stores a fresh TextRange, so the state holds a new object even when the position
     * is unchanged.
     */
    public final void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition.setValue(new TextRange(bufferedPosition));
    }

    public final void setSeekPosition(long seekPosition) {
        this.seekPosition.setValue(new TextRange(seekPosition));
    }
}
