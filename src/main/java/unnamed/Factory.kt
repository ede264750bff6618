/*
 * A functional interface that turns a list of DataItem values into one Task, so a lambda can
 * implement it.
 */
package unnamed

fun interface Factory {
    fun create(items: List<DataItem>): Task
}
