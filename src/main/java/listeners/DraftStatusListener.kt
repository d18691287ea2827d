/*
 * A single-method callback; DraftsFragment implements it by listing its draft folder again.
 */
package listeners

/** Told when drafts change: [folder] is "Complete" or "InComplete". */
interface DraftStatusListener {
    fun onDraftChanged(folder: String)
}
