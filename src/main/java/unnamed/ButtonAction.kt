package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A button of a program's action row (PlayerActionsHelper, TaggedAdapter): the action of a tap and
 * how the button looks, either by its [style] number as the action handlers give it (1: VOD not
 * playable, 2: delete the recording, 3: bookmark, 5: more, 6: record, 7: replay, 8: start over not
 * available, 9: start over, 10: the trailer), or by its own [icon], [color] and [descriptions] (the
 * texts read out for it, full then short; [style] 0).
 */
class ButtonAction(
    val onClick: () -> Unit,
    val style: Byte,
    @DrawableRes val icon: Int,
    val color: Long,
    @StringRes val descriptions: List<Int>,
) : ItemData {
    constructor(onClick: () -> Unit, style: Byte) : this(onClick, style, 0, 0L, emptyList())

    constructor(onClick: () -> Unit, @DrawableRes icon: Int, color: Long, descriptions: List<Int>) :
        this(onClick, 0, icon, color, descriptions)
}
