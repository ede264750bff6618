package unnamed

/**
 * Gives the id of the signed-in user. The graph builds it from the user data preferences.
 */
fun interface UserIdGetter {
    fun getUserId(): Long
}
