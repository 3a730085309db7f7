/*
 * Makes a CoordinatorLayout that is a nested scrolling parent to its children and also a nested
 * scrolling child of its own parent. A NestedScrollingChildHelper forwards every start,
 * pre-scroll, scroll, fling and stop event upward, next to the CoordinatorLayout's own handling of
 * that event. For pre-scroll, the outer parent gets first claim on the distance. For fling and
 * start, both sides always run and their results are OR-ed together. The overloads without a type
 * map to the touch type and route through the typed overloads.
 */
package net.soldenia.android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat

/**
 * Only the touch type is used when a call carries no type argument.
 */
class NestedCoordinatorLayout(context: Context, attributeSet: AttributeSet?) :
    CoordinatorLayout(context, attributeSet, 0), NestedScrollingParent3 {
    /**
     * Forwards nested scroll events of this layout to its own nested scrolling parent
     */
    private val nestedScrollHelper = NestedScrollingChildHelper(this)

    init {
        // This goes through the overridden setter into the helper; the helper forwards nothing
        // while it is disabled.
        isNestedScrollingEnabled = true
    }

    /*
     |--------------------------------------------------------------------------
     | Overrides/Overloads
     |--------------------------------------------------------------------------
     */

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    /**
     * Every dispatch override delegates to the helper, so the events reach this view's own parent
     * and not its children.
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)

    /**
     * Type 0 is ViewCompat.TYPE_TOUCH.
     */
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean =
        nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0)

    /**
     * The enabled flag lives in the helper, not in View's own state.
     */
    override fun isNestedScrollingEnabled(): Boolean =
        nestedScrollHelper.isNestedScrollingEnabled

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val handled = super.onNestedFling(target, velocityX, velocityY, consumed)
        // super runs first and the dispatch is the left operand, so both always run, and one
        // handled side is enough to return true.
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed) || handled
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val handled = super.onNestedPreFling(target, velocityX, velocityY)
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY) || handled
    }

    /**
     * The untyped overload ends up at the touch type through the four-argument dispatch above.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        dispatchNestedPreScroll(dx, dy, consumed, null)
        // If the outer parent consumed any positive vertical distance, the coordinator's behaviors
        // skip this pre-scroll. For example, with dy = 30, if the parent takes all 30, super never
        // runs.
        if (consumed[1] <= 0) {
            super.onNestedPreScroll(target, dx, dy, consumed, 0)
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, null, type)
        if (consumed[1] <= 0) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // A fresh array collects the coordinator's consumption and is then discarded; the
        // unchanged deltas are forwarded upward as a touch scroll.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH, IntArray(2))
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // Unlike the six-argument overload, this one forwards upward before the coordinator
        // handles the scroll, and it passes no consumed array to the parent.
        nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // This calls the typed overload, which already starts the helper for the touch type, and
        // then starts it again through startNestedScroll.
        val handled = onStartNestedScroll(child, target, nestedScrollAxes, ViewCompat.TYPE_TOUCH)
        return startNestedScroll(nestedScrollAxes) || handled
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val handled = super.onStartNestedScroll(child, target, axes, type)
        return nestedScrollHelper.startNestedScroll(axes, type) || handled
    }

    override fun onStopNestedScroll(target: View) {
        // The typed overload stops both the coordinator and the helper for the touch type, and
        // then stopNestedScroll stops the helper for that type once more.
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
        stopNestedScroll()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        nestedScrollHelper.stopNestedScroll(type)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    /**
     * Only a touch type parent is reported; a parent held for any other type is ignored here.
     */
    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    /*
     |-------------------------------------------------------------------------------
     | Methods
     |-------------------------------------------------------------------------------
     */

    fun dispatchNestedScrollInternal(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // Forwards a scroll with an explicit type, with no window offset and no consumed array.
        nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null)
    }
}
