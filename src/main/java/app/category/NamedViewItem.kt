package app.category

import android.view.View

class NamedViewItem {
    var name: String
        private set
    var iconRes: Int? = null
        private set
    private var view: View? = null

    /**
     * Leaves the name empty and both iconRes and view null.
     */
    constructor() {
        name = ""
    }

    constructor(name: String, iconRes: Int, view: View?) {
        this.name = name
        this.iconRes = iconRes
        this.view = view
    }
}
