package unnamed

/** The rows a message popup shows: one per line of the message. */
object MessageItems {
    fun from(message: String): List<String> = message.lines().filter { it.isNotBlank() }
}
