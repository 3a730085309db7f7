package unnamed;

public final class NoOpCollector implements Flow2 {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return Unit2.INSTANCE;
    }
}
