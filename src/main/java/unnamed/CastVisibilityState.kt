package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether the cast mini controller shows (a media is loaded on the cast session), as the main screen lays it out. */
class CastVisibilityState {
    var visible by mutableStateOf(false)
}
