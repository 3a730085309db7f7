/*
 * Draws a horizontal media time bar with a seek section, a buffered section, an optional live
 * section with a labelled marker, ad markers, a thumb and a time label, and hands touch events to
 * a listener. Callers push times through setState, which clamps them and calls invalidate.
 * invalidate is overridden to rebuild every path and rectangle in updateGeometry before each
 * redraw, and onLayout must run first to give the bar its position and width. Each time becomes an
 * x position equal to paddingStartEnd plus barWidth times its share of durationTime, and
 * seekToTouch maps a touch x back into a time.
 */
package net.soldenia.core.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.icu.text.SimpleDateFormat
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.util.Date
import java.util.Locale
import net.soldenia.androidmobile.R
import androidx.core.content.res.ResourcesCompat
import unnamed.DurationFormat
import unnamed.TimeBarListener
import unnamed.TimeBarTouchAction
import unnamed.dpToPx
import unnamed.formatDuration

/**
 * Builds a closed outline from startEndMargin to curX between tbTop and tbBottom, with 6-pixel
 * rounded corners on the left. The path is reset first, so a reused Path holds only the new shape.
 */
fun buildMarkerPath(
    path: Path,
    startEndMargin: Float,
    tbTop: Float,
    curX: Float,
    tbBottom: Float,
    isFull: Boolean
) {
    val height: Float = tbBottom - tbTop
    path.reset()
    path.moveTo(curX, tbTop)
    // Holds back 6 pixels for the corner curve so the straight top edge plus the curve end exactly
    // at startEndMargin; with margin 50 and curX 150 this is 94, so the top edge runs from 150 to
    // 56 and the curve reaches 50.
    val lineDistanceX: Float = curX - startEndMargin - 6f
    path.rLineTo(-lineDistanceX, 0f)
    path.rQuadTo(-6f, 0f, -6f, 6f)
    // The left edge spans the height minus the two 6-pixel corners above and below it.
    path.rLineTo(0f, height - 6f * 2)
    path.rQuadTo(0f, 6f, 6f, 6f)
    path.rLineTo(lineDistanceX, 0f)

    // When full, the right side mirrors the left corners, bulging 6 pixels past curX before
    // closing at curX, tbTop; otherwise the right side is a straight vertical edge at curX.
    if (isFull) {
        path.rQuadTo(6f, 0f, 6f, -6f)
        path.rLineTo(0f, -height + 6f * 2)
        path.rQuadTo(0f, -6f, -6f, -6f)
    } else {
        path.rLineTo(0f, -height)
    }
    path.close()
}

class TimeBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0, 0) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set in onLayout; barWidth excludes paddingStartEnd on both sides, so time positions run from
     * paddingStartEnd to paddingStartEnd + barWidth.
     */
    private var barTop: Float = 0f
    private var barBottom: Float = 0f
    private var barWidth: Float = 0f

    var listener: TimeBarListener? = null
    /**
     * Marker times on the same scale as durationTime; updateGeometry turns them into
     * adMarkerRects.
     */
    val adMarkers = arrayListOf<Number>()
    /**
     * When set, the seek text shows the clock time startDate plus seekTime instead of an elapsed
     * duration.
     */
    var startDate: Date? = null

    var durationTime: Long = 0
    var liveTime: Long = 0
    var bufferTime: Long = 0
    /**
     * Lower bound that seekToTouch applies to touched times.
     */
    var minTime: Long = 0

    /**
     * Applies a new seek time and updates the seek text to match.
     */
    var seekTime: Long = 0
        /**
         * Writable only inside this class. The text reads the current startDate, so startDate has
         * to be assigned before seekTime, as setState does; with startDate at 10:00:00 and value
         * 90000 the text becomes "10h01:30".
         */
        private set(value) {
            field = value

            val startDate = this.startDate
            seekText =
                if (startDate != null) {
                    val date = Date(startDate.time + value)
                    SimpleDateFormat("H'h'mm:ss", Locale.getDefault()).format(date)
                } else {
                    formatDuration(value, DurationFormat.TIMING)
                }
        }
    var scrubbing: Boolean = false
        // Invalidate when changing scrubbing to update the seekText.
        set(value) {
            field = value
            // Because invalidate is overridden, this also rebuilds the geometry.
            invalidate()
        }
        get() = field

    /**
     * Turns on the live section and makes seekToTouch map the bar onto liveTime instead of
     * durationTime.
     */
    var live = false
    /**
     * Exposed as a plain field; within this class it is only cleared, on ACTION_CANCEL.
     */
    @JvmField var tracking = false
    var showSeekText = true
    var seekText = ""

    /**
     * Filled in init from the platform's scaled touch slop.
     */
    @JvmField var touchSlop = 0

    // Geometry
    val paddingStartEnd: Float =
        context.dpToPx(50f) // left/ right padding for seek time text and progress

    // seek text
    val seekMarkerYOffset: Float = context.dpToPx(16f) // y offset for seek time text

    // live logic
    val liveMarkerOffset: Float = context.dpToPx(2f)
    /**
     * Set in updateGeometry only while live; onDraw compares it with the seek text x to detect
     * collisions.
     */
    var liveX: Float = 0f

    // other
    val markerWidth: Float = context.dpToPx(4f) // width of markers
    val thumbRadius: Float = context.dpToPx(8f)
    val focusRadius: Float = context.dpToPx(12f)
    /**
     * x of the seek position, which the thumb, the seek text and the left end of barRect follow.
     */
    var progressX = 0f

    // liveMarker
    var liveMarkerWidth: Float = context.dpToPx(48f) // width of live marker rect
    var liveMarkerHeight: Float = context.dpToPx(18f) // height of live marker rect
    var liveMarkerRadius: Float = context.dpToPx(4f)
    var liveTimeYOffset: Float = context.dpToPx(4f)
    var spaceLiveMarkerUp: Float = context.dpToPx(11f) // space above the progress line for live marker

    // both bar
    val barHeight: Float = context.dpToPx(5f) // height of both bar
    /**
     * Half the bar height, so the rounded ends of the background are semicircles.
     */
    val barRadius = barHeight / 2f // upper radius of both bar
    /**
     * Background rectangle covering the bar from the seek position to the right end.
     */
    private val barRect: RectF = RectF()
    private val seekPath: Path = Path()
    private val bufferPath: Path = Path()
    private val livePath: Path = Path()
    private val adMarkerRects = ArrayList<RectF>()
    private val liveRect = RectF()
    private val liveMarkerRect = RectF()

    // Paints
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val seekPathPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bufferPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val focusPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val livePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val adMarkerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Text size
    var seekTextSize: Float = 18f
        set(value) {
            field = value
            val textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    value,
                    resources.displayMetrics
                )
            seekTextPaint.textSize = textSize
        }
    private val seekTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Same sp to pixel conversion for the live label paint.
     */
    var liveTextSize: Float = 10f
        set(value) {
            field = value
            val textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    value,
                    resources.displayMetrics
                )
            liveTextPaint.textSize = textSize
        }
    private val liveTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val liveMarkerText: String =
        context.resources.getString(R.string.player_live_marker)

    private val thumbCenter: PointF = PointF()
    private val seekTextPosition: PointF = PointF()
    private val liveTextPosition: PointF = PointF()

    /** the distance between two component */
    var liveCollisionDistance: Float = liveMarkerWidth

    /**
     * Reads barTop, barBottom and barWidth from onLayout; before layout they are zero and every
     * shape collapses onto the left padding.
     */
    fun updateGeometry() {
        // Define geometry container for the seek position (fill the view with little padding)
        var widthBeforeCursor = seekTime.toFloat() / durationTime.toFloat()
        if (widthBeforeCursor < 0) {
            widthBeforeCursor = 0f
        }
        var valueWidth = barWidth * widthBeforeCursor

        // Build Progress MarkerPath
        valueWidth += paddingStartEnd
        buildMarkerPath(
            seekPath,
            paddingStartEnd,
            barTop,
            valueWidth,
            barBottom,
            widthBeforeCursor == 1f
        )
        progressX = valueWidth

        // Define geometry container for the buffered position also over seek
        var bufferTime = bufferTime
        if (bufferTime < 0) {
            bufferTime = 0
        } else {
            bufferTime = minOf(bufferTime, durationTime)
        }
        val widthBeforeBufferCursor = bufferTime.toFloat() / durationTime.toFloat()
        valueWidth = barWidth * widthBeforeBufferCursor
        valueWidth += paddingStartEnd
        buildMarkerPath(
            bufferPath,
            paddingStartEnd,
            barTop,
            valueWidth,
            barBottom,
            widthBeforeBufferCursor == 1f
        )

        // Live logic
        if (live) {
            // Keeps the buffer end x so the live path can be compared with it.
            val bufferX = valueWidth
            val widthBeforeLiveCursor = liveTime.toFloat() / durationTime.toFloat()
            valueWidth = barWidth * widthBeforeLiveCursor
            valueWidth += paddingStartEnd

            // build live path only if it goes beyond the buffer marker
            if (valueWidth > bufferX) {
                buildMarkerPath(
                    livePath,
                    paddingStartEnd,
                    barTop,
                    valueWidth,
                    barBottom,
                    widthBeforeLiveCursor == 1f
                )
            }
            liveX = valueWidth
            // Thin strip liveMarkerOffset wide, rising spaceLiveMarkerUp above the bar top down to
            // the bar bottom; liveMarkerRect is the label box centred on liveX above that strip.
            liveRect.set(
                valueWidth,
                barTop - spaceLiveMarkerUp,
                valueWidth + liveMarkerOffset,
                barBottom
            )
            liveMarkerRect.set(
                liveX - liveMarkerWidth / 2,
                barTop - spaceLiveMarkerUp - liveMarkerHeight,
                liveX + liveMarkerWidth / 2,
                barTop - spaceLiveMarkerUp
            )

            liveTextPosition.x =
                liveX
            // drawText takes y as the baseline, so the label baseline sits at the box centre plus
            // liveTimeYOffset; x is centred through the paint's CENTER alignment.
            liveTextPosition.y =
                barTop - spaceLiveMarkerUp - liveMarkerHeight / 2 + liveTimeYOffset

            liveCollisionDistance = liveMarkerWidth * 1.2f
        }

        // Calculate the ad marker positions
        val adDuration = durationTime
        // Rectangles are rebuilt only when the duration is positive and otherwise keep their
        // previous contents. A marker at 2500 of 10000 with barWidth 300 starts at x 125, and its
        // width is markerWidth cut to whole pixels.
        if (adDuration > 0) {
            adMarkerRects.clear()
            adMarkerRects.addAll(
                adMarkers.map {
                    val adMarkerOffset = it.toLong().toFloat() / adDuration.toFloat()
                    valueWidth = barWidth * adMarkerOffset
                    valueWidth += paddingStartEnd
                    RectF(
                        valueWidth,
                        barTop,
                        valueWidth + markerWidth.toInt(),
                        barTop + barHeight
                    )
                }
            )
        }

        // Starts one pixel left of the seek position, overlapping the seek path's end, and runs to
        // the bar's right end.
        barRect.set(
            progressX - 1f,
            barTop,
            barWidth + paddingStartEnd,
            barBottom
        )

        // Update the thumb center.
        thumbCenter.x = progressX
        // Centres the thumb vertically on the bar.
        thumbCenter.y = barTop + (barBottom - barTop) / 2
        // Update the seek text position to be centred above the progress bar, accounting for the
        // padding and screen bounds.
        seekTextPosition.x =
            maxOf(
                progressX,
                paddingStartEnd
            )

        // The text baseline sits seekMarkerYOffset above the bar top.
        seekTextPosition.y = barTop - seekMarkerYOffset
    }

    /**
     * While live, the usable width shrinks to liveTime's share. With barWidth 300, padding 50,
     * liveTime 8000 and duration 10000, endX is 290, and a touch at x 170 gives 120/240 = 0.5,
     * which is seek time 4000.
     */
    fun seekToTouch(event: MotionEvent, updateTime: Boolean) {
        val effectiveWidth =
            if (live) barWidth * (liveTime.toFloat() / durationTime.toFloat())
            else barWidth
        val endX = effectiveWidth + paddingStartEnd
        val percent =
            when {
                event.x < paddingStartEnd -> 0f
                event.x > endX -> 1f
                else -> (event.x - paddingStartEnd) / (endX - paddingStartEnd)
            }
        var seekTime = percent.times(if (live) liveTime else durationTime).toLong()

        var callScrubStart = false
        // A time below minTime is raised to minTime, and onScrubStart fires only in that case and
        // only when updateTime is true.
        if (seekTime < minTime) {
            callScrubStart = updateTime
            seekTime = minTime
        }

        if (callScrubStart) {
            listener?.onScrubStart()
        }

        // Goes through the private setter so seekText updates; the listener receives the clamped
        // value.
        this.seekTime = seekTime

        listener?.onScrubMove(this.seekTime)
        invalidate()
    }

    /**
     * Replaces the marker list; the invalidate call rebuilds their rectangles, which happens only
     * when durationTime is positive.
     */
    fun setAdMarkers(adMarkers: List<Number>) {
        this.adMarkers.clear()
        this.adMarkers.addAll(adMarkers)
        invalidate()
    }

    // View overrides

    init {

        // Default values
        val progressColor = context.getColor(R.color.time_bar_background)
        val bufferedColor = context.getColor(R.color.grey)
        val thumbColor = context.getColor(R.color.white_text)
        val shadingColor = context.getColor(R.color.grey_50)
        val liveColor = context.getColor(R.color.time_bar_live)
        val adMarkerColor = context.getColor(R.color.time_bar_ad_marker)

        // Set paint colors
        backgroundPaint.color = progressColor
        seekPathPaint.color = thumbColor
        bufferPaint.color = bufferedColor
        thumbPaint.color = thumbColor
        focusPaint.color = shadingColor
        livePaint.color = liveColor
        adMarkerPaint.color = adMarkerColor
        // Set text size, font and paint colors
        val typeface: Typeface? =
            if (!isInEditMode) {
                // The font is loaded only outside edit mode; in the layout preview the typeface
                // stays null and the default is used.
                ResourcesCompat.getFont(getContext(), R.font.nunito_semibold)
            } else {
                null
            }

        // The property initializer does not run the custom setter, so the sp to pixel conversion
        // for the starting size happens here.
        val seekTextSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                seekTextSize,
                resources.displayMetrics
            )
        seekTextPaint.textSize = seekTextSize
        seekTextPaint.color = thumbColor
        seekTextPaint.style = Paint.Style.FILL
        seekTextPaint.typeface = typeface
        seekTextPaint.textAlign = Paint.Align.CENTER

        val liveTextSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                liveTextSize,
                resources.displayMetrics
            )
        liveTextPaint.textSize = liveTextSize
        liveTextPaint.color = thumbColor
        liveTextPaint.style = Paint.Style.FILL
        liveTextPaint.typeface = typeface
        liveTextPaint.textAlign = Paint.Align.CENTER

        // Default durations.
        durationTime = if (isInEditMode) 10000L else 0L
        liveTime = if (isInEditMode) 8000L else 0L
        bufferTime = if (isInEditMode) 6000L else 0L
        seekTime = if (isInEditMode) 4000L else 0L

        // Distance in pixels a touch may move before it counts as a drag.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        if (isInEditMode) {
            live = true
        }
    }


    /**
     * Every redraw request rebuilds the geometry first, so any setter that calls invalidate keeps
     * the paths in step with the times.
     */
    override fun invalidate() {
        updateGeometry()
        super.invalidate()
    }

    /**
     * Draw order is background, live section, buffer, seek path, ad markers, focus ring, thumb,
     * then seek text, so later items are painted on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRoundRect(barRect, barRadius, barRadius, backgroundPaint)
        // True when live and the live x is at most liveCollisionDistance right of the seek text x,
        // which includes any seek text to the right of the live point.
        val seekTextCollides =
            live && liveX - seekTextPosition.x <= liveCollisionDistance
        // The live path is drawn while liveTime is within 0..durationTime, but the strip, box and
        // label appear only while liveTime is below durationTime.
        if (live && liveTime in 0..durationTime) {
            // Draw live marker path
            canvas.drawPath(livePath, livePaint)
            // don't display live text on scrubbing if seek text is close to text
            if (!scrubbing || !seekTextCollides) {
                // Draw live marker
                if (liveTime < durationTime) {
                    canvas.drawRect(liveRect, livePaint)
                    canvas.drawRoundRect(
                        liveMarkerRect,
                        liveMarkerRadius,
                        liveMarkerRadius,
                        livePaint
                    )
                    // Draw live text
                    canvas.drawText(liveMarkerText, liveTextPosition.x, liveTextPosition.y, liveTextPaint)
                }
            }
        }

        // Draw buffer path
        // Draw buffer only if it is within the duration and not past the live time
        if (bufferTime in 0..durationTime && (!live || bufferTime <= liveTime)) {
            canvas.drawPath(bufferPath, bufferPaint)
        }

        // Seek path, ad markers and thumb are drawn only while seekTime is within range, and the
        // ad markers sit over the seek path.
        if (seekTime in 0..durationTime) {
            // Draw seek path
            canvas.drawPath(seekPath, seekPathPaint)
            // Draw ad marker
            adMarkerRects.forEach {
                canvas.drawRect(it, adMarkerPaint)
            }
            // The larger focus circle is drawn first, so it shows as a ring behind the thumb.
            if (isFocused) {
                // Draw focus cursor
                canvas.drawCircle(thumbCenter.x, thumbCenter.y, focusRadius, focusPaint)
            }
            // Draw seek position "cursor"
            canvas.drawCircle(thumbCenter.x, thumbCenter.y, thumbRadius, thumbPaint)
        }

        // Draw seek text
        if (showSeekText) {
            // Only draw seek text if we are scrubbing or if we have enough space from live text
            if (scrubbing || !seekTextCollides) {
                // Paired with the live label condition: when they collide, scrubbing shows only
                // the seek text and idling shows only the live label; otherwise both appear.
                canvas.drawText(seekText, seekTextPosition.x, seekTextPosition.y, seekTextPaint)
            }
        }
    }

    /**
     * The bar is centred focusRadius above the view bottom, leaving room for the focus circle;
     * with height 100, focusRadius 12 and barHeight 5, it spans 85.5 to 90.5.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        barTop = bottom - top - focusRadius - (barHeight / 2)
        barBottom = barTop + barHeight
        barWidth = (right - left - 2 * paddingStartEnd)

        // Called directly rather than through invalidate, since layout already leads to a draw.
        updateGeometry()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar does not consume events.
        if (!isEnabled) {
            return false
        }

        // The last argument selects which touch action is run: 0 down, 1 move, 2 up.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                listener?.onActionDown(TimeBarTouchAction(this, event, 0))
            }
            MotionEvent.ACTION_UP -> {
                listener?.onActionUp(TimeBarTouchAction(this, event, 2))
            }
            MotionEvent.ACTION_MOVE -> {
                listener?.onActionMove(TimeBarTouchAction(this, event, 1))
            }
            // Clears tracking, scrubbing and pressed state only if tracking was set; the cancel is
            // still consumed and redrawn either way.
            MotionEvent.ACTION_CANCEL -> {
                if (tracking) {
                    tracking = false
                    scrubbing = false
                    isPressed = false
                }
                invalidate()
                return true
            }
        }
        // Consuming every action keeps the rest of the gesture coming to this view.
        return true
    }

    fun setCustomListener(listener: TimeBarListener?) {
        this.listener = listener
    }

    /** Kotlin form of the companion's setState: every argument left out keeps the view's current value. */
    fun setState(
        isLive: Boolean = live,
        durationTime: Long = this.durationTime,
        startDate: Date? = this.startDate,
        liveTime: Long = this.liveTime,
        positionTime: Long = bufferTime,
        minSeekTime: Long = minTime,
        seekTime: Long = this.seekTime
    ) = Companion.setState(this, isLive, durationTime, startDate, liveTime, positionTime, minSeekTime, seekTime, 0)

    /**
     * Each mask bit keeps the view's current value for one argument and ignores the passed one;
     * the Kotlin setState passes 0, so all passed values are used.
     */
    companion object {
        private const val MASK_LIVE: Int = 0x1
        private const val MASK_DURATION: Int = 0x2
        private const val MASK_START_DATE: Int = 0x4
        private const val MASK_LIVE_TIME: Int = 0x8
        private const val MASK_BUFFER_TIME: Int = 0x10
        private const val MASK_MIN_TIME: Int = 0x20
        private const val MASK_SEEK_TIME: Int = 0x40

        @JvmStatic
        fun setState(
            timeBar: TimeBar,
            _active: Boolean,
            _duration: Long,
            _startDate: Date?,
            _liveTime: Long,
            _bufferTime: Long,
            _minTime: Long,
            _seekTime: Long,
            mask: Int
        ) {
            // For example, mask 0x42 keeps the current duration and seekTime and takes everything
            // else from the arguments.
            val isLive = if (mask and MASK_LIVE != 0) timeBar.live else _active
            val duration = if (mask and MASK_DURATION != 0) timeBar.durationTime else _duration
            val startDate =
                if (mask and MASK_START_DATE != 0) timeBar.startDate else _startDate
            val liveTime = if (mask and MASK_LIVE_TIME != 0) timeBar.liveTime else _liveTime
            var bufferTime = if (mask and MASK_BUFFER_TIME != 0) timeBar.bufferTime else _bufferTime
            val minTime = if (mask and MASK_MIN_TIME != 0) timeBar.minTime else _minTime
            val seekTime = if (mask and MASK_SEEK_TIME != 0) timeBar.seekTime else _seekTime

            timeBar.live = isLive
            timeBar.durationTime = duration
            timeBar.startDate = startDate
            // liveTime is capped at the duration, and while live the buffer is capped at that
            // liveTime; duration 10000 with liveTime 12000 stores 10000.
            timeBar.liveTime = minOf(liveTime, duration)
            if (isLive) {
                bufferTime = minOf(bufferTime, timeBar.liveTime)
            }
            timeBar.bufferTime = bufferTime
            timeBar.minTime = minTime

            // While not scrubbing, the seek position follows the buffer time and the passed
            // seekTime is ignored. While scrubbing it is clamped to 0..liveTime or 0..duration, so
            // live with liveTime 8000 turns 9000 into 8000. A negative limit gives 0.
            if (!timeBar.scrubbing) {
                timeBar.seekTime = bufferTime
            } else {
                val maxTimeRef = if (isLive) timeBar.liveTime else duration
                val time = if (maxTimeRef >= 0) seekTime.coerceIn(0L, maxTimeRef) else 0L
                timeBar.seekTime = time
            }

            // Rebuilds the geometry with the new values and schedules a redraw.
            timeBar.invalidate()
        }
    }
}
