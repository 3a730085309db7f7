package unnamed;

public final class WaiterNode {
    /**
     * Built with the int constructor, so the sentinel records no thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread waiter;

    public WaiterNode() {
        super();
        // Records the creating thread as this node's waiter.
        Tracing.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaiterNode(int unused) {
    }
}
