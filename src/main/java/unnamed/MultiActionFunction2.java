/*
 * Packs thirteen unrelated one-argument callbacks into one Function1, picked by the kind byte and
 * acting on target. Each branch casts target and the argument to the types its kind expects, so a
 * mismatched pair throws ClassCastException. Branches cover a factory call, two cancellations,
 * array lookup, descriptor reporting, built-in class lookup, a callback, a packed state value,
 * continuation resume and cancel, float dispatch, a focus flag and key handling for a DragState.
 * The no-argument constructor selects kind 9 with no target, which that branch tolerates.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class MultiActionFunction2 implements Function1 {
    public final byte kind;
    /**
     * Not final, so it can be assigned after construction; kind 9 accepts null here.
     */
    public Object target;

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object obj2 = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Runs the definition's factory on every call; nothing is kept here.
                return (ProvidedInstance) ((ScopedDefinition) this.target).definition.factory.invoke();
            case 1:
                ((Cancellable) this.target).cancel();
                return unit;
            case 2:
                ((CallWrapper) this.target).cancel();
                return unit;
            case 3:
                // The argument is a Number used as index; one outside the array throws
                // ArrayIndexOutOfBoundsException.
                Object obj3 = ((Object[]) this.target)[((Number) obj).intValue()];
                return obj3;
            case 4:
                DescriptorInput descriptorInput = (DescriptorInput) obj;
                // A null descriptor is not reported: Logger3.fail gets the message and, should it
                // return, null is returned.
                if (descriptorInput != null) {
                    ((ClassLoaderHolder) this.target).reporter.report(descriptorInput);
                    obj2 = unit;
                } else {
                    Logger3.fail("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                return obj2;
            case 5:
                Position position = (Position) obj;
                PackageView packageView = ((ModuleResolver) this.target).getPackageView();
                PrefixSource prefixSource = BuiltInsHolder.packageName;
                ValueHolder valueHolder = packageView.getPackage(prefixSource).memberScope;
                // A missing member scope calls ModuleResolver.fail(11), and throw null raises
                // NullPointerException should fail return.
                if (valueHolder == null) {
                    ModuleResolver.fail(11);
                    throw null;
                }
                ClassifierDescriptor classifier = valueHolder.getClassifier(position, 4);
                if (classifier != null) {
                    // A found classifier that is not a ClassDescriptor is an AssertionError; an
                    // absent one is reported with its formatted name and null is returned.
                    if (!(classifier instanceof ClassDescriptor)) {
                        throw new AssertionError("Must be a class descriptor " + position + ", but was " + classifier);
                    }
                    obj2 = (ClassDescriptor) classifier;
                } else {
                    ErrorReporter.report("Built-in class ", prefixSource.format(position), " is not found");
                }
                return obj2;
            // getClass only forces a NullPointerException on a null argument; the Boolean itself
            // is ignored.
            case 6:
                ((Boolean) obj).getClass();
                ((CheckableButtonSpecs) this.target).callback.invoke();
                return unit;
            case 7:
                ((DrmConfig) obj).getClass();
                // Masking with 4294967295L keeps the int's 32 bits without sign extension.
                // Example: -1 becomes 4294967295 rather than -1L, leaving the high half zero.
                return new PackedVector2(((Number) ((StateFlowValue) this.target).getValue()).intValue() & 4294967295L);
            case 8:
                ((CancellableContinuation) this.target).resumeWith(unit);
                return unit;
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FlagHolder focusable = (FlagHolder) this.target;
                // Guards the null target left by the no-argument constructor.
                if (focusable != null) {
                    focusable.focusable = booleanValue;
                }
                return unit;
            case 10:
                PointerTimeoutScope pointerTimeoutScope = (PointerTimeoutScope) this.target;
                CancellableContinuation cancellableContinuation = pointerTimeoutScope.continuation;
                if (cancellableContinuation != null) {
                    cancellableContinuation.cancel((Throwable) obj);
                }
                // Clearing the field after cancelling makes a repeated call skip the cancel.
                pointerTimeoutScope.continuation = null;
                return unit;
            case 11:
                float[] fArr = ((FloatArrayHolder) obj).values;
                Event2 event2 = (Event2) this.target;
                // Floats go through the root node found for the event only while the event is
                // valid; otherwise nothing happens.
                if (event2.isValid()) {
                    UiHelpers2.findRootNode(event2).dispatchFloats(event2, fArr);
                }
                return unit;
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                DragState dragState = (DragState) this.target;
                // Read before any key check; it is the step for both vertical branches, negated
                // for up.
                float offset = dragState.offset;
                keyEvent.getClass();
                long fromKeyCode = ComposeSizeHelper.fromKeyCode(keyEvent.getKeyCode());
                obj2 = Boolean.FALSE;
                // Up, down, left and right each match a primary or secondary key and return TRUE
                // to consume the event; any other key returns FALSE.
                if (!KeyMapping.matches(fromKeyCode, KeyMapping.UP_PRIMARY) && !KeyMapping.matches(fromKeyCode, KeyMapping.UP_SECONDARY)) {
                    if (!KeyMapping.matches(fromKeyCode, KeyMapping.DOWN_PRIMARY) && !KeyMapping.matches(fromKeyCode, KeyMapping.DOWN_SECONDARY)) {
                        if (!KeyMapping.matches(fromKeyCode, KeyMapping.LEFT_PRIMARY) && !KeyMapping.matches(fromKeyCode, KeyMapping.LEFT_SECONDARY)) {
                            if (KeyMapping.matches(fromKeyCode, KeyMapping.RIGHT_PRIMARY) || KeyMapping.matches(fromKeyCode, KeyMapping.RIGHT_SECONDARY)) {
                                if (dragState.isRunning()) {
                                    dragState.stop(false, false);
                                }
                                obj2 = Boolean.TRUE;
                            }
                        } else {
                            // Left acts only while the drag is running and the key action is 1: it
                            // stops the drag, then invokes onSelect, in that order.
                            if (dragState.isRunning() && TypeResolver.getKeyAction(keyEvent) == 1) {
                                dragState.stop(false, false);
                                dragState.onSelect.invoke();
                            }
                            obj2 = Boolean.TRUE;
                        }
                    } else {
                        // When getKeyAction reports 2 the drag animates by +offset; otherwise
                        // acceleration resets to zero steps and factor 1.
                        if (TypeResolver.getKeyAction(keyEvent) == 2) {
                            dragState.animate(true, new DeferredValueFactory(dragState, offset, (byte) 2));
                        } else {
                            dragState.accelerationSteps = 0;
                            dragState.acceleration = 1.0f;
                        }
                        obj2 = Boolean.TRUE;
                    }
                } else {
                    // Mirrors the down branch with -offset, so up moves the opposite way.
                    if (TypeResolver.getKeyAction(keyEvent) == 2) {
                        dragState.animate(true, new DeferredValueFactory(dragState, -offset, (byte) 2));
                    } else {
                        dragState.accelerationSteps = 0;
                        dragState.acceleration = 1.0f;
                    }
                    obj2 = Boolean.TRUE;
                }
                return obj2;
        }
    }

    /**
     * target must match the type the branch for kind casts it to.
     */
    public MultiActionFunction2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public MultiActionFunction2() {
        this.kind = (byte) 9;
    }
}
