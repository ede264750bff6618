/*
 * A bottom sheet that lists certificate validation warnings, driven by WarningPresenter through
 * Moxy. onAttach casts the host activity to SyncDialogFragment.IActivityInteraction. onViewCreated
 * asks the presenter to load warnings. The presenter answers with prepareWarningList then
 * showWarnings, or with closeDialog when nothing is left. A tapped warning goes to
 * presenter.resolveWarning, which replies through openCertificateForm. That hands the ids to the
 * host activity and dismisses the sheet.
 */
package com.gardalix.contracts.home.warning_dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardalix.R
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BottomSheetWarningsBinding
import unnamed.CertificateWarning
import unnamed.MvpBottomSheetFragment
import unnamed.PresenterProvider
import unnamed.SpaceItemDecoration
import unnamed.SyncDialogFragment
import unnamed.WarningItemHolder
import unnamed.WarningListAdapter
import unnamed.WarningView

class WarningBottomSheet : MvpBottomSheetFragment(), WarningView, WarningItemHolder.Listener {

    private var adapter: WarningListAdapter? = null

    /**
     * This must be assigned before Moxy calls providePresenter, or the lateinit access throws.
     */
    lateinit var presenterProvider: PresenterProvider<WarningPresenter>

    @InjectPresenter
    lateinit var presenter: WarningPresenter

    private lateinit var binding: BottomSheetWarningsBinding

    private lateinit var activityInteraction: SyncDialogFragment.IActivityInteraction

    companion object {
        fun newInstance() = WarningBottomSheet()
    }

    @ProvidePresenter
    fun providePresenter(): WarningPresenter = presenterProvider.get()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement the interface. Otherwise the cast failure is
            // rethrown as a ClassCastException with its own message.
            activityInteraction = activity as SyncDialogFragment.IActivityInteraction
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement ISettingsInteraction")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetWarningsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            dismissOnClick(it)
        }
        presenter.loadWarnings()
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun showWarnings(certificateWarnings: List<CertificateWarning>) {
        // The adapter stays null until prepareWarningList runs, so rows only appear when the
        // presenter calls that first. The loading view is hidden either way.
        adapter?.addWarnings(certificateWarnings)
        binding.loadingView.visibility = View.GONE
    }

    override fun prepareWarningList() {
        // The adapter, layout manager and spacing decoration are created only once. Later calls
        // only clear the rows, so a repeat load replaces the warnings instead of appending to
        // them.
        if (adapter == null) {
            adapter = WarningListAdapter(this)
            binding.warningsList.layoutManager = LinearLayoutManager(activity)
            binding.warningsList.addItemDecoration(
                SpaceItemDecoration(resources.getInteger(R.integer.space_16dp))
            )
            binding.warningsList.adapter = adapter
        }
        adapter!!.clearWarnings()
    }

    override fun closeDialog() {
        dismiss()
    }

    /**
     * The clicked view is not used, and the click only dismisses the sheet.
     */
    private fun dismissOnClick(view: View) = dismiss()

    override fun onWarningClick(certificateId: Long, kind: Int, firstId: Long, secondId: Long) {
        presenter.resolveWarning(certificateId, kind, firstId, secondId)
    }

    override fun openCertificateForm(
        certificateId: Long,
        formId: Long,
        kind: Int,
        firstId: Long,
        secondId: Long,
    ) {
        // Forwards all ids to the host activity, then closes the sheet.
        activityInteraction.openCertificateFromWarning(certificateId, formId, kind, firstId, secondId)
        dismiss()
    }
}
