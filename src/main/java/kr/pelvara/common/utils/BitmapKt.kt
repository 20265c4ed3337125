/*
 * Draws a source bitmap into new ARGB_8888 bitmaps, either centered on a filled circle with an
 * optional stroke ring or cropped to a circle with a shader, and writes a bitmap to a file as
 * WebP. Each drawing function returns a new bitmap and leaves the receiver unchanged.
 */
package kr.pelvara.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.LruCache
import androidx.annotation.ColorRes
import java.io.File
import java.io.FileOutputStream
import kr.pelvara.common.common.Common

private val bitmapCache = LruCache<Any, Any>(20)

/**
 * The square side is the larger source side plus twice the radius, plus twice the stroke width
 * only when a stroke color is given; for example, 40x30 with radius 8 and stroke 2 gives
 * 40+16+4=60. The fill is always inset by half the stroke width, even with no stroke color.
 */
fun Bitmap.circleBackground(@ColorRes backgroundRes: Int, radius: Int, strokeColor: Int?, strokeWidth: Int) =
    (maxOf(width, height) + (radius * 2) + (strokeColor?.let { strokeWidth * 2 } ?: 0)).let { size ->
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).apply {
                Paint().apply {
                    color = Common.application.color(backgroundRes)
                    style = Paint.Style.FILL
                }.run {
                    // With size 60 and stroke 2, the radius is 30-1=29, so a 2 px stroke centered
                    // on it reaches the edge at 30 without clipping.
                    drawCircle(size.toFloat() / 2, size.toFloat() / 2, (size.toFloat() / 2) - (strokeWidth.toFloat() / 2), this)
                }
                // Order matters: the fill, then the stroke over it, and the source bitmap is drawn
                // last so it sits on top of both.
                strokeColor?.let { color ->
                    Paint().apply {
                        this.color = color
                        this.strokeWidth = strokeWidth.toFloat()
                        style = Paint.Style.STROKE
                    }.run {
                        drawCircle(size.toFloat() / 2, size.toFloat() / 2, (size.toFloat() / 2) - (strokeWidth.toFloat() / 2), this)
                    }
                }
                // Offsets use integer division, so an odd leftover is truncated; 60-30 gives a top
                // offset of 15.
                drawBitmap(
                    this@circleBackground,
                    ((size - this@circleBackground.width) / 2).toFloat(),
                    ((size - this@circleBackground.height) / 2).toFloat(),
                    null
                )
            }
        }
    }

/**
 * The output keeps the source size, and pixels outside the circle stay transparent; a 100x60
 * bitmap gets a circle of radius 30 centered at (50,30).
 */
fun Bitmap.circle(): Bitmap {
    val radius = minOf(width, height) / 2
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply {
        isAntiAlias = true
        shader = BitmapShader(this@circle, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    val canvas = Canvas(result)
    canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius.toFloat(), paint)
    return result
}

/**
 * Compresses at quality 100 into the given file, closes the stream through use, and returns that
 * same File.
 */
fun Bitmap.convertToWebP(output: File): File = output.also {
    FileOutputStream(output).use { out ->
        compress(Bitmap.CompressFormat.WEBP, 100, out)
    }
}
