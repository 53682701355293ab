/*
 * Holds INVALID, a shared -1 sentinel visible within this module.
 */
package app.box.detail

internal object BoxConstants {
    const val INVALID = -1
}
