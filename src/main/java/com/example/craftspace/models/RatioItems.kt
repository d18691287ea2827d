/*
 * Pairs an untyped Pair with an optional name and image id.
 */
package com.example.craftspace.models

class RatioItems(pair: Pair<Any, Any>, var name: String?, var image: Int?) {
    var pair: Pair<Any, Any>
    init {
        this.pair = pair
    }
}
