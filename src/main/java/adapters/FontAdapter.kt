/*
 * Lists font files from fontsFolder as tappable rows, each label drawn in its own typeface, and
 * tracks one selected row. A tap, setSelectedPosition or selectFontByName stores the new selection
 * and triggers a full rebind, so the previous row loses its highlight. A tap also hands the font's
 * full path and file name to the FontSelectListener. getItemCount returns the count given to the
 * constructor, not the list size.
 */
package adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.Utils
import print.svg.craft.graphic.design.studio.R
import java.io.File

/**
 * Every position below itemCount is bound by indexing fontFileNames, so itemCount must not exceed
 * the list's size.
 */
class FontAdapter(
    private val context: Context,
    private val activity: Activity,
    private val fontFileNames: ArrayList<String>,
    private var itemCount: Int,
    private var showAddMoreItem: Boolean,
    private val fontsFolder: String,
    private val callback: FontSelectListener
) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    private var selectedPosition = 0
    private var boundPosition = 0

    init {
        Log.d("adapterColorRun", "adapterColorRun")
    }

    interface FontSelectListener {
        fun onFontSelected(v: View, fontPath: String, fontName: String)
    }

    private fun onFontItemClick(position: Int, v: View) {
        selectedPosition = position
        // The path joins fontsFolder and the file name with a slash, e.g. "fonts" and "Roboto.ttf"
        // give "fonts/Roboto.ttf".
        callback.onFontSelected(v, fontsFolder + "/" +fontFileNames[position], fontFileNames[position])
        notifyDataSetChanged()
    }

    /**
     * Matching is exact and case-sensitive, and a missing name also yields 0, the same as the
     * first font.
     */
    fun findFontPosition(fontName: String): Int {
        if (fontFileNames.contains(fontName)) {
            Log.e("FontName", fontFileNames.indexOf(fontName).toString())
            return fontFileNames.indexOf(fontName)
        }
        return 0 // Or another default value to indicate that the text was not found
    }

    override fun onBindViewHolder(holder: FontViewHolder, @SuppressLint("RecyclerView") position: Int) {
        boundPosition = position
        if (position == selectedPosition) {
            holder.textView.setBackgroundResource(R.drawable.round_corner_border)
            holder.textView.setTextColor(
                ContextCompat.getColor(context, R.color.darker_green)
            )
        } else {
            holder.textView.setBackgroundResource(R.color.transparent)
            holder.textView.setTextColor(
                ContextCompat.getColor(context, R.color.black)
            )
        }

        // Every ".ttf" or ".TTF" in the name is removed, so "Roboto.ttf" is shown as " Roboto"
        // with the leading space added below.
        val fileText =
            fontFileNames[position].replace(".ttf", "").replace(".TTF", "")
        Log.d("fontFileNames123", "onBindViewHolder: $fileText")
        holder.textView.text = " $fileText"
        // An entry named add_more in any letter case keeps its row but hides the label.
        if (fontFileNames[position].equals("add_more", ignoreCase = true)) {
            holder.textView.visibility = View.GONE
        } else {
            val customFont = File(fontsFolder + "/" + fontFileNames[position])
            holder.textView.visibility = View.VISIBLE
            // The file in fontsFolder is tried first; if it cannot be loaded, a bundled asset
            // under fonts/ with the same name is tried, and only when both fail is an error toast
            // shown.
            try {
                holder.textView.typeface = Typeface.createFromFile(customFont)
            } catch (e: RuntimeException) {
                e.printStackTrace()
                try {
                    holder.textView.typeface =
                        Typeface.createFromAsset(context.assets, "fonts/" + fontFileNames[position])
                } catch (eAsset: Exception) { showFontError() }
            }
        }
        // The listener keeps this bind's position; the full rebind after each selection change
        // renews it.
        holder.itemView.setOnClickListener {
            onFontItemClick(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_fonts, parent, false)
        return FontViewHolder(view)
    }

    inner class FontViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val fontText: TextView = view.findViewById(R.id.font_text)

        val textView: TextView get() = fontText
    }

    /**
     * Matching is case-insensitive and runs over every entry, so with duplicates the last match is
     * selected and returned; with no match the selection is untouched and 0 is returned. The
     * scroll is posted to the RecyclerView so it runs later rather than during this call.
     */
    fun selectFontByName(name: String?, fontsRecycler: RecyclerView): Int {
        var position = 0
        for (i in fontFileNames.indices) {
            if (fontFileNames[i].equals(name, ignoreCase = true)) {
                setSelectedPosition(i)
                position = i
                Log.d("error", "acvb$position")
                fontsRecycler.post {
                    scrollToPosition(fontsRecycler, i)
                }
            }
        }
        return position
    }
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    private fun showFontError() {
        Utils.showToast(
            context,
            context.resources.getString(R.string.error_geting_font)
        )
    }

    // Method to scroll to a specific position in RecyclerView
    private fun scrollToPosition(fontsRecycler: RecyclerView, position: Int) {
        fontsRecycler.scrollToPosition(position)
    }

    /**
     * Returns the _100sdp dimension in pixels, truncated to an int.
     */
    fun getItemWidth(): Int {
        return context.resources.getDimension(R.dimen._100sdp).toInt()
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
