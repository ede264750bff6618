/*
 * Hosts the reset-password flow. On first creation it inflates its layout and adds
 * ResetPasswordFragment to the container, and the fragments call navigateTo to leave for another
 * screen. Back and navigateTo both play slide animations, with the pair chosen by direction.
 */
package com.gardalix.contracts.reset_password

import android.content.Intent
import android.os.Bundle
import com.gardalix.R
import unnamed.ActivityResetPasswordBinding
import unnamed.BaseActivity

class ResetPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityResetPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A recreated screen gets its fragment back from the saved state. The fragment is not put
        // on the back stack, so Back leaves the screen.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, ResetPasswordFragment.newInstance(), "ResetPasswordFragment")
                .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the slide replaces the default exit animation.
        overridePendingTransition(R.anim.right_to_left_1, R.anim.right_to_left)
    }

    fun navigateTo(cls: Class<*>, isForward: Boolean) {
        // setFlags replaces all flags with CLEAR_TOP. If the target is already in the task, the
        // activities above it are finished, this one included.
        startActivity(Intent(this, cls).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        if (isForward) {
            overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
        } else {
            overridePendingTransition(R.anim.right_to_left_1, R.anim.right_to_left)
        }
    }
}
