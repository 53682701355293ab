/*
 * Wraps the platform CountDownTimer so that its ticks and its finish go to one replaceable
 * listener. The secondary constructors take a raw listener, a listener for minutes and seconds
 * digits, or a finish-only listener, and adapt the last two to TimerListener. Ticks keep firing on
 * the platform schedule no matter which listener is set.
 */
package app.countdown

import android.os.CountDownTimer

class ListenerCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Nullable so that clear can detach it. Each callback is skipped while it is null, but the
     * countdown itself keeps running.
     */
    var clearListener: TimerListener? = null

    constructor(
        millisInFuture: Long,
        countDownInterval: Long,
        timerListener: FormattedTimerListener
    ) :
            this(millisInFuture, countDownInterval) {
        clearListener = FormattedTimerAdapter(timerListener)
    }

    constructor(
        millisInFuture: Long,
        countDownInterval: Long,
        timerListener: TimerListener
    ) :
            this(millisInFuture, countDownInterval) {
        clearListener = timerListener
    }

    constructor(
        millisInFuture: Long,
        countDownInterval: Long,
        timerListener: FinishListener
    ) :
            this(millisInFuture, countDownInterval) {
        clearListener = FinishOnlyAdapter(timerListener)
    }

    fun clear() {
        clearListener = null
    }

    override fun onTick(millisUntilFinished: Long) {
        clearListener?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        clearListener?.onFinish()
    }

    interface TimerListener {
        fun onTick(millisUntilFinished: Long)

        fun onFinish()
    }

    interface FormattedTimerListener {
        fun onTick(minutes: Long, tensOfSeconds: Long, onesOfSeconds: Long)

        fun onFinish()
    }

    interface FinishListener {
        fun onFinish()
    }

    // Splits the remaining time into minutes and the two digits of the seconds.
    class FormattedTimerAdapter(private val mFormatStyleListener: FormattedTimerListener) :
        TimerListener {

        /**
         * For example, 754000 ms is 754 s, which gives minutes 12, seconds 34, tens 3 and ones 4.
         * Any part of a second is dropped by integer division.
         */
        override fun onTick(millisUntilFinished: Long) {
            val minutes = millisUntilFinished / 1000 / 60
            val seconds = millisUntilFinished / 1000 % 60
            val tensOfSeconds = seconds / 10
            val onesOfSeconds = seconds % 10
            mFormatStyleListener.onTick(minutes, tensOfSeconds, onesOfSeconds)
        }

        override fun onFinish() {
            mFormatStyleListener.onFinish()
        }

    }

    class FinishOnlyAdapter(private val mFormatStyleListener: FinishListener) :
        TimerListener {

        /**
         * Ticks are ignored and only the finish is passed on.
         */
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            mFormatStyleListener.onFinish()
        }

    }
}
