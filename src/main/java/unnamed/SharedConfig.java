/*
 * Holds one ComposableLambda, built once in the static initializer from
 * SharedConfigContent.INSTANCE under a fixed key, with tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedConfig
{
    public static final androidx.compose.runtime.internal.ComposableLambda sharedInstance;
    static {
        final SharedConfigContent content = SharedConfigContent.INSTANCE;
        sharedInstance = ComposableLambdaKt.composableLambdaInstance(736507974, false, content);
    }

}
