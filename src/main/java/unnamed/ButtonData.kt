package unnamed

import android.content.Context
import androidx.annotation.StringRes

/**
 * A button of the My list tabs (the empty-state button, the quick action): its label and what a
 * click opens from the given context.
 */
class ButtonData(
    @JvmField val onClick: (Context) -> Unit,
    @StringRes @JvmField val labelTextId: Int,
)
