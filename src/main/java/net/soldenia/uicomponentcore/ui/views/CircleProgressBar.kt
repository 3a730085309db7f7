package net.soldenia.uicomponentcore.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A Simple circular progress bar */
class CircleProgressBar(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private val bounds = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progress: Float = 0F

    // Optional stroke width, will default to 10% of the width of the spinner if not set
    internal var strokeWidth: Float? = null

    init {
        // Track paint
        trackPaint.color = trackColor
        trackPaint.style = Paint.Style.STROKE

        // Progress paint
        progressPaint.color = progressColor
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawOval(bounds, trackPaint)
        // Progress is a percentage and the arc starts at the top, running clockwise: 25 gives a
        // 90° sweep from -90°.
        canvas.drawArc(
            bounds,
            -90f,
            360f * progress / 100F,
            false,
            progressPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Uses the smaller side so the view is square. A 300 by 200 spec measures 200 by 200.
        height = if (width > height) height else width
        setMeasuredDimension(height, height)

        // Without a stroke width, the stroke is 10% of the side, so 200 gives 20. The width is
        // only read here, so a later change applies on the next measure.
        val sw = strokeWidth ?: height * 0.10f
        trackPaint.strokeWidth = sw
        progressPaint.strokeWidth = sw

        // The stroke is centred on the oval's edge, so insetting by half keeps it inside the view.
        // With side 200 and stroke 20, the bounds run from 10 to 190.
        val insets = sw / 2

        // Bounding box for the arc we will draw
        bounds.set(insets, insets, height - insets, height - insets)
    }

    /**
     * Background color of the circle spinner
     */
    fun setBackgroundCircleColor(value: Int) {
        trackPaint.color = value
        invalidate()
    }

    /**
     * Currently active color of the circle spinner
     */
    fun setColor(value: Int) {
        progressPaint.color = value
        invalidate()
    }

    /**
     * Used as given, with no clamping to 0..100.
     */
    fun setProgress(newValue: Float) {
        progress = newValue
        invalidate()
    }

    companion object {
        val progressColor = Color.parseColor("#D8422F")
        val trackColor = Color.parseColor("#BDBDBD")
    }
}
