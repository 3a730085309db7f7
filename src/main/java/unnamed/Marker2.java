/*
 * Adds no members to ScrollableState and only narrows the type.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;

public interface Marker2 extends ScrollableState {
}
