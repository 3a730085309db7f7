/*
 * Function0 contract that also exposes a delegate, a getter and the current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface DelegateProvider extends xo4, Function0
{
    Object getDelegate();

    ko4 getGetter();

    Object get();
}
