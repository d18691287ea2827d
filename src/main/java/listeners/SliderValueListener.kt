/*
 * Two callbacks that carry whole numbers, one for a size and one for a rotation in degrees.
 */
package listeners

/** Values reported by the size ruler (RulerView) and the rotation ruler (CircularRulerView). */
interface SliderValueListener {
    fun onSizeChanged(size: Int)
    fun onRotationChanged(degrees: Int)
}
