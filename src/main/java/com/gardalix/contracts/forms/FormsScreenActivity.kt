/*
 * Hosts a searchable forms screen made of two FormsFragment instances stacked in one container,
 * with only one shown at a time; the eye toggle swaps them. Text typed in the search bar goes to
 * FormsScreenPresenter, which calls back setSearchText, showLoading or hideLoading and the
 * clear-button methods. A form action stores formId and formType so that onRetrySync can ask
 * FormDownloaderPresenter for that form again. showResult passes a downloaded FormDto to both
 * fragments. The fragment fields must be set, by addFragments or by tag lookup in onCreate, before
 * any toggle, because the show and hide helpers dereference them with !!.
 */
package com.gardalix.contracts.forms

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.gardalix.R
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.data.remote.dto.form.FormEntity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.FormsScreenBinding
import unnamed.FormsView
import unnamed.PresenterProvider
import unnamed.SyncEvent
import unnamed.SyncView
import unnamed.hideWithFade
import unnamed.showWithFade

class FormsScreenActivity : SyncableMvpActivity(), FormsFragment.FormInteractionListener, FormsView, SyncView<FormDto> {
    /**
     * Together with formType, this is the target of the next onRetrySync download.
     */
    private var formId: Long = -1
    private var formType = 1

    /**
     * True while hiddenFragment is the one on screen; only onPasswordToggleClick flips it.
     */
    private var passwordVisible = false
    private var visibleFragment: FormsFragment? = null
    private var hiddenFragment: FormsFragment? = null

    @InjectPresenter
    lateinit var formDownloaderPresenter: FormDownloaderPresenter

    @ProvidePresenter
    fun provideFormDownloaderPresenter(): FormDownloaderPresenter = formDownloaderPresenterProvider.get()

    /**
     * Must be assigned before Moxy calls provideFormDownloaderPresenter, or reading this lateinit
     * throws UninitializedPropertyAccessException; presenterFormScreenProvider has the same
     * requirement.
     */
    lateinit var formDownloaderPresenterProvider: PresenterProvider<FormDownloaderPresenter>

    private lateinit var binding: FormsScreenBinding

    @InjectPresenter
    lateinit var formsScreenPresenter: FormsScreenPresenter

    @ProvidePresenter
    fun provideFormsScreenPresenter(): FormsScreenPresenter = presenterFormScreenProvider.get()

    lateinit var presenterFormScreenProvider: PresenterProvider<FormsScreenPresenter>

    // Shows one of the two stacked fragments and hides the other.
    private fun setFragmentsVisible(hidden: Boolean) {
        val fm = supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        // hidden=true hides visibleFragment and shows hiddenFragment, and hidden=false does the
        // reverse, both in one animated transaction that is committed once.
        hideFragment(!hidden, fm)
        showFragment(hidden, fm)
        fm.commit()
    }

    private fun hideFragment(hidden: Boolean, fl: FragmentTransaction) {
        // Throws NullPointerException if the chosen field is null; a fragment that is not yet
        // added is skipped rather than hidden.
        val fragment = (if (hidden) hiddenFragment else visibleFragment)!!
        if (fragment.isAdded) {
            fl.hide(fragment)
        }
    }

    private fun showFragment(hidden: Boolean, fl: FragmentTransaction) {
        val fragment = (if (hidden) hiddenFragment else visibleFragment)!!
        if (fragment.isAdded) {
            fl.show(fragment)
        }
    }

    /**
     * Stores the new instance in the matching field as well as returning it, so the caller and the
     * field hold the same object.
     */
    private fun createFragment(hidden: Boolean): FormsFragment {
        val f: FormsFragment
        if (hidden) {
            hiddenFragment = FormsFragment.newInstance(true)
            f = hiddenFragment!!
        } else {
            visibleFragment = FormsFragment.newInstance(false)
            f = visibleFragment!!
        }
        return f
    }

    /**
     * Runs only on a fresh start: hiddenFragment is added and hidden, then visibleFragment is
     * added over it in forms_container, all in one transaction; the tags let onCreate find both
     * after recreation.
     */
    private fun addFragments() {
        val fm = supportFragmentManager.beginTransaction()
        hiddenFragment = createFragment(true)
        visibleFragment = createFragment(false)
        fm.add(
            R.id.forms_container, hiddenFragment!!, HIDDEN_TAG
        )
        fm.hide(hiddenFragment!!)
        fm.add(
            R.id.forms_container, visibleFragment!!, VISIBLE_TAG
        )
        fm.commit()
    }

