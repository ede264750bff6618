/*
 * Screen that edits one form section. onCreate reads the form and section ids from the intent.
 * When the presenter's tree arrives, showLoading2 creates a SectionFragment in appliance_frame,
 * and the save overrides pass field edits on to the presenter. A finished save calls hideProgress,
 * which returns RESULT_OK and closes. Back asks the presenter to compare the section with its
 * snapshot, which leads to showEmpty (leave) or showError (unsaved-changes dialog). sectionId and
 * sectionFragment are the state that closing and record-group updates depend on.
 */
package com.gardalix.contracts.appliance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.gardalix.R
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.detail.section_fragment.SectionFragment
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import io.reactivex.Observable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityApplianceBinding
import unnamed.AppNavigator
import unnamed.ContactsBaseActivity
import unnamed.ContactsView
import unnamed.DialogHelper
import unnamed.ImageSource
import unnamed.NavigatorOwner
import unnamed.PresenterProvider
import unnamed.SectionCallbacks
import unnamed.ThrottledClickListener

class ApplianceActivity :
        ContactsBaseActivity(),
        SectionCallbacks,
        NavigatorOwner,
        ContactsView {

    private lateinit var binding: ActivityApplianceBinding

    @InjectPresenter
    lateinit var presenter: AppliancePresenter

    /**
     * Called by the generated binder, so presenterProvider must already be injected at that point
     * or the lateinit access throws.
     */
    @ProvidePresenter
    fun createPresenter(): AppliancePresenter =
            presenterProvider.get()

    @Inject
    lateinit var presenterProvider: PresenterProvider<AppliancePresenter>

    private var sectionId: Long? = null
    private var sectionFragment: SectionFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplianceBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The ids are taken only when both form_id and section_id are present. Otherwise sectionId
        // stays null, back does nothing, and notifySectionLeft returns early.
        if (intent != null &&
                (intent.getLongExtra("form_id", -1L) != -1L) &&
                (intent.getLongExtra("section_id", -1L) != -1L)
        ) {
            presenter.loadFormIfNeeded()
            savedId = intent.getLongExtra("form_id", -1L)
            // A missing next_form_version reads as -1.
            savedIndex = intent.getIntExtra("next_form_version", -1)
            sectionId = intent.getLongExtra("section_id", -1L)
        }

        if (intent.getStringExtra("section_name") != null) {
            supportActionBar?.apply {
                x(R.drawable.ic_back_nav)
                t(true)
                C()
                A(intent.getStringExtra("section_name"))
            }
        }

        binding.saveButton.setOnClickListener(ThrottledClickListener { presenter.onSaveClicked() })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.clear_all -> {
            // Before showLoading2 has created the fragment, this does nothing.
            sectionFragment?.refreshFields()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun saveInvoiceItems(
            formId: Long,
            formElement: FormElement?,
            invoiceItems: List<InvoiceItem>?
    ) {
        presenter.saveInvoiceItems(formId, formElement, invoiceItems)
    }

    override fun onLoadingCompleted() {
    }

    override fun onProgressCancelled() {
    }

    /**
     * A finished save reports RESULT_OK to the caller, finishes with the slide animation, then
     * hides the loading indicator.
     */
    override fun hideProgress() {
        setResult(Activity.RESULT_OK, Intent())
        closeScreen()
        hideLoading()
    }

    override fun onDestroy() {
        // notifySectionLeft does nothing unless both sectionId and sectionFragment are set.
        notifySectionLeft()
        binding.saveButton.setOnClickListener(null)
        super.onDestroy()
    }

    override fun onFormReset() {
        sectionFragment?.setEditable(true)
    }

    override fun onRecordGroupChanged(sectionId: Long, group: RecordGroup?) {
        // Updates for any other section are ignored.
        sectionFragment?.takeIf { it.sectionId == sectionId }?.let {
            it.updateFieldsFromRecord(sectionId, group)
        }
    }

    override fun onRecordGroupUpdated(sectionId: Long, group: RecordGroup?) {
        sectionFragment?.takeIf { it.sectionId == sectionId }?.onGroupUpdated(sectionId)
    }

    override fun onGroupRemoved(sectionId: Long) {
    }

    /**
     * Builds the fragment from savedId, savedIndex and sectionId, and replaces any earlier
     * fragment each time the presenter reports a loaded tree.
     */
    override fun showLoading2() {
        sectionFragment = SectionFragment.FACTORY.newInstance(
                savedId, savedIndex, sectionId, 0, true, true
        )
        sectionFragment?.let {
            replaceFragment(R.id.appliance_frame, it)
        }

    }

    /**
     * super is never called, so back alone does not close the screen. It closes only when the
     * presenter answers with showEmpty, or after discardChanges.
     */
    override fun onBackPressed() {
        sectionId?.let { presenter.requestSectionClose(it) }
    }

    fun getNavigator(): AppNavigator = appNavigator

    override fun openAppliance(
            cardType: ImageSource?,
            sectionId: Long,
            type: Int,
            recordId: Long,
            certId: String?
    ) {
        getNavigator().openAppliance(cardType, sectionId, type, recordId, certId)
    }

    override fun showEmpty() {
        // Runs before finish so the presenter can still drop this section's local record group.
        notifySectionLeft()
        finish()
    }

    override fun showContact(id: Long) {
        getNavigator().deleteRecordGroup(id)
    }

    /**
     * Choosing yes calls discardChanges, which restores the snapshot and then calls showEmpty to
     * leave.
     */
    override fun showError() {
        DialogHelper.showOkCancelDialogWithText(
                {
                    onDiscardChangesClicked(it)
                },
                getString(R.string.dialog_unsaved_changes_description),
                getString(R.string.dialog_unsaved_changes_title),
                getString(R.string.yes),
                getString(R.string.no),
                this
        )
    }

    override fun saveLocalRecordGroups(sectionId: Set<Long>?, vararg recordGroups: Long?) {
        presenter.saveLocalRecordGroups(sectionId, *recordGroups)
    }

    /**
     * Needs both the section id and the fragment, because the group is identified by the
     * fragment's dataListGroupId.
     */
    private fun notifySectionLeft() {
        val id = sectionId ?: return
        val fragment = sectionFragment ?: return
        presenter.removeLocalRecordGroup(id, fragment.dataListGroupId)
    }

    private fun closeScreen() {
        finish()
        overridePendingTransition(R.anim.right_to_left_1, R.anim.right_to_left)
    }

    /**
     * Scrolls to the bottom edge of the element's parent, then validates the element. A null
     * element or a parent that is not a View does nothing.
     */
    override fun scrollToElement(formElement: FormElementView<*>?) {
        val parent = formElement?.parent
        if (parent is View) {
            binding.scrollView.scrollTo(0, parent.bottom)
            formElement?.validate()
        }
    }

    override fun observeDataGroups(): Observable<ImageSource>? = presenter.getTreeObservable()

    override fun saveDataWithoutLinks(
            recordGroupId: Long,
            formElement: FormElement?,
            value: String?,
            sectionId: Long?
    ) {
        presenter.saveDataWithoutLinks(recordGroupId, formElement, value, sectionId)
    }

    override fun saveBooleanData(sectionId: Long, formElement: FormElement?, value: Boolean?) {
        presenter.saveBooleanData(sectionId, formElement, value)
    }

    override fun saveDataWithLinks(
            recordGroupId: Long,
            formElement: FormElement?,
            value: String?,
            regionId: Long?,
            propertyId: Long?
    ) {
        presenter.saveDataWithLinks(recordGroupId, formElement, value, regionId, propertyId)
    }

    private fun onDiscardChangesClicked(view: View) {
        presenter.discardChanges()
    }

}
