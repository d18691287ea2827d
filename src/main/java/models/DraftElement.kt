/*
 * A plain mutable holder for one canvas element. Every field has a default, so it needs no
 * constructor arguments and starts visible, unlocked, unflipped and fully opaque.
 */
package models

/**
 * One element of a draft's canvas, bottom first: a sticker (imagePath, tinted with color unless 0)
 * or a text (text, fontName, textSize in px, color). Positions and sizes are px on the canvas,
 * alpha is 0..255.
 */
class DraftElement {
    var imagePath: String? = null
    var text: String? = null
    var fontName: String? = null
    var textSize = 0f
    var color = 0
    var x = 0f
    var y = 0f
    var width = 0
    var height = 0
    var rotation = 0f
    var alpha = 255
    var flipX = false
    var flipY = false
    var hidden = false
    var locked = false
}
