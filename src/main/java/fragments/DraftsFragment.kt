/*
 * Shows the draft thumbnails of one folder in a two-column grid and keeps the grid current. The
 * folder comes from the title argument that newInstance stores. loadDrafts lists the folder again
 * and replaces the adapter on every resume and whenever onDraftChanged is called; DraftAdapter
 * receives this fragment as its listener.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.Utils
import drafts.DraftAdapter
import listeners.DraftStatusListener
import java.io.File

/**
 * One page of the drafts screen: the thumbnails in Draft/InComplete/Thumbs ("DRAFTS") or
 * Draft/Complete/Thumbs (any other title), newest first, in a grid of DraftAdapter.
 */
class DraftsFragment : Fragment(), DraftStatusListener {

    private lateinit var recycler: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recycler = RecyclerView(requireContext())
        recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        return recycler
    }

    override fun onResume() {
        super.onResume()
        loadDrafts()
    }

    private fun loadDrafts() {
        // Any title other than exactly DRAFTS, including a missing one, selects Complete.
        val folder = if (requireArguments().getString("title") == "DRAFTS") "InComplete" else "Complete"
        val files = File(Utils.getTemplatesDirectory(requireContext()) + "Draft/" + folder + "/Thumbs")
            .listFiles { f -> f.name.endsWith(".png") }?.sortedByDescending { it.lastModified() } ?: emptyList()
        recycler.adapter = DraftAdapter(ArrayList(files.map { it.absolutePath }), files.toTypedArray(), this)
    }

    /** A draft was deleted or duplicated: list the folder again. */
    override fun onDraftChanged(folder: String) {
        loadDrafts()
    }

    companion object {
        fun newInstance(title: String): DraftsFragment {
            val fragment = DraftsFragment()
            fragment.arguments = Bundle().apply { putString("title", title) }
            return fragment
        }
    }
}
