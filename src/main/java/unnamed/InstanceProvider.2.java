package unnamed;

public final class InstanceProvider implements Provider2 {

    public static final InstanceProvider instance = new InstanceProvider();

    public final ValueHolder2 holder;

    /**
     * The holder is filled once per provider; get() returns whatever it holds.
     */
    public InstanceProvider() {
        final ProvidedInstance instanceFactory = new ProvidedInstance();
        this.holder = new ValueHolder2(instanceFactory);
    }

    @Override
    public final Object get() {
        return (ProvidedInstance) this.holder.value;
    }
}
