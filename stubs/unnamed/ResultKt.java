package unnamed;

/**
 * Stand-in (stubs/): kotlin.ResultKt.throwOnFailure, which every suspend state machine calls on
 * the value it resumes with, is @PublishedApi internal in the stdlib, so Kotlin files cannot call
 * it; Java can, and this class hands on to it.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception a failed Result holds; does nothing for any other value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
