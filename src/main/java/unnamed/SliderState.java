/*
 * Slider state holding the current value, the thumb position in pixels and evenly spaced step
 * fractions. onDrag turns a pixel delta into a position, snaps it, maps it into the value range
 * and hands the result to onValueChange or setRawValue. getFraction maps the value back to 0..1,
 * and drag runs a block inside a coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class SliderState implements DragScopeOwner {
    public final DragStartCallback onDragStart;
    public final DragStopCallback onDragStop;
    public final DragMutex lock;
    public final float[] stepFractions;
    public final int steps;
    public final boolean isRtl;
    public final FloatRange valueRange;
    public final FloatHolder position;
    public final IntHolder maxTrackPx;
    public final FloatHolder offsetAccumulator;
    public final FloatHolder value;
    public final StateHolder isDragging;
    public final ValueProbe sliderPos;
    public final float[] trackStops;
    public final FloatHolder thumbWidth;
    public boolean initialized;
    public Function1 onValueChange;

    public SliderState(float initialValue, int steps, boolean isRtl, ValueProbe sliderPos, FloatRange valueRange) {
        valueRange.getClass();
        this.steps = steps;
        this.isRtl = isRtl;
        this.sliderPos = sliderPos;
        this.valueRange = valueRange;
        this.value = new FloatHolder(initialValue);
        float[] fractions;
        // Zero steps gives no fractions; otherwise there are steps + 2 evenly spaced stops
        // including both ends, e.g. steps 3 gives 0, 0.25, 0.5, 0.75 and 1.
        if (steps == 0) {
            fractions = new float[0];
        } else {
            float[] computed = new float[steps + 2];
            for (int i = 0; i < steps + 2; i++) {
                computed[i] = (float) i / (steps + 1);
            }
            fractions = computed;
        }
        this.stepFractions = fractions;
        this.trackStops = new float[0];
        this.maxTrackPx = new IntHolder(0);
        this.thumbWidth = new FloatHolder(0.0f);
        this.isDragging = StateFactory.mutableStateOf(false);
        this.onDragStart = new DragStartCallback(this, (byte) 14);
        float start = valueRange.start;
        float span = valueRange.end - start;
        // Uses the value's fraction of the range, clamped to 0..1, and 0 for an empty range; range
        // 0..10 and value 2.5 give 0.25.
        float initialPosition = FlowExtensions.lerp(0.0f, 0.0f, SideSheetLayout.coerceIn(span == 0.0f ? 0.0f : (initialValue - start) / span, 0.0f, 1.0f));
        this.position = new FloatHolder(initialPosition);
        this.offsetAccumulator = new FloatHolder(0.0f);
        this.onDragStop = new DragStopCallback(this, (byte) 1);
        this.lock = new DragMutex();
    }

    public final void onDrag(float f) {
        float trackWidth = this.maxTrackPx.getInt();
        // The usable pixel span is inset by half the thumb at each end, and minPx never exceeds
        // maxPx; track 200 with thumb 20 gives 10..190.
        float maxPx = Math.max(trackWidth - this.thumbWidth.getFloat() / 2.0f, 0.0f);
        float minPx = Math.min(this.thumbWidth.getFloat() / 2.0f, maxPx);
        // The pending offset is folded into the position once, then cleared.
        this.position.setFloat(this.position.getFloat() + f + this.offsetAccumulator.getFloat());
        this.offsetAccumulator.setFloat(0.0f);
        float snapped = SliderMath.snapValue(this.position.getFloat(), this.isRtl ? this.stepFractions : this.trackStops, minPx, maxPx);
        FloatRange range = this.valueRange;
        float start = range.start;
        float end = range.end;
        float span = maxPx - minPx;
        // E.g. snapped 100 on 10..190 is fraction 0.5, which maps to the middle of the value
        // range.
        float newValue = FlowExtensions.lerp(start, end, SideSheetLayout.coerceIn(span == 0.0f ? 0.0f : (snapped - minPx) / span, 0.0f, 1.0f));
        // An unchanged value causes no callback and no store.
        if (newValue == this.value.getFloat()) {
            return;
        }
        Function1 callback = this.onValueChange;
        // With a callback set, the value is not stored here; the callback decides whether to store
        // it.
        if (callback != null) {
            callback.invoke(Float.valueOf(newValue));
        } else {
            setRawValue(newValue);
        }
    }

    public final float getFraction() {
        FloatRange range = this.valueRange;
        float start = range.start;
        float end = range.end;
        // The value is clamped into the range first, so out-of-range values read as 0 or 1.
        float clamped = SideSheetLayout.coerceIn(this.value.getFloat(), range.start, end);
        float span = end - start;
        return SideSheetLayout.coerceIn(span == 0.0f ? 0.0f : (clamped - start) / span, 0.0f, 1.0f);
    }

    public final void setRawValue(float f) {
        FloatRange range = this.valueRange;
        float start = range.start;
        float end = range.end;
        // Clamps into the range, then snaps using the range ends as bounds.
        float snapped = SliderMath.snapValue(SideSheetLayout.coerceIn(f, start, end), this.isRtl ? this.stepFractions : this.trackStops, range.start, end);
        this.value.setFloat(snapped);
    }

    @Override
    public final Object drag(MultiSuspendLambda2 block, ContinuationTask continuation) {
        Object result = Delay.runInScope(new CoroutineTask(this, block, null, (byte) 24), continuation);
        // Passes the suspension marker up so the caller suspends; otherwise completion is reported
        // as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
