/*
 * Start and stop callbacks; onStart has an empty default body.
 */
package app.listener

interface TwoStateListener {

    fun onStart() {}

    fun onStop()
}
