/*
 * Property marker present only in source, dropped during compilation.
 */
package parcelable

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
internal annotation class SourceOnly
