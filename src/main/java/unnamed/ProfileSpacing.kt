package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gap between the tiles of the settings' profile strip (ProfilesViewHolder): 8dp on each side of a tile. */
class ProfileSpacing(resources: Resources) : RecyclerView.ItemDecoration() {
    private val half = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = half
        outRect.right = half
    }
}
