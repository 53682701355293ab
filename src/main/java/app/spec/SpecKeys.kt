/*
 * Declares two compile-time string constants, grouped in one singleton object so they can be
 * shared as keys.
 */
package app.spec

object SpecKeys {
    const val REQUEST_KEY = "com.melnorel.douxiang.spec_SpecKey_request"
    const val IS_EXCHANGE_KEY = "com.melnorel.douxiang.spec.SpecKey_is_exchange"
}
