/*
 * Provides three shared executors: one serial background thread, a pool of three threads, and one
 * that hands work to the Android main thread.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {

    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // post() queues the runnable on the main looper, so it runs later even when execute()
            // is itself called on the main thread.
            handler.post(command)
        }
    }

    val singleThreadExecutor: Executor = Executors.newSingleThreadExecutor()
    val fixedThreadPool: Executor = Executors.newFixedThreadPool(3)
    val mainThreadExecutor: Executor = MainThreadExecutor()
}
