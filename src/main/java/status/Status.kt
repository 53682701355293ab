/*
 * Derives the integer state from isActive: STATE_ON when active, otherwise STATE_OFF.
 */
package status

interface Status : StatusBase {
    companion object {
        const val STATE_OFF = -100
        const val STATE_ON = -99
    }

    override val state: Int
        get() = if (isActive) STATE_ON else STATE_OFF

    val isActive: Boolean
}
