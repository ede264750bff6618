/*
 * Shows a two-tab pager, titled metric and imperial, with a toolbar item that toggles the device
 * torch. flashlightOn holds the torch state, and toggleFlashlight sets it from whatever
 * turnOnFlashlight or turnOffFlashlight returns. From API 23 both helpers drive the torch of the
 * first CameraManager camera id. Below API 23 a Camera is opened and kept in camera until it is
 * released. onDestroy switches the torch off if it is still on.
 */
package com.gardalix.contracts.gas_rate_calculator

import android.annotation.TargetApi
import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.gardalix.R
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.GasRateCalculatorBinding
import unnamed.GasRatePagerAdapter
import unnamed.r

class GasRateCalculatorActivity : SyncableMvpActivity() {

    private lateinit var binding: GasRateCalculatorBinding
    /**
     * Set in onCreateOptionsMenu; until then every icon update is skipped through the safe calls.
     */
    private var menu: Menu? = null
    /**
     * Only changed from the helpers' return values, so a failed switch-on leaves it false.
     */
    private var flashlightOn = false
    private var camera: Camera? = null

    /**
     * Left empty, so a sync retry has no effect on this screen.
     */
    override fun onRetrySync() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create and initialize binding
        binding = GasRateCalculatorBinding.inflate(layoutInflater)

        setSupportActionBar(binding.toolbar)
        setContentView(binding.root)
        setupActionBar()

        // The title extra is optional; without it the default activity title stays.
        val title = intent.getStringExtra("title")

        title?.let {
            setTitle(it)
        }

        observeSyncWork(this)
        setupTabs()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_gas_rate, menu)
        this.menu = menu
        return true
    }

    override fun onDestroy() {
        // Stops the torch from being left on, and the old Camera left open, after the screen
        // closes.
        if (flashlightOn) turnOffFlashlight()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.flashlight -> toggleFlashlight()
        }
        // Handled items still fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun showNoFlashlightMessage() {
        setFlashIconOff()
        Toast.makeText(this, getString(R.string.your_device_doesnt_have_a_flashlight), Toast.LENGTH_SHORT).show()
    }

    private fun setupTabs() {
        val adapter = GasRatePagerAdapter(this)
        binding.viewPager.adapter = adapter

        // Only positions 0 and 1 get text; any other tab would stay blank.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.r(getString(R.string.metric))
                1 -> tab.r(getString(R.string.imperial))
            }
        }.attach()
    }

    private fun toggleFlashlight() {
        flashlightOn = if (!flashlightOn) {
            turnOnFlashlight()
        } else {
            turnOffFlashlight()
        }
    }

    private fun setFlashIconOff() {
        menu?.findItem(R.id.flashlight)?.setIcon(R.drawable.flashlight)
    }

    private fun setFlashIconOn() {
        menu?.findItem(R.id.flashlight)?.setIcon(R.drawable.flashlight_selected)
    }

    @TargetApi(23)
    @Suppress("DEPRECATION")
    private fun turnOffFlashlight(): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cameraManager = getSystemService(Context.CAMERA_SERVICE) as? CameraManager
                // An empty id list makes get(0) throw; the catch below then shows the
                // no-flashlight message.
                val cameraId = cameraManager?.cameraIdList?.get(0)
                cameraId?.let {
                    setFlashIconOff()
                    // The icon is reset before setTorchMode, so it shows off even if that call
                    // throws.
                    cameraManager!!.setTorchMode(it, false)
                    return false
                }
                // Reached only when there is no CameraManager or no camera id.
                showNoFlashlightMessage()
            } else {
                val params = camera?.parameters

                params?.flashMode = Camera.Parameters.FLASH_MODE_OFF

                camera?.parameters = params
                camera?.stopPreview()
                camera?.release()
                setFlashIconOff()
                camera = null
                return false
            }
        } catch (e: Exception) {
            showNoFlashlightMessage()
            camera?.release()
            camera = null
        }
        // Every path returns false, so flashlightOn ends false even when switching off failed.
        return false
    }

    @TargetApi(23)
    @Suppress("DEPRECATION")
    private fun turnOnFlashlight(): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cameraManager = getSystemService(Context.CAMERA_SERVICE) as? CameraManager
                val cameraId = cameraManager?.cameraIdList?.get(0)

                cameraId?.let {
                    // The icon changes only after setTorchMode returns without throwing.
                    cameraManager!!.setTorchMode(cameraId, true)
                    setFlashIconOn()
                    return true
                }
                showNoFlashlightMessage()
            } else {
                // Before API 23 the opened Camera stays in camera until turnOffFlashlight, or a
                // failure below, releases it and sets it back to null.
                camera = Camera.open()
                val params = camera?.parameters

                params?.flashMode = Camera.Parameters.FLASH_MODE_TORCH

                camera?.parameters = params
                camera?.startPreview()
                setFlashIconOn()
                return true
            }
        } catch (e: Exception) {
            // Dropping the failed Camera lets the next toggle open a fresh one.
            camera?.release()
            camera = null
            showNoFlashlightMessage()
        }
        return false
    }
}
