package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.gardalix.R
import com.gardalix.data.ErrorAlertDto

/**
 * The dialogs of the login and sign-up screens: one progress dialog and the message, sign-in
 * error and server alert dialogs.
 */
class LoginDialogsController(private val activity: Activity) : MessageView {

    private val progressDialog = ProgressDialogHelper(activity, R.string.login_screen_progress)

    fun showProgress() = progressDialog.show()

    fun hideProgress() = progressDialog.dismiss()

    override fun showLoading() = showProgress()

    override fun hideLoading() = hideProgress()

    override fun showContent() = hideProgress()

    override fun showMessage(msg: String) {
        hideProgress()
        DialogHelper.showErrorDialog(msg, activity)
    }

    fun showSignInError() {
        hideProgress()
        DialogHelper.showErrorDialog(activity.getString(R.string.login_screen_sign_in_error), activity)
    }

    /**
     * A server alert; its button opens the link the alert carries, if any.
     */
    fun showErrorAlert(errorAlert: ErrorAlertDto?) {
        hideProgress()
        errorAlert ?: return
        val link = errorAlert.buttonLink
        val listener = if (link.isNullOrEmpty()) null else View.OnClickListener {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        DialogHelper.showAlertDialog(listener, errorAlert.alertText, errorAlert.alertTitle, activity)
    }

    override fun dismiss() = hideProgress()

    fun clear() = hideProgress()
}
