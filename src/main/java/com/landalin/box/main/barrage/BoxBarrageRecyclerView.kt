/*
 * A RecyclerView that scrolls itself in small steps while a lifecycle owner is resumed, and
 * reports each new last visible position through itemShowListener. observeLifecycle ties the loop
 * to the owner: resume sets the flag and launches a coroutine, stop clears it, and destroy cancels
 * the job. The loop waits on the IO dispatcher, then does its view work on the main thread, so the
 * layout manager must be a LinearLayoutManager.
 */
package com.landalin.box.main.barrage

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BoxBarrageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    /**
     * The running loop, cancelled before each new launch so only one loop scrolls at a time.
     */
    private var pollJob: Job? = null
    /**
     * Starts at 0, so a first visible position of 0 is not reported.
     */
    private var lastPosition = 0
    /**
     * Milliseconds between steps; at 2 px per step that is roughly 200 px per second, depending on
     * frame timing.
     */
    private val interval = 10L
    /**
     * Loop condition, set true on resume and false on stop or destroy.
     */
    private var polling = true

    var itemShowListener: ((Int) -> Unit)? = null

    fun observeLifecycle(owner: LifecycleOwner?) {
        //添加生命周期观察者 监听生命周期对应事件 做对应处理
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    polling = true
                    startPoll()
                }

                Lifecycle.Event.ON_STOP -> stopPoll()
                Lifecycle.Event.ON_DESTROY -> {
                    polling = false
                    pollJob?.cancel()
                }

                else -> {}
            }
        })
    }

    private fun startPoll() {
        pollJob?.cancel()
        pollJob = GlobalScope.launch(Dispatchers.IO) {
            while (polling) {
                delay(interval)
                // Layout reads and scrolling must happen on the main thread, while only the delay
                // runs on IO.
                withContext(Dispatchers.Main) {
                    try {
                        with(layoutManager as LinearLayoutManager) {
                            var pos = findLastVisibleItemPosition()
                            // Near the top of the Int range the list jumps back to its start, and
                            // the listener then gets 0 if it last saw another position.
                            if (pos >= Int.MAX_VALUE - 1) {
                                // 重置到初始位置
                                this@BoxBarrageRecyclerView.scrollToPosition(0)
                                pos = 0
                            }
                            if (lastPosition != pos) {
                                lastPosition = pos
                                itemShowListener?.invoke(lastPosition)
                            }
                            // The layout manager moves only along its own orientation, so one of
                            // the two offsets has no effect.
                            this@BoxBarrageRecyclerView.scrollBy(2, 2)
                        }
                    } catch (e: Throwable) {
                        // A failure, including the cast above, is printed and the loop tries again
                        // on the next tick.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun stopPoll() {
        polling = false
        pollJob?.cancel()
    }
}
