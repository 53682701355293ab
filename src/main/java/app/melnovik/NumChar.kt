/*
 * Holds one character of a displayed amount and its position.
 */
package app.melnovik

data class NumChar(val position: Int, val char: Char)
