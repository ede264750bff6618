package unnamed

import android.app.Activity

/**
 * The dialogs of the sign-up screen: the same progress and message dialogs as the login screen.
 */
class SignupGoogleSignInHelper(activity: Activity) : MessageView by LoginDialogsController(activity)
