package unnamed;

import java.util.ArrayList;

/**
 * Scope of named values used when evaluating function calls.
 */
public interface EvaluationScope {
    /**
     * Returns the value bound to {@code key} in this scope.
     */
    ScriptValue getValue(String key);

    /** Binds {@code value} to {@code key} in this scope. */
    void setValue(String key, ScriptValue value);

    /** Returns {@code true} if {@code key} is bound in this scope. */
    boolean hasValue(String key);

    /**
     * Calls the function bound to the requested name in {@code self}.
     *
     * <p>If the name is unbound, {@code hasOwnProperty} is handled as a
     * built-in: the first element of {@code args} is evaluated to a string
     * and {@link ScriptValue#TRUE} is returned if that key is bound,
     * {@link ScriptValue#FALSE} otherwise. Any other case is reported as an
     * error and yields {@code null}.
     */
    static ScriptValue evaluateFunctionCall(EvaluationScope self, FunctionCall request, CodeEnvironment codeEnv, ArrayList args) {
        String name = request.name;
        if (self.hasValue(name)) {
            ScriptValue value = self.getValue(name);
            if (value instanceof CallableValue) {
                return ((CallableValue) value).call(codeEnv, args);
            }
            Logger3.fail(DescriptorUtil.concat(name, " is not a function"));
            return null;
        }
        if ("hasOwnProperty".equals(name)) {
            ArgChecks.checkArgCount(1, "hasOwnProperty", args);
            return self.hasValue(((Evaluator) codeEnv.evaluator).evaluate(codeEnv, (ScriptValue) args.get(0)).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
        }
        Logger3.fail(ListToStringAppender.plus("Object has no function ", name));
        return null;
    }
}
