/*
 * Records a method's id, name and thread, plus an elapsed time that stays mutable.
 */
package pk.dradenor.anrspy.models

import androidx.annotation.Keep

@Keep
data class MethodModel(
    val id: Long,
    val name: String,
    val thread: Thread,
    var elapsedTime: Long
)
