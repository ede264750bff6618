package unnamed

/**
 * Where a sync run is: started, progressing, failed or finished.
 */
enum class SyncEventType {
    START, IN_PROGRESS, ERROR, SUCCESS_FINISH
}
