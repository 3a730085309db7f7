package unnamed;

public final class TypedSupplier implements ValueProvider {
    public final byte $r8$classId;

    public TypedSupplier(byte b) {
        this.$r8$classId = b;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                return FirstValue.INSTANCE;
            default:
                return SecondValue.INSTANCE;
        }
    }
}
