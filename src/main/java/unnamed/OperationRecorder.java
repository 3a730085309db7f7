/*
 * Buffers tree edits as a flat int list plus a matching object list, then replays them in a single
 * pass. execute walks opCodes with one cursor and objects with another, so both must be read back
 * in exactly the order they were written. On success both lists are emptied and the recorder can
 * be filled again. On failure the buffered data goes into a RecordedOperationException, and
 * onEndChanges runs either way.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An {@link InsertContext} that records operations into the op-code list and their operands into the
 * objects list, so that {@link #execute} can later replay them on a {@link NodeApplier} and check that
 * every recorded operand was consumed.
 */
public final class OperationRecorder implements InsertContext {

    /**
     * Int arguments follow each code in opCodes: two for MOVE_NODE, three for REMOVE_NODE, one for
     * UPDATE and UPDATE_NODE, none for the rest; execute's step sizes of 1 to 4 rely on these
     * counts.
     */
    private static final int OP_UP = 0;
    private static final int OP_USE = 1;
    private static final int OP_MOVE_NODE = 2;
    private static final int OP_REMOVE_NODE = 3;
    private static final int OP_CLEAR = 4;
    private static final int OP_UPDATE = 5;
    private static final int OP_UPDATE_NODE = 6;
    private static final int OP_REMEMBER = 7;
    private static final int OP_RELEASE = 8;

    /**
     * Only handed out by getRoot; execute never reads it.
     */
    public final Object root;

    public final IntArrayList opCodes = new IntArrayList();

    /**
     * Holds one object each for use, update and updateNode, and two for remember; execute requires
     * the number it read to equal this list's size.
     */
    public final PendingQueue objects = new PendingQueue();

    public OperationRecorder(Object root) {
        this.root = root;
    }

    @Override
    public void use(Object value) {
        opCodes.add(OP_USE);
        objects.add(value);
    }

    @Override
    public void remember(Function2 block, Object effect) {
        opCodes.add(OP_REMEMBER);
        objects.add(block);
        // Block goes before effect, because execute reads the first object of the pair as the
        // function.
        objects.add(effect);
    }

    @Override
    public void updateNode(int nodeIndex, Object value) {
        opCodes.add(OP_UPDATE_NODE);
        opCodes.add(nodeIndex);
        objects.add(value);
    }

    @Override
    public void update(int groupSlotIndex, Object value) {
        opCodes.add(OP_UPDATE);
        opCodes.add(groupSlotIndex);
        objects.add(value);
    }

    @Override
    public void moveNode(int from, int to) {
        opCodes.add(OP_MOVE_NODE);
        opCodes.add(from);
        opCodes.add(to);
    }

    @Override
    public void up() {
        opCodes.add(OP_UP);
    }

    @Override
    public void removeNode(int count, int from, int to) {
        opCodes.add(OP_REMOVE_NODE);
        opCodes.add(count);
        opCodes.add(from);
        opCodes.add(to);
    }

    @Override
    public void release() {
        opCodes.add(OP_RELEASE);
    }

    @Override
    public Object getRoot() {
        return root;
    }

    public void execute(NodeApplier applier, NodeState slots) {
        IntArrayList opCodes = this.opCodes;
        int opCount = opCodes.size;
        // Collects each node released during this run, for the failure report only.
        PendingQueue releaseNode = new PendingQueue();
        int operation = 0;
        int operand = 0;
        // index just past the last op code read; a failure reports the index before it
        int position = 0;
        try {
            try {
                while (operation < opCount) {
                    position = operation + 1;
                    switch (opCodes.get(operation)) {
                        case OP_UP:
                            applier.up();
                            operation += 1;
                            break;
                        case OP_USE:
                            applier.use(objects.get(operand));
                            operand++;
                            operation += 1;
                            break;
                        case OP_MOVE_NODE: {
                            // Trace: with MOVE_NODE at index 4, position becomes 6 and then 7
                            // before moveNode runs, so a throw from moveNode reports index 6, the
                            // to argument.
                            position = operation + 2;
                            int from = opCodes.get(operation + 1);
                            position = operation + 3;
                            applier.moveNode(from, opCodes.get(operation + 2));
                            operation += 3;
                            break;
                        }
                        case OP_REMOVE_NODE: {
                            position = operation + 2;
                            int count = opCodes.get(operation + 1);
                            position = operation + 3;
                            int from = opCodes.get(operation + 2);
                            position = operation + 4;
                            applier.removeNode(count, from, opCodes.get(operation + 3));
                            operation += 4;
                            break;
                        }
                        case OP_CLEAR:
                            applier.clear();
                            operation += 1;
                            break;
                        case OP_UPDATE:
                            position = operation + 2;
                            applier.update(opCodes.get(operation + 1), objects.get(operand));
                            operand++;
                            operation += 2;
                            break;
                        case OP_UPDATE_NODE: {
                            position = operation + 2;
                            int nodeIndex = opCodes.get(operation + 1);
                            RecordedNode node = (RecordedNode) objects.get(operand);
                            applier.updateNode(nodeIndex, node);
                            operand++;
                            operation += 2;
                            break;
                        }
                        case OP_REMEMBER: {
                            Object block = objects.get(operand);
                            // The first operand must be non-null and a two-argument function;
                            // otherwise the check throws and the failure is wrapped below.
                            block.getClass();
                            ArityChecks.checkFunctionArity(2, block);
                            Function2 function = (Function2) block;
                            // Both operands are consumed at once, so operand - 1 then points at
                            // the effect stored second.
                            operand += 2;
                            applier.remember(function, objects.get(operand - 1));
                            operation += 1;
                            break;
                        }
                        case OP_RELEASE: {
                            Object current = applier.current;
                            if (current instanceof NodeLifecycleCallback) {
                                NodeLifecycleCallback callback = (NodeLifecycleCallback) current;
                                // onRelease fires only if the callback was still in the pending
                                // set, and this remove also takes it out of that set.
                                if (((NodeSet) slots.pendingNodes).remove(callback)) {
                                    callback.onRelease();
                                }
                            }
                            releaseNode.add(current);
                            applier.release();
                            operation += 1;
                            break;
                        }
                        default:
                            operation += 1;
                            break;
                    }
                }

                // After the loop, position equals the op count, so a size-check failure reports
                // the last op-code index.
                position = operation;
                if (operand != objects.size) {
                    Checks.runtimeError("Applier operation size mismatch");
                }
                // The lists are reset only on success; after a failure they stay filled and go to
                // the exception.
                objects.clear();
                opCodes.size = 0;
            } catch (Exception cause) {
                // Any Exception is wrapped with the operands, the nodes released so far, the op
                // codes and the failing index; an Error passes through unwrapped.
                throw new RecordedOperationException(
                        objects,
                        releaseNode,
                        opCodes, position - 1,
                        cause
                );
            }
        } finally {
            // Runs after success and after failure alike, so each execute call ends with one
            // onEndChanges.
            applier.onEndChanges();
        }
    }
}
