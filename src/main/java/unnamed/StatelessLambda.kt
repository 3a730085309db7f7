package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Factories the compiled Compose screens remember once (a merged lambda class in the compiled app).
 * [kind] 15: the nested scroll connection of the replay grid (ReplayScreenKt.ReplayList), which
 * hands the grid's scrolls and flings on to its parents unchanged.
 */
class StatelessLambda(private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        15 -> object : NestedScrollConnection {}
        else -> throw IllegalStateException("No factory of kind $kind")
    }
}
