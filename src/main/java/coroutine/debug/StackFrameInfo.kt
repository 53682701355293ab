/*
 * Coroutine stack frame that returns a fixed StackTraceElement and points to the given caller
 * frame.
 */
package coroutine.debug

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * 自定义类伪装 StackTraceElement
 */
internal class StackFrameInfo(
    override val callerFrame: CoroutineStackFrame?,
    private val stackTraceElement: StackTraceElement
) : CoroutineStackFrame {

    override fun getStackTraceElement(): StackTraceElement {
        return stackTraceElement
    }
}
