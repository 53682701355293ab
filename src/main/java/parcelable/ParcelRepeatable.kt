/*
 * Repeatable marker for classes and properties, discarded after compilation.
 */
package parcelable

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
internal annotation class ParcelRepeatable
