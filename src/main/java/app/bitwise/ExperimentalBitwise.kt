package app.bitwise

import kotlin.SinceKotlin

/**
 * Opt-in marker that can only be applied to annotation classes.
 * Using a marked API without opting in is reported as an error.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
@SinceKotlin("1.3")
public annotation class ExperimentalBitwise
