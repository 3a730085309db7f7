/*
 * Builds a fast-scroll bar from styled attributes and moves its handle as the user drags. The init
 * block first builds a container at the end edge that holds a track and top and bottom range
 * labels, then puts the handle image inside the track. touchListener turns pointer events into
 * handle positions through updateHandlePosition, which clamps the handle between the top margin
 * and the RecyclerView height and keeps the optional bubble container aligned with the bar.
 * setEngaged drives the visual state: it fades the handle and the external views, presses the bar
 * and labels, and calls doOnEngaged.
 */
package net.soldenia.android.ui.views.fastscroll

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import net.soldenia.android.R

class RecyclerViewFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    lateinit var scrollBar: FrameLayout
        private set
    lateinit var scrollBarContainer: RelativeLayout
        private set
    lateinit var scrollBarRangeBegin: TextView
        private set
    lateinit var scrollBarRangeEnd: TextView
        private set
    lateinit var handleImageView: ImageView
        private set
    /**
     * Read in addHandleView; when false, setEngaged leaves the handle's alpha untouched.
     */
    private var fadeHandle = true

    /**
     * External view holding the handle.
     */
    private var handleContainer: View? = null

    /**
     * Container that follows the height and position of the scroll bar container.
     */
    private var bubbleContainer: RelativeLayout? = null

    /**
     * External view holding the bubble.
     */
    private var bubbleView: View? = null

    /**
     * RecyclerView where scroller can be used.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Whether the scroller is currently engaged.
     */
    private var engaged = false

    /**
     * Position of the scroller.
     */
    private var position = 0

    /**
     * Callback for scroller events.
     */
    var listener: HandleStateListener? = null

    /**
     * touchStartY starts as the clamped y of ACTION_DOWN and is then reset to each ACTION_MOVE's
     * y, so every move's dy is measured from the previous event.
     */
    private var touchStartY = 0
    private var touchStartX = 0

    /**
     * Current longitudinal position of scroller w.r.t. individual events.
     */
    private var scrollPosition = 0f

    /**
     * Extra vertical offset set through setActivityLayoutOffset; it is added to the dragged
     * position and to the bubble container's y.
     */
    private var activityLayoutOffset = 0f

    /**
     * Top margin read in addScrollBar and reused as the smallest y the handle may take.
     */
    private var scrollBarTopMargin = 0

    /**
     * Current pointer id.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * Lambda to be invoked when scroller is engaged.
     */
    var doOnEngaged: (() -> Unit)? = null

    init {
        // Both style arguments are 0, so values come only from attrs and the theme; each attribute
        // below is read by index.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.RecyclerViewFastScroller, 0, 0)
        try {
            isNestedScrollingEnabled = a.getBoolean(13, false)
            // addScrollBar must run first because addHandleView adds the image to scrollBar, a
            // lateinit that would throw if it were not yet assigned.
            addScrollBar(a)
            addHandleView(a)
        } finally {
            // Recycled in finally so the TypedArray is released even if building a view throws.
            a.recycle()
        }
    }

    private fun addHandleView(a: TypedArray) {
        val width = a.getDimensionPixelSize(3, 0)
        val height = a.getDimensionPixelSize(2, 0)
        val imageView = ImageView(context).apply {
            val layoutParams = LayoutParams(width, height).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            }
            setLayoutParams(layoutParams)
            setImageDrawable(a.getDrawable(1))
        }
        scrollBar.addView(imageView)
        handleImageView = imageView
        fadeHandle = a.getBoolean(4, true)
    }

    private fun addScrollBar(a: TypedArray) {
        val scrollBarContainer = RelativeLayout(context).also {
            this.scrollBarContainer = it
            val sbWidth = a.getDimensionPixelSize(8, 0)
            // The container spans the full height minus the configured top and bottom margins and
            // sits at the end edge.
            it.layoutParams = LayoutParams(sbWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                scrollBarTopMargin = a.getDimensionPixelSize(11, 0)
                val scrollBarBottomMargin = a.getDimensionPixelSize(12, 0)
                gravity = Gravity.END
                topMargin = scrollBarTopMargin
                bottomMargin = scrollBarBottomMargin
            }
        }
        val scrollBar = FrameLayout(scrollBarContainer.context).also {
            val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
            val params = RelativeLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
            scrollBarContainer.gravity = Gravity.CENTER
            it.layoutParams = params
            val view = View(it.context).apply {
                val bmpWidth = a.getDimensionPixelSize(10, 0)
                val lParams = LayoutParams(bmpWidth, matchParent).apply {
                    gravity = Gravity.CENTER
                }
                layoutParams = lParams
                background = a.getDrawable(7)
            }
            it.addView(view)
        }
        this.scrollBar = scrollBar
        val bmpTextAppearance = a.getResourceId(9, 0)
        scrollBarRangeBegin = TextView(scrollBarContainer.context).also {
            val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
            val layoutParams = RelativeLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            it.layoutParams = layoutParams
            it.textAlignment = TEXT_ALIGNMENT_CENTER
            it.setTextAppearance(bmpTextAppearance)
            // The sample text appears only in the layout editor preview, so the labels have
            // visible content there.
            if (it.isInEditMode) {
                it.text = "001"
            }
        }
        scrollBarRangeEnd = TextView(scrollBarContainer.context).also {
            val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
            val layoutParams = RelativeLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            it.layoutParams = layoutParams
            it.textAlignment = TEXT_ALIGNMENT_CENTER
            it.setTextAppearance(bmpTextAppearance)
            if (it.isInEditMode) {
                it.text = "944"
            }
        }
        // Children added later draw on top, so the labels are drawn over the track.
        scrollBarContainer.addView(scrollBar)
        scrollBarContainer.addView(scrollBarRangeBegin)
        scrollBarContainer.addView(scrollBarRangeEnd)
        addView(scrollBarContainer)
    }

    private val touchListener = OnTouchListener { _, event ->
        var isTouchingProgressBar = false
        // Masking drops the pointer index bits, so multi-pointer actions match the
        // ACTION_POINTER_* cases.
        val unPackedAction = event.action and MotionEvent.ACTION_MASK
        when (unPackedAction) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger takes over: its id becomes the one ACTION_MOVE tracks.
                activePointerId = event.getPointerId(event.actionIndex)
                true
            }
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                // recyclerView must be set before touches arrive, because !! throws otherwise; y
                // is clamped to [0, its height], so y = -12 becomes 0.
                scrollPosition = event.y.coerceIn(
                    minimumValue = 0f,
                    maximumValue = recyclerView!!.height.toFloat()
                )

                touchStartY = scrollPosition.toInt()

                touchStartX = event.x.toInt()
                true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                isTouchingProgressBar = true
                setEngaged(false)

                // Assumes two pointers: if the pointer at index 0 lifts, index 1 becomes active;
                // otherwise index 0 does.
                val newActivePointerIndex = if (event.actionIndex == 0) 1 else 0
                scrollPosition = event.y.coerceIn(
                    minimumValue = 0f,
                    maximumValue = recyclerView!!.height.toFloat()
                )
                activePointerId = event.getPointerId(newActivePointerIndex)
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = event.findPointerIndex(activePointerId)

                // dy is the movement since the previous event: with touchStartY 200 and y 230, dy
                // is 30.
                val dy = (event.getY(pointerIndex) - touchStartY).toInt()

                val offsettedPosition = position + dy + activityLayoutOffset

                val handleContainerHeight = (handleContainer?.height ?: 0).toFloat()

                // Example: position 100, dy 30, offset 0, recyclerView top 0, top margin 16,
                // height 1000, handle plus container 48; pos 130 is clamped into [16, 952] and
                // stays 130.
                position = updateHandlePosition(
                    handleImageView,
                    (recyclerView!!.top).toFloat() + offsettedPosition,
                    scrollBarTopMargin,
                    recyclerView!!.height,
                    (handleImageView.height + handleContainerHeight).toInt()
                ).toInt()

                // On the first move after ACTION_DOWN, scrollPosition equals touchStartY, so
                // nothing is subtracted; after that, touchStartY follows the latest y while
                // scrollPosition keeps the down value.
                position -= (scrollPosition - touchStartY.toFloat()).toInt()

                touchStartY = event.y.toInt()

                true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isTouchingProgressBar = true
                setEngaged(false)
                true
            }
            else -> false
        }
        // The listener's result is isTouchingProgressBar, which is true only after
        // ACTION_POINTER_UP, ACTION_UP or ACTION_CANCEL, so down and move events report false.
        return@OnTouchListener isTouchingProgressBar
    }

    /**
     * Move the handle within the given range and keep the bubble container aligned with the scroll bar.
     */
    private fun updateHandlePosition(
        handle: ImageView,
        pos: Float,
        minY: Int,
        maxY: Int,
        handleHeight: Int
    ): Float {
        bubbleContainer?.let { container ->
            if (scrollBarContainer.height != container.height) {
                container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = scrollBarContainer.height
                }
            }

            // Follows the bar's y, shifted by activityLayoutOffset in the same way as the drag
            // position.
            container.y = scrollBarContainer.y + activityLayoutOffset
        }

        // maxOf keeps the upper bound at or above minY, so coerceIn never gets an empty range:
        // with maxY 40, handle 60 and minY 16, the bound is 16 and the handle stays at 16.
        val yInRange =
            pos.coerceIn(minY.toFloat(), maxOf(maxY - handleHeight, minY).toFloat())

        handle.y = yInRange
        return yInRange
    }

    /**
     * Set engaged property and update the views accordingly.
     * @param value new engaged value
     */
    fun setEngaged(value: Boolean) {
        // Engaging hides the handle when fadeHandle is set, shows the external handle and bubble
        // views, then invokes doOnEngaged.
        if (value) {
            if (fadeHandle) {
                handleImageView.animate().alpha(0f)
            }
            bubbleView?.animate()?.alpha(1f)
            handleContainer?.animate()?.alpha(1f)
            bubbleContainer?.animate()?.alpha(1f)
            doOnEngaged?.invoke()
        } else {
            // Releasing waits the platform's short animation time before reversing those fades.
            val shortAnimationDuration = resources.getInteger(
                android.R.integer.config_shortAnimTime
            ).toLong()

            postDelayed({
                if (fadeHandle) {
                    handleImageView.animate().alpha(1f)
                }
                bubbleView?.animate()?.alpha(0f)
                handleContainer?.animate()?.alpha(0f)
                bubbleContainer?.animate()?.alpha(0f)
            }, shortAnimationDuration)
        }

        // Pressed state is applied at once for both values, so drawable state changes without the
        // delay.
        scrollBar.isPressed = value
        scrollBarRangeBegin.isPressed = value
        scrollBarRangeEnd.isPressed = value

        engaged = value
    }

    fun setActivityLayoutOffset(offset: Float) {
        activityLayoutOffset = offset
    }

}

/**
 * Callback for the scroller's handle: engaged by a touch, dragged to a position, released.
 */
interface HandleStateListener {
    /**
     * Each callback has an empty default body, so an implementer overrides only the ones it needs.
     */
    fun onEngaged() {}
    fun onDragged(offset: Float, position: Int) {}
    fun onReleased() {}
}
