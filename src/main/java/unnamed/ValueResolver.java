/*
 * Declares resolve, which takes a string key, a one-argument function and a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ValueResolver {
   Object resolve(String key, Function1 block, Continuation continuation);
}
