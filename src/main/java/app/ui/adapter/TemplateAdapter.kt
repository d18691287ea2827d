/*
 * Shows craft thumbnails, each loaded by Glide from a catalogue URL built from the Craft's folder
 * and file name, with one shared spinning placeholder. Tapping a thumbnail opens a single reused
 * download bottom sheet when every storage permission is granted. Otherwise the tap passes the
 * position and thumbnail URL to the listener.
 */
package app.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.Utils
import app.craft.sheets.CraftsDownloadBottomSheet
import app.listener.IndexedTextListener
import app.preview.ProgressBottomSheet
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.garralix.space.App
import print.svg.craft.graphic.design.studio.R
import sticker.Craft

class TemplateAdapter(private val activity: Activity,private val items:ArrayList<Craft>,private val context: Context,private val listener:IndexedTextListener) :
    RecyclerView.Adapter<TemplateAdapter.ThumbnailHolder>(){
    private var bottomSheet:CraftsDownloadBottomSheet?=null
    private val progressSheet: ProgressBottomSheet =ProgressBottomSheet(context)
    /**
     * A single progress drawable, started in init, serves as the placeholder for every row.
     */
    private val spinner: CircularProgressDrawable=CircularProgressDrawable(context)
    init {
        spinner.setStrokeWidth(3f)
        spinner.setCenterRadius(10f)
        spinner.start()
    }
    /**
     * Returns false at the first permission not granted; if AppConfig.storagePermissions is empty,
     * it returns true.
     */
    private fun hasPermissions():Boolean{
        val permissions=AppConfig.storagePermissions
        for(permission in permissions){
            if(ContextCompat.checkSelfPermission(context,permission)!= PackageManager.PERMISSION_GRANTED){
                return false
            }
        }
        return true
    }
    override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
        var checkPremium:Boolean=false
        // checkPremium is always false here, so these holders are never recycled.
        holder.setIsRecyclable(checkPremium)
        var thumbnailUrl:String=""
        // When Utils.project is null, no image is requested and thumbnailUrl stays unset.
        if(Utils.project!=null){
            // For folder "A" and file "b" this gives catalogueBaseUrl +
            // "CraftsData/CraftsData/MultipleThumbnails/A/b.png".
            thumbnailUrl=AppConfig.catalogueBaseUrl+"CraftsData/CraftsData/MultipleThumbnails/"+items[position].getFolderName()+"/"+items[position].getFileName()+".png"
            Glide
                .with(App.getInstance().applicationContext)
                .load(thumbnailUrl)
                .placeholder(spinner)
                .into(holder.thumbnail)
            Log.d("craftsLog", thumbnailUrl)
        }
        holder.thumbnail.setOnClickListener{
            try{
                if (hasPermissions()) {
                    Log.d("craftsCheck", "A");
                    // The sheet is created on the first tap and reused for every later one.
                    if (bottomSheet==null) bottomSheet= CraftsDownloadBottomSheet(context,activity)
                    // The first argument is true only for the item at position 0.
                    bottomSheet?.populate(position==0,items[position])
                    Utils.logAnalyticsEvent(context,"BottomSheetOpenFromTemplatesAdapter")
                } else {
                    Log.d("craftsCheck", "B");
                    // The listener gets the same URL that was used for the thumbnail.
                    listener.onThumbnailClicked(position, thumbnailUrl);
                }
            }catch (e:OutOfMemoryError){e.printStackTrace()}
                catch (e:NullPointerException){}
                catch (e: Exception){e.printStackTrace()}
        }
    }
    class ThumbnailHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val thumbnail:ImageView=itemView.findViewById(R.id.craftsAdapterRowImage)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder {
        val view:View=LayoutInflater.from(parent.context).inflate(R.layout.crafts_row, parent, false)
        return ThumbnailHolder(view)
    }

    /**
     * Row count follows items directly.
     */
    override fun getItemCount(): Int = items.size
}
