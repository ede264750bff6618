package unnamed

/**
 * Host of a form's file transfers: an element registers while attached, to hear of its loading
 * and of the files that arrive for it.
 */
interface AttachmentListener {
    fun register(listener: FileTransferListener)

    fun registerForm(listener: LoadingListener)

    fun unregister(listener: FileTransferListener)

    fun unregisterForm(listener: LoadingListener)
}
