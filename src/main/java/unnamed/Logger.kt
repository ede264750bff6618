/*
 * Contract for a log sink that takes a priority, an optional message, an optional throwable and
 * extra arguments.
 */
package unnamed

interface Logger {

    fun log(priority: Int, message: String?, throwable: Throwable?, vararg args: Any?)
}
