/*
 * Shows the launch screen: it records an app start, makes sure both storage permissions are
 * granted, and only then asks the presenter to check the connection. The presenter answers through
 * openLogin or openMain. requestStoragePermissions is the single gate. It calls the presenter when
 * both permissions are held, and otherwise asks the system. The result handler calls it again on
 * success, so the presenter is reached the same way in both cases.
 */
package com.gardalix

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.gardalix.contracts.splash.SplashPresenter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.PermissionChecker
import unnamed.PresenterProvider
import unnamed.SplashView

class SplashActivity : BaseActivity(), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    /**
     * Moxy calls this to create the presenter, so presenterProvider must already be injected at
     * that moment.
     */
    @ProvidePresenter
    fun providePresenter(): SplashPresenter = presenterProvider.get()

    @Inject
    lateinit var presenterProvider: PresenterProvider<SplashPresenter>

    @Inject
    lateinit var analytics: Analytics

    /**
     * Unlike openMain, the splash is not finished here.
     */
    override fun openLogin() {
        navigator.openLogin(false, null)
    }

    override fun openMain() {
        navigator.openHomeFromLogin(false)
        // Finishing removes the splash from the back stack, and the transition set right after
        // replaces the default exit animation.
        finish()
        overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state means recreation, for example after rotation, so a start is counted only
        // once per launch.
        if (savedInstanceState == null) {
            analytics.trackAppStart()
        }
        requestStoragePermissions()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is not handled on the splash screen
        if (keyCode == KeyEvent.KEYCODE_BACK) return false
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are left to the superclass.
        if (requestCode == REQUEST_PERM_READ_STORAGE) {
            val result = PermissionChecker.allGranted(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                permissions,
                grantResults
            )
            // Calling the request again now finds everything granted, so checkConnection has
            // one entry point. On denial only a toast shows and the splash stays open.
            if (result) {
                requestStoragePermissions()
            } else {
                Toast.makeText(this, R.string.permission_result_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun requestStoragePermissions() {

        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Both permissions must be held; if even one is missing, the whole array is requested
        // again, including the one already granted.
        if (permissions.all { PermissionChecker.hasPermission(this, it) }) {
            presenter.checkConnection()
            return
        }

        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERM_READ_STORAGE)
    }

    companion object {
        /**
         * Ties the request to its result in onRequestPermissionsResult.
         */
        private const val REQUEST_PERM_READ_STORAGE = 111
    }
}
