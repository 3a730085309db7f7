// Stand-in (stubs/): `Modifier.clickable(enabled, onClickLabel, onClick)` as the emitted-form callers
// use it (`r3a.y(modifier, enabled, label, onClick, mask)`). The library member `clickable-XHw0xAI` is
// mangled (its Role parameter is a value class) and its `$default` form is synthetic, so Java cannot
// call either; this hands on to it. `mask` keeps the `$default` meaning: bit 0 set = enabled left
// out (true), bit 1 set = label left out (null).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object Clickables {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
