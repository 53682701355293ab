/*
 * Lifecycle contract for bubble animators: prepare, size to bounds, release.
 */
package app.bubble

abstract class BaseAnimator {
    abstract fun release()

    abstract fun prepare()

    abstract fun setBounds(width: Int, height: Int)
}
