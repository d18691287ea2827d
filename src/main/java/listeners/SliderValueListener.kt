package listeners

/** Values reported by the size ruler (RulerView) and the rotation ruler (CircularRulerView). */
interface SliderValueListener {
    fun onSizeChanged(valueX: Int)
    fun onRotationChanged(i: Int)
}
