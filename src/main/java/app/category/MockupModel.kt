/*
 * Data class wrapping one Int, mockImg, with value-based equality and copy.
 */
package app.category

data class MockupModel(val mockImg : Int)
