/*
 * Hosts the record-group screens in one fragment container. On a fresh start it reads a
 * RecordGroup3 chain and a parent id from the launching intent and shows a RecordGroupListFragment
 * for them. The list then calls back through RecordGroupHost to open another list through the
 * navigator, to show a RecordGroupFragment in the same container, or to set the toolbar title.
 * Every swap goes through showFragment, and only detail screens can be put on the back stack. The
 * toolbar's up arrow takes the same path as the back key.
 */
package com.gardalix.contracts.record_groups

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.gardalix.R
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.contracts.record_groups.record_group.RecordGroupFragment
import unnamed.AppNavigator
import unnamed.NavigatorProvider
import unnamed.RecordGroup3
import unnamed.RecordGroupActivityBinding
import unnamed.RecordGroupHost
import unnamed.navigator

class RecordGroupActivity : SyncableMvpActivity(),
    RecordGroupHost, NavigatorProvider {

    private lateinit var binding: RecordGroupActivityBinding

    fun provideNavigator(): AppNavigator = appNavigator

    /**
     * Replaces whatever fragment is in the container. The four animations are, in order, enter,
     * exit, pop-enter and pop-exit. When toBackStack is set, the back-stack entry is named by the
     * tag.
     */
    private fun showFragment(fragment: Fragment, tag: String, toBackStack: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.left_to_right_sliding_1,
            R.anim.left_to_right_sliding,
            R.anim.right_to_left_1,
            R.anim.right_to_left
        )
        if (toBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.replace(R.id.fragment_container, fragment, tag)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordGroupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarInclude.toolbar)
        this.setupActionBar()
        observeSyncWork(this)

        // On recreation the fragment manager restores the shown fragment itself, so adding the
        // list again would stack a second copy on top of it.
        if (savedInstanceState == null && intent != null) {
            // Without a chain extra the container stays empty.
            val chain = intent.getParcelableExtra<RecordGroup3>(KEY_CHAIN_RECORD_GROUP) ?: return
            // -1 stands for no parent when the extra is absent.
            val parentGroupId = intent.getLongExtra(KEY_PARENT_RECORD_GROUP_ID, -1)

            // The first list is not put on the back stack, so back with nothing stacked reaches
            // the default behaviour.
            showFragment(
                RecordGroupListFragment.newInstance(chain, parentGroupId),
                "RecordGroupListFragment" + chain.id
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled exactly like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** A record group's form leaves through its goBack, which asks first when an edit is unsaved. */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? RecordGroupFragment)?.goBack() ?: super.onBackPressed()
    }

    // ---- RecordGroupHost ----

    override fun openRecordGroupList(chain: RecordGroup3, parentId: Long?) {
        navigator().openRecordGroup(chain, parentId, false)
    }

    override fun showRecordGroup(chain: RecordGroup3, id: Long?, parentId: Long?) {
        // The detail is pushed only for nested roots or for the root chain itself. For example,
        // with chain.id 5 and root.id 5 it is pushed; with chain.id 7, root.id 5 and a root that
        // is not nested, it replaces the list.
        showFragment(
            RecordGroupFragment.newInstance(chain, id, parentId),
            "RecordGroupFragment" + chain.id,
            chain.root.isNested || chain.id == chain.root.id
        )
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun onRetrySync() {
    }

    companion object {
        /**
         * These are the intent extra keys read in onCreate.
         */
        private const val KEY_CHAIN_RECORD_GROUP = "chain_record_group"
        private const val KEY_PARENT_RECORD_GROUP_ID = "parent_record_group_id"
    }
}
