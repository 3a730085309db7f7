package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.soldenia.core.repository.model.ReplayHomeItem

/**
 * A content lambda bound to two values (a merged lambda class in the compiled app). [kind] 3: the replay
 * grid's tiles (ReplayScreenKt.ReplayList): one card a tile ([first]), named after its home or portal; a
 * click hands the tile to [second].
 */
class TwoValueLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        when (kind.toInt()) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val tiles = first as List<ReplayHomeItem>
                @Suppress("UNCHECKED_CAST")
                val onClick = second as (Any?) -> Unit
                scope.items(tiles.size) { index ->
                    val tile = tiles[index]
                    Card(Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable { onClick(tile) }) {
                        Text(
                            tile.homeTile?.name ?: tile.tile?.name.orEmpty(),
                            Modifier.padding(8.dp),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            else -> throw IllegalStateException("No content of kind $kind")
        }
    }
}
