/*
 * Holds key and type functions, a two-argument params function and a composable config, and
 * exposes key and type through KeyedTypeProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypedKey implements KeyedTypeProvider {
  public final Function1 key;
  public final Function1 type;
  public final Function2 params;
  public final androidx.compose.runtime.internal.ComposableLambda config;

  /**
   * The argument order is key, params, type, config, which differs from the field order. Swapping
   * params and type fails to compile only because their function types differ.
   */
  public TypedKey(Function1 key, Function2 params, Function1 type, androidx.compose.runtime.internal.ComposableLambda config) {
    this.key = key;
    this.params = params;
    this.type = type;
    this.config = config;
  }

  @Override
  public final Function1 getKey() {
    return this.key;
  }

  @Override
  public final Function1 getType() {
    return this.type;
  }
}
