/*
 * Describes one editor tool entry: a string key, a display label and a drawable icon id, and it is
 * Serializable. Built from a key alone, it reads the label from string resources through the App
 * singleton's application context and picks a matching icon, so App must already be set up by
 * then. The three properties can be set only inside the class, and the constructors are the only
 * place that does it.
 */
package app.category

import com.garralix.space.App
import java.io.Serializable
import print.svg.craft.graphic.design.studio.R

/**
 * The primary constructor stores the three values as given. With no arguments it yields an empty
 * key, an empty label and icon id 0.
 */
class ToolItem(keyValue: String = "", displayName: String = "", iconRes: Int = 0) :
    Serializable {
    var key: String = keyValue
        private set
    var label: String = displayName
        private set
    var iconRes: Int = iconRes
        private set

    /**
     * A one-argument call such as ToolItem("TextFont") runs this constructor rather than the
     * primary one, because Kotlin prefers the overload that needs no default values. It first runs
     * the empty primary constructor, then overwrites the key, label and icon from the key.
     * Matching is exact and case-sensitive, so "textfont" falls to the default branch.
     */
    constructor(keyValue: String) : this() {
        this.key = keyValue
        // Each branch reads one string resource. App.getInstance()!! throws NullPointerException
        // if the singleton has not been set yet.
        label = if (keyValue == "Controls") {
            App.getInstance()!!.applicationContext.getString(R.string.Control)
        } else if (keyValue == "TextFont") {
            App.getInstance()!!.applicationContext.getString(R.string.str_font)
        } else if (keyValue == "TextSize") {
            App.getInstance()!!.applicationContext.getString(R.string.str_size)
        } else if (keyValue == "TextColor") {
            App.getInstance()!!.applicationContext.getString(R.string.str_color)
        } else if (keyValue == "TextStyle") {
            App.getInstance()!!.applicationContext.getString(R.string.str_style)
        } else if (keyValue == "TextShadow") {
            App.getInstance()!!.applicationContext.getString(R.string.str_shadow)
        } else if (keyValue == "TextOpacity") {
            App.getInstance()!!.applicationContext.getString(R.string.str_opacity)
        } else if (keyValue == "TextRotation") {
            App.getInstance()!!.applicationContext.getString(R.string.str_rotation)
        } else if (keyValue == "TextSpacing") {
            App.getInstance()!!.applicationContext.getString(R.string.str_spacing)
        } else if (keyValue == "Text3dMovement") {
            App.getInstance()!!.applicationContext.getString(R.string.str_3d_text)
        } else if (keyValue == "MonogramAppConst") {
            App.getInstance()!!.applicationContext.getString(R.string.str_monograms)
        } else if (keyValue == "WatercolorAppConst") {
            App.getInstance()!!.applicationContext.getString(R.string.str_water_colors)
        } else if (keyValue == "StickersAppConst") {
            App.getInstance()!!.applicationContext.getString(R.string.str_stickers)
        } else if (keyValue == "ShapeAppConst") {
            App.getInstance()!!.applicationContext.getString(R.string.str_shapes)
        } else if (keyValue == "CutFileAppConst") {
            App.getInstance()!!.applicationContext.getString(R.string.str_cut_files)
        } else if (keyValue == "TextEditor") {
            App.getInstance()!!.applicationContext.getString(R.string.str_text_editor)
        } else if (keyValue == "Import") {
            App.getInstance()!!.applicationContext.getString(R.string.import_img)
        } else {
            App.getInstance()!!.applicationContext.getString(R.string.str_cut_files)
        }
        // The icons follow the same key order as the labels. A new key needs a branch in both
        // chains, or its label and icon will no longer match.
        iconRes = if (keyValue == "Controls") {
            R.drawable.ic_control_text
        } else if (keyValue == "TextFont") {
            R.drawable.n_fonts_icon
        } else if (keyValue == "TextSize") {
            R.drawable.n_size_icon
        } else if (keyValue == "TextColor") {
            R.drawable.n_color_icon
        } else if (keyValue == "TextStyle") {
            R.drawable.n_style_icon
        } else if (keyValue == "TextShadow") {
            R.drawable.n_shadow_icon
        } else if (keyValue == "TextOpacity") {
            R.drawable.n_opacity_icon
        } else if (keyValue == "TextRotation") {
            R.drawable.ic_rotate
        } else if (keyValue == "TextSpacing") {
            R.drawable.n_spacing_icon
        } else if (keyValue == "Text3dMovement") {
            R.drawable.icon_3d_text
        } else if (keyValue == "MonogramAppConst") {
            R.drawable.n_monogram_head_icon
        } else if (keyValue == "WatercolorAppConst") {
            R.drawable.n_water_color_head_icon
        } else if (keyValue == "StickersAppConst") {
            R.drawable.n_head_stikcer_icon
        } else if (keyValue == "ShapeAppConst") {
            R.drawable.n_head_shape_icon
        } else if (keyValue == "CutFileAppConst") {
            R.drawable.n_svg_head_icon
        } else if (keyValue == "TextEditor") {
            R.drawable.n_add_text
        } else if (keyValue == "Import") {
            R.drawable.import_img
        } else {
            R.drawable.n_svg_head_icon
        }
    }
}
