package app.update

import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File

/** A downloaded APK handed over when the screen that asked for it is gone. */
object DownloadEvents {
    private val events = MutableSharedFlow<File?>(extraBufferCapacity = 1)

    fun getEvents() = events
}
