/*
 * Checks that logging in with a freshly created backend account takes the app from the login
 * screen to Home.
 */
package com.gardalix.contracts.login

import com.gardalix.AppTestRunner
import com.gardalix.TestBackend
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.launchApp
import com.gardalix.logIn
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

        logIn(login, email, password)

        // No explicit assertion: the test passes only if waiting for HomeActivity after login
        // succeeds.
        awaitNextActivity(login, HomeActivity::class.java)
    }
}
