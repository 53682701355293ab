/*
 * Routes suppressed-exception handling to Throwable's own methods on Android 19 and later, or when
 * the SDK level is unknown, and otherwise to the inherited implementation. The file suppression
 * lets it extend Kotlin's internal PlatformImplementations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package throwable

import kotlin.internal.PlatformImplementations

internal open class ThrowableSuppression : PlatformImplementations() {

    // Android SDK level read through reflection; null when it can't be read or isn't positive.
    object SdkVersion {

        @JvmField
        val sdkInt: Int? = try {
            val sdkInt = Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            // A zero or negative value is treated as unreadable.
            if (sdkInt != null && sdkInt > 0) sdkInt else null
        } catch (e: Throwable) {
            null
        }
    }

    fun isAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // An unknown SDK counts as new enough; without android.os.Build the lookup throws, yields
        // null and passes.
        return sdkInt == null || sdkInt >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (isAtLeast(19)) {
            exception.suppressed.asList()
        } else {
            super.getSuppressed(exception)
        }
    }
}
