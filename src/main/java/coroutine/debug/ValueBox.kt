/*
 * Wraps one nullable reference, exposed as a plain JVM field.
 */
package coroutine.debug

class ValueBox(@JvmField val ref: Any?)
