/*
 * Scales or mirrors a bitmap through a Matrix into a filtered bitmap; for example, sx = -1 with sy
 * = 1 flips it left to right.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapTransforms {
    /** A copy of [src] scaled by [sx], [sy] about ([px], [py]); -1 mirrors along that axis. */
    @JvmStatic
    fun transform(src: Bitmap, sx: Float, sy: Float, px: Float, py: Float): Bitmap {
        val matrix = Matrix()
        matrix.setScale(sx, sy, px, py)
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }
}
