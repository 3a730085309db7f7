package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the rows of the channel offers list: 8 dp between rows, 16 dp at the list's ends. */
class SubscriptionDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = ((if (position == 0) 16 else 8) * density).toInt()
        outRect.bottom = if (position == last) (16 * density).toInt() else 0
    }
}
