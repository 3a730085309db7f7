package unnamed;

/**
 * Three-argument callback that forwards its second argument, as a float, to callback.
 */
public final class FloatEmitLambda extends ai9 implements Callback {
    public final mi3 callback;
    public float value;

    public FloatEmitLambda(mm1 completion, mi3 callback) {
        super(3, completion);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float value = ((Number) obj2).floatValue();
        // A fresh instance per call keeps value from leaking between concurrent invocations.
        FloatEmitLambda lambda = new FloatEmitLambda((mm1) obj3, this.callback);
        lambda.value = value;
        lambda.invokeSuspend(oda.a);
        return oda.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float value = this.value;
        fe4.J(obj);
        this.callback.invoke(Float.valueOf(value));
        return oda.a;
    }
}
