package app.category

/**
 * layerIndex is fixed once built. Every other field changes only through the setters below,
 * because the property setters are private.
 */
class ElementTransform(layerIndex: Int, visible: Boolean, posX: Float, posY: Float, width: Int, height: Int, rotation: Float) {
    val layerIndex: Int
    var isVisible: Boolean
        private set
    var posX: Float
        private set
    var posY: Float
        private set
    var width: Int
        private set
    var height: Int
        private set
    var rotation: Float
        private set

    init {
        this.layerIndex = layerIndex
        isVisible = visible
        this.posX = posX
        this.posY = posY
        this.width = width
        this.height = height
        this.rotation = rotation
    }

    /**
     * Stored as given, with no wrapping into a range. Width, height and position are not validated
     * either.
     */
    fun setRotation(rotation: Float) {
        this.rotation = rotation
    }

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setPosX(posX: Float) {
        this.posX = posX
    }

    fun setPosY(posY: Float) {
        this.posY = posY
    }
}
