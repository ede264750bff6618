package unnamed

/**
 * Sets up WorkManager with the app's worker factory; the application calls it once at start.
 */
interface InjectorApi {
    fun initialize()
}
