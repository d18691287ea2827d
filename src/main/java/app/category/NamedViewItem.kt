package app.category

import android.view.View

class NamedViewItem {
    var name: String
        private set
    var index: Int? = null
        private set
    private var view: View? = null

    /**
     * Leaves the name empty and both index and view null.
     */
    constructor() {
        name = ""
    }

    constructor(name: String, index: Int, view: View?) {
        this.name = name
        this.index = index
        this.view = view
    }
}
