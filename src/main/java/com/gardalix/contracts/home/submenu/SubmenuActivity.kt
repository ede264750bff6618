/*
 * Shows the submodules passed in the launching intent and opens the gas rate calculator when a
 * calculator submodule is tapped. onCreate reads the "submodule" and "title" extras before
 * setupRecyclerView runs, because the adapter is built from the modules list. Sync observation is
 * started through the base class, and this screen ignores sync retries.
 */
package com.gardalix.contracts.home.submenu

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardalix.R
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.contracts.gas_rate_calculator.GasRateCalculatorActivity
import com.gardalix.data.remote.dto.ui_response.SubModule
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl
import unnamed.ActivitySubmenuBinding
import unnamed.DividerDecoration
import unnamed.SubmoduleAdapter

class SubmenuActivity : SyncableMvpActivity() {

    private lateinit var binding: ActivitySubmenuBinding

    private var adapter: SubmoduleAdapter? = null
    private var modules: List<SubModule>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubmenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is null when the intent has no "submodule" extra.
        modules = intent.getParcelableArrayListExtra("submodule")
        intent.getStringExtra("title")?.let(::setTitle)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupToolbar()

        setupRecyclerView()
        observeSyncWork(this)
    }

    private fun setupRecyclerView() {
        // The check is true only for a non-null empty list. A null list goes on to the adapter
        // construction below.
        if (modules?.isEmpty() == true) {
            return
        }
        adapter = SubmoduleAdapter(
            modules = modules!!,
            itemClickHandler = { it?.let { subModule ->
                val module = subModule.module
                // Only a submodule whose module string equals CALCULATOR's module opens anything.
                // Taps on other submodules do nothing.
                if (module != null && module.isNotEmpty() && module == UIRepositoryImpl.Module.CALCULATOR.module) {
                    launchCalculator(subModule.tabName)
                }
            } }
        )

        binding.submodulesList.adapter = adapter
        binding.submodulesList.setHasFixedSize(false)
        binding.submodulesList.addItemDecoration(DividerDecoration(height = resources.getDimensionPixelSize(R.dimen.dividerHeight)))
        binding.submodulesList.layoutManager = LinearLayoutManager(this)
        binding.submodulesList.isNestedScrollingEnabled = false
    }

    private fun launchCalculator(title: String?) {
        // The submodule's tabName becomes the calculator screen's "title" extra.
        Intent(this, GasRateCalculatorActivity::class.java).apply {
            putExtra("title", title)
            startActivity(this)
            // This is called right after startActivity so the sliding animation applies to this
            // launch.
            overridePendingTransition(
                R.anim.left_to_right_sliding_1,
                R.anim.left_to_right_sliding
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow acts as back, and the item is still passed on to super.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRetrySync() {}

    override fun onDestroy() {
        // Drops the adapter reference before the base class tears the activity down.
        adapter = null
        super.onDestroy()
    }

    companion object
}
