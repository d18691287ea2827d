/*
 * Holds two mutable flags: visibility is required, and isLock defaults to false.
 */
package com.example.craftspace.models

class LayerModel(var visibility: Boolean, var isLock: Boolean = false)
