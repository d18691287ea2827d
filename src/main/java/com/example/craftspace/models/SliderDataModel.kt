/*
 * This is a data class, so equality, hashCode and copy use imgpath, main and main3.
 */
package com.example.craftspace.models

data class SliderDataModel(val imgpath: Int, val main:String, val main3:String) {

}
