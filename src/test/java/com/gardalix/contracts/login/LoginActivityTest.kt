package com.gardalix.contracts.login

import android.view.View
import android.widget.EditText
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.launchApp
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LoginActivityTest {

    @Before
    fun pointAtBackend() = TestBackend.pointAppAtIt()

    @Test
    fun loginWithEmailAndPasswordOpensHome() {
        val (email, password) = TestBackend.newAccount()
        val login = launchApp() as LoginActivity

        login.findViewById<EditText>(R.id.login_email_ed)!!.setText(email)
        login.findViewById<EditText>(R.id.login_password_ed)!!.setText(password)
        login.findViewById<View>(R.id.login_button)!!.performClick()

        awaitNextActivity(login, HomeActivity::class.java)
    }
}
