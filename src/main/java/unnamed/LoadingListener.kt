package unnamed

/** Shown while a file is picked, downloaded or saved for a form element. */
interface LoadingListener {
    fun showLoading()

    fun hideLoading()
}
