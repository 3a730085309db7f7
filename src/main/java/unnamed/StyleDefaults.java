/*
 * Holds one composable lambda, built once at class load from SeedSource.v with a fixed key and
 * tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StyleDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSpec;

    static {
        SeedSource seedSource = SeedSource.v;
        defaultSpec = ComposableLambdaKt.composableLambdaInstance(1126163422, false, seedSource);
    }
}
