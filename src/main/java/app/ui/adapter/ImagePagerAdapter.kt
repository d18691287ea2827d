/*
 * Shows pageCount pages in a ViewPager, each one an inflated layout whose image view gets a PNG
 * loaded by Glide from the path prefix plus a page number. instantiateItem adds the inflated view
 * to the container and returns that same view as the page key. isViewFromObject and destroyItem
 * both cast that key to LinearLayout, so the layout's root must be one.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.garralix.space.App
import java.util.Objects
import print.svg.craft.graphic.design.studio.R

class ImagePagerAdapter (private val context:Context, private val path:String, private val pageCount:Int) : PagerAdapter() {
    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!!
                as LayoutInflater
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches only the exact view instance that instantiateItem returned for it.
        return view === `object` as LinearLayout
    }

    /**
     * With pageCount 5, position 0 loads path + "5.png" and position 4 loads path + "1.png", so
     * file numbers run from 1 to pageCount.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item =inflater.inflate(R.layout.pager_scroller_image, container, false)!!
        val imageView=item.findViewById<ImageView>(R.id.imageViewMain)
        // Pages are shown in reverse order of the numbered image files
        Glide
            .with(App.getInstance().applicationContext)
            .load(path+(getCount()-position)+".png")
            .into(imageView)
        Objects.requireNonNull(container).addView(item)
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
