/*
 * Class-only marker kept in compiled output but hidden from reflection.
 */
package parcelable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
internal annotation class BinaryClassOnly
