/*
 * Turns the stock seek bar a quarter turn. Measuring and sizing swap width and height, drawing
 * rotates the canvas, and touches are mapped from the vertical axis onto progress directly.
 */
package es.lordevel.samuel.camerax_mvvm.ui.common.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar that stands upright: the bottom is the minimum, the top the maximum.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent measures as if the bar were horizontal, using the swapped specs, and the
        // result is swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onDraw(canvas: Canvas) {
        // Rotating by -90 and shifting by -height maps the horizontal drawing onto the upright
        // view, with its start at the bottom.
        canvas.rotate(-90f)
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        if (event.action != MotionEvent.ACTION_CANCEL) {
            // paddingLeft and paddingRight pad the rotated length, which is the height. With
            // height 200, no padding, max 100 and a touch at y 50, fraction is 0.75 and progress
            // is 75. Touches past either end clamp to 0 or max.
            val fraction = 1 - (event.y - paddingLeft) / (height - paddingLeft - paddingRight)
            progress = (fraction.coerceIn(0f, 1f) * max).toInt()
            // Places the thumb again, for the rotated drawing.
            onSizeChanged(width, height, 0, 0)
        }
        // Every event is consumed while enabled; cancel is consumed too but leaves progress
        // unchanged.
        return true
    }
}
