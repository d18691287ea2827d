package app.category

/**
 * textId is fixed once built. Every other field changes only through the setters below,
 * because the property setters are private.
 */
class ElementTransform(textId: Int, applied: Boolean, dx: Float, dy: Float, radius: Int, color: Int, alpha: Float) {
    val textId: Int
    var isApplied: Boolean
        private set
    var dx: Float
        private set
    var dy: Float
        private set
    var radius: Int
        private set
    var color: Int
        private set
    var alpha: Float
        private set

    init {
        this.textId = textId
        isApplied = applied
        this.dx = dx
        this.dy = dy
        this.radius = radius
        this.color = color
        this.alpha = alpha
    }

    /**
     * Stored as given, with no wrapping into a range. Radius, colour and offsets are not validated
     * either.
     */
    fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    fun setApplied(applied: Boolean) {
        isApplied = applied
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setDx(dx: Float) {
        this.dx = dx
    }

    fun setDy(dy: Float) {
        this.dy = dy
    }
}
