/*
 * Shadow alpha defaults to 255, and only isTextShadowApplied can change after construction.
 */
package com.example.craftspace.models

class EditTextPropertiesModel(val editText_id: Int?, val shadowalpha: Int=255, var isTextShadowApplied:Boolean=true)
