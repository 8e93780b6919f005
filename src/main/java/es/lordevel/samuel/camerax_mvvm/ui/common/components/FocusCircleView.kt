/*
 * Draws a white ring at a given point over the views beneath it and removes it again after
 * SHOW_MS. showFocusCircle stores the point, redraws, and reschedules the hide runnable. That
 * runnable clears the point and redraws, and onDraw paints the ring only while a point is set.
 */
package es.lordevel.samuel.camerax_mvvm.ui.common.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/**
 * Draws the focus circle over the camera preview at the point it is told, for a moment.
 */
class FocusCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Where the circle stands now; null while none shows.
     */
    var focusPoint: PointF? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Sizes are given in dp and scaled to pixels: at density 2.0 the stroke is 6 px and the
        // radius is 72 px.
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }

    private val radius = 36 * resources.displayMetrics.density

    private val hide = Runnable {
        focusPoint = null
        invalidate()
    }

    fun showFocusCircle(x: Float, y: Float) {
        focusPoint = PointF(x, y)
        invalidate()
        // Dropping the pending hide first gives a fresh tap a full SHOW_MS instead of whatever was
        // left of the earlier one.
        removeCallbacks(hide)
        postDelayed(hide, SHOW_MS)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        focusPoint?.let { canvas.drawCircle(it.x, it.y, radius, paint) }
    }

    private companion object {
        const val SHOW_MS = 1000L
    }
}
