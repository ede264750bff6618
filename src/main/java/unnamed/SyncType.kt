package unnamed

/**
 * The kinds of sync, each under the tag that travels in intents and work data ("sync_key") and
 * names its work.
 */
enum class SyncType(val tag: String) {
    /** The full sync the user starts, shown with progress. */
    FOREGROUND("foreground"),
    /** A full sync in the background, e.g. after a push. */
    BACKGROUND_FULL("background_full"),
    /** Lookups, record groups and one certificate. */
    BACKGROUND("background"),
    /** Company and user. */
    SETTINGS("settings"),
    SEND_EMAIL("send_email");

    companion object {
        fun fromTag(tag: String): SyncType? = values().firstOrNull { it.tag == tag }
    }
}
