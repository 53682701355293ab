/*
 * Type-use marker present only in source, dropped during compilation.
 */
package parcelable

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
internal annotation class SourceTypeOnly
