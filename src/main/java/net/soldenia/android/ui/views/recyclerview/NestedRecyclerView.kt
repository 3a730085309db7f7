/*
 * Lets the parent view take over a drag unless the drag runs mainly along this list's own scroll
 * axis. A down event records the start point and releases the parent. Each move compares the
 * distance from that point with the layout manager's orientation and sets whether the parent may
 * intercept. Up and cancel release the parent again, and the intercept result itself always comes
 * from RecyclerView.
 */
package net.soldenia.android.ui.views.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class NestedRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Start point of the current gesture in this view's coordinates, written on each down event;
     * the move deltas are measured from here.
     */
    var downX = 0f
    var downY = 0f

    /**
     * Null when the layout manager is missing or is not a LinearLayoutManager, which sends every
     * move to the unknown-orientation branch.
     */
    private val currentOrientation: Int?
        get() {
            val manager = layoutManager as? LinearLayoutManager? ?: return null
            return manager.orientation
        }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Only these four exact action values match, so secondary-pointer actions leave the
        // parent's flag unchanged.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY
                // Disallow the parent to intercept touch events.
                parent.requestDisallowInterceptTouchEvent(true)
                // For a vertical list, a move with dx = 30 and dy = 10 hands the gesture back to
                // the parent, dx = 10 and dy = 30 keeps it blocked, and a tie stays blocked.
                when (currentOrientation) {
                    LinearLayoutManager.VERTICAL -> {
                        if (abs(dx) > abs(dy)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    LinearLayoutManager.HORIZONTAL -> {
                        if (abs(dy) > abs(dx)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    else -> {
                        Log.e("javaClass", "The orientation is unknown. No longer intercepting touch event.")
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> { parent.requestDisallowInterceptTouchEvent(false) }
            MotionEvent.ACTION_UP -> { parent.requestDisallowInterceptTouchEvent(false) }
        }
        // The branches above only change the parent's flag; whether this list intercepts is
        // decided by RecyclerView.
        return super.onInterceptTouchEvent(event)
    }
}
