/*
 * Coroutine job that can suspend to fetch a value or report its current one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface AsyncSource extends Job {
    Object fetch(Continuation continuation);

    Object current();
}