    private fun onPasswordToggleClick(v: View) {
        if (passwordVisible) {
            passwordVisible = false
            binding.content.visibilityToggle.setImageResource(R.drawable.ic_eye_slash_hide)
        } else {
            passwordVisible = true
            binding.content.visibilityToggle.setImageResource(R.drawable.ic_eye_hide)
        }
        // Example: the first click sets passwordVisible to true, shows the eye_hide icon and
        // brings hiddenFragment forward; a second click brings visibleFragment back.
        setFragmentsVisible(passwordVisible)
        clearForm()
    }

    private fun onClearClick(v: View) {
        // Setting empty text fires searchWatcher, so the presenter also receives an empty query.
        binding.content.searchBar.searchInput.setText("")
    }

    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Every change submits a query; trimming with it <= ' ' drops leading and trailing
            // spaces and control characters, so two spaces, abc and a newline are sent as abc.
            formsScreenPresenter.submitQuery(charSequence.toString().trim { it <= ' ' })
        }
    }

    private fun setupSearchField() {
        binding.content.searchBar.searchInput.apply {
            hint = getString(R.string.new_certificates_search_hint)
            addTextChangedListener(searchWatcher)
        }
    }

    override fun showClearButton() {
        binding.content.searchBar.clearButton.showWithFade()
    }

    override fun hideClearButton() {
        binding.content.searchBar.clearButton.hideWithFade()
    }

    override fun onVersionSelected(formId: Long, formType: Int) {
        appNavigator.openExistingForm(formId, formType)
    }

    override fun hideLoading() {
        binding.content.searchBar.loadingIndicator.hideWithFade()
    }

    /**
     * Stores the target before showRefreshing so that onRetrySync has an id to download.
     */
    override fun onFormActionRequested(formId: Long, formType: Int) {
        this.formId = formId
        this.formType = formType
        showRefreshing()
    }

    override fun showLoading() {
        binding.content.searchBar.loadingIndicator.showWithFade()
    }

    override fun onFormSelected(formId: Long, formType: Int, formName: String) {
        appNavigator.openFormNamed(formId, formType, formName)
    }

    /**
     * formId is -1 until onFormActionRequested runs and again once the form is downloaded, so a
     * retry then does nothing.
     */
    override fun onRetrySync() {
        if (formId != -1L) {
            formDownloaderPresenter.downloadForm(formId, formType)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        clearForm()
        observeSyncWork(this)

        binding.content.visibilityToggle.setOnClickListener {
            onPasswordToggleClick(it)
        }
        binding.content.searchBar.clearButton.setOnClickListener {
            onClearClick(it)
        }
        setupSearchField()
        // On recreation the fragment manager restores both fragments itself, and adding them again
        // would stack duplicates; instead the fields are re-linked by tag and stay null if a tag
        // is not found.
        if (savedInstanceState == null) {
            addFragments()
        } else {
            hiddenFragment = supportFragmentManager.findFragmentByTag(HIDDEN_TAG) as FormsFragment?
            visibleFragment = supportFragmentManager.findFragmentByTag(VISIBLE_TAG) as FormsFragment?
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_forms, menu)

        return true
    }

    /**
     * Removes the listeners set in onCreate and setupSearchField, so the views stop referring to
     * this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.content.visibilityToggle.setOnClickListener(null)
        binding.content.searchBar.searchInput.removeTextChangedListener(searchWatcher)
        binding.content.searchBar.clearButton.setOnClickListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The platform up button only closes the screen, while the item with the app's own
            // home id first calls clearForm and hideSyncDialog.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.home -> {
                clearForm()
                hideSyncDialog()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setSearchText(txt: String) {
        // Both fragments filter on the same text, so the current query still applies after a
        // toggle; ?. skips a field that is null.
        visibleFragment?.search(txt)
        hiddenFragment?.search(txt)
    }

    override fun showEvent(syncEvent: SyncEvent<FormDto>) {
        syncablePresenter.handleSyncEvent(syncEvent)
    }

    override fun <T> showResult(result: T) {
        super.showResult(result)
        if (result != null && result is FormDto) {
            // Resetting formId first turns a later onRetrySync into a no-op. Both fragments open
            // the form, so it appears whichever one is shown. Results of other types only reach
            // super.showResult.
            formId = -1
            hiddenFragment?.openForm(result as FormEntity)
            visibleFragment?.openForm(result as FormEntity)
        }
    }

    /**
     * Read from boolean resources, so the value follows the resource qualifiers of the current
     * configuration.
     */
    override val isTablet: Boolean
        get() = resources.getBoolean(R.bool.big_tablet)

    override val isLandscape: Boolean
        get() = resources.getBoolean(R.bool.landscape)

    companion object {
        // Fragment tags used by addFragments and by the restore branch of onCreate.
        private const val VISIBLE_TAG = "visible_tag"
        private const val HIDDEN_TAG = "hidden_tag"
    }
}
