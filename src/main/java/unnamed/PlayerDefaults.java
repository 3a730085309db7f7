/*
 * Empty abstract type that declares no members.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class PlayerDefaults {

}
