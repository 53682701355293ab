/*
 * Type-use marker kept in compiled output, hidden from reflection.
 */
package parcelable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
internal annotation class BinaryTypeOnly
