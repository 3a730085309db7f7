/*
 * Gives a named subtype of Executor that adds no methods, so work is still submitted through
 * execute(Runnable).
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
