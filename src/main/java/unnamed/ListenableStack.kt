package unnamed

import java.util.Stack

/**
 * A stack that tells its listener about the top item on request and when it is popped or empty.
 */
class ListenableStack<T>(private val stack: Stack<T>) {

    interface Listener<T> {
        fun onPopped(item: T)
        fun onNext(item: T)
        fun onEmpty()
    }

    private var listener: Listener<T>? = null

    fun setListener(listener: Listener<T>?) {
        this.listener = listener
    }

    fun size(): Int = stack.size

    /**
     * Hands the top item to the listener, or reports that nothing is left.
     */
    fun notifyNext() {
        if (stack.isEmpty()) listener?.onEmpty() else listener?.onNext(stack.peek())
    }

    /**
     * Removes the top item; a pop on an empty stack does nothing.
     */
    fun pop() {
        if (stack.isEmpty()) return
        listener?.onPopped(stack.pop())
    }
}
