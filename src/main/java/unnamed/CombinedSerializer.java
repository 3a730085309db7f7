/*
 * Marker type combining a coroutine scope with a serial-descriptor provider; it declares no
 * members of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface CombinedSerializer extends CoroutineScope, SerialDescriptorProvider {
}
