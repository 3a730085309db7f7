/*
 * Coroutine body that does one of several jobs with a single stored string, chosen by the kind
 * byte. invoke, called with a CoroutineScope and a Continuation, asks create for a fresh instance
 * carrying the same string and kind, then runs invokeSuspend on it with Unit as the resume value.
 * Kind 0 turns the string into a list of entries, kind 2 saves it through SharedPrefService, and
 * kind 1 throws.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import net.soldenia.core.repository.RetrofitClient;
import net.soldenia.core.services.SharedPrefService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;

public final class ApiUrlSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final String url;

    public ApiUrlSuspendLambda(String url, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep url and kind; any kind other than 0 or 1 becomes 2, which invokeSuspend
        // handles in its default branch.
        switch (this.kind) {
            case 0:
                return new ApiUrlSuspendLambda(this.url, continuation, (byte) 0);
            case 1:
                return new ApiUrlSuspendLambda(this.url, continuation, (byte) 1);
            default:
                return new ApiUrlSuspendLambda(this.url, continuation, (byte) 2);
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope3 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((ApiUrlSuspendLambda) create(coroutineScope3, continuation)).invokeSuspend(unit);
            case 1:
                return ((ApiUrlSuspendLambda) create(coroutineScope3, continuation)).invokeSuspend(unit);
            // Here the body's own return value is dropped and Unit is returned instead.
            default:
                ((ApiUrlSuspendLambda) create(coroutineScope3, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte kind = this.kind;
            switch (kind) {
                case 0: {
                    // Rethrows if the resume value is a failed Result, before any work is done.
                    ResultKt.throwOnFailure(obj);
                    // Splits the value on ';' and keeps the non-blank entries
                    Iterable parts = StringsKt.split(this.url, new String[]{";"}, false, 0);
                    ArrayList list = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringsKt.isBlank((String) part)) {
                            list.add(part);
                        }
                    }
                    // Example: "a;;b; " splits into "a", "", "b" and " ", and the blank filter
                    // leaves the list [a, b].
                    return java.util.Collections.unmodifiableList(CollectionsKt.toList(list));
                }
                case 1:
                    // Its body stands in src/unreached: no file creates kind 1.
                    throw new IllegalStateException("unreached kind 1");
                default:
                    ResultKt.throwOnFailure(obj);
                    // Stores the string as the custom API address; the only result is Unit.
                    SharedPrefService.INSTANCE.writeCustomApiUrl(this.url);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Passes every failure on unchanged, checked exceptions included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
