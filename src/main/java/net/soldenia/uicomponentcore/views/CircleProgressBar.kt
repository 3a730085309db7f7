/*
 * Draws a circular progress ring: a full background circle, then an arc that starts at the top and
 * runs clockwise in proportion to `progress`. `onMeasure` makes the view square and sizes the
 * stroke width and drawing bounds, and `onDraw` reuses both. Every setter calls `invalidate` so
 * the change is redrawn.
 */
package net.soldenia.uicomponentcore.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        private val progressColor = Color.parseColor("#D8422F")
        private val backgroundColor = Color.parseColor("#E3E3E3")
    }

    /**
     * Read as a percentage: a value of 25 gives a sweep of 360 * 25 / 100 = 90 degrees.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * When null, the stroke width is 10% of the measured side. It is read only in `onMeasure`, so
     * it must be set before layout to take effect.
     */
    internal var strokeWidth: Float? = null

    private val bounds = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {

        backgroundPaint.color = backgroundColor
        backgroundPaint.style = Paint.Style.STROKE

        progressPaint.color = progressColor
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawOval(bounds, backgroundPaint)

        canvas.drawArc(
            bounds,
            -90f,
            360 * progress / 100f,
            false,
            progressPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        var width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        // The side ends up as the smaller of the two dimensions, so 300x200 is measured as
        // 200x200.
        if (width > height) {
            width = height
        }

        setMeasuredDimension(width,width)

        val strokeWidth = this.strokeWidth ?: width * .1f

        backgroundPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth

        // The bounds are inset by half the stroke because the stroke is centered on the path. With
        // a side of 200 and a stroke of 20, the rectangle runs from 10 to 190.
        bounds.set(
            strokeWidth / 2f,
            strokeWidth / 2f,
            width - strokeWidth / 2,
            width - strokeWidth / 2
        )
    }

    fun setBackgroundCircleColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    fun setColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }
}
