/*
 * Shows form categories in a list, inside an activity that must implement FormInteractionListener,
 * and passes user actions on to FormsPresenter or to that listener. Moxy obtains the presenter
 * through createPresenter, which reads presenterProvider, so that field must be set before the
 * presenter is first requested. In onViewCreated the list is built first, with a layout chosen
 * from the listener's tablet and landscape flags. Only on a first creation does the fragment then
 * ask the presenter to subscribe to categories for the type flag read from its arguments. The
 * presenter drives the screen back through the FormsView methods, which cover progress, empty
 * state, list visibility, category data and single-form updates. Showing the current version needs
 * both storage permissions; if either is missing, both are requested under code 154, and the
 * result either retries the action or shows a toast.
 */
package com.gardalix.contracts.forms

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gardalix.R
import com.gardalix.contracts.forms.contracts.forms_contract.FormsPresenter
import com.gardalix.data.db.tables.FormCategory
import com.gardalix.data.remote.dto.form.FormEntity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseFragment
import unnamed.FormAdapter
import unnamed.FormCategoriesAdapter
import unnamed.FormsBinding
import unnamed.FormsView
import unnamed.GridSpacingDecoration
import unnamed.LinearSpacingDecoration
import unnamed.PresenterProvider
import unnamed.ScreenUtils
import java.util.Locale

class FormsFragment : BaseFragment(), FormsView {

    /**
     * These are callbacks the host activity must provide, since onAttach throws if it does not;
     * the two flags choose the list layout in setupRecyclerView.
     */
    interface FormInteractionListener {
        fun onVersionSelected(formId: Long, version: Int)

        fun onFormActionRequested(formId: Long, version: Int)

        fun onFormSelected(formId: Long, version: Int, formName: String)

        val isTablet: Boolean

        val isLandscape: Boolean
    }

    /**
     * This must be assigned before Moxy calls createPresenter, or the lateinit access throws.
     */
    lateinit var presenterProvider: PresenterProvider<FormsPresenter>
    private lateinit var binding: FormsBinding
    /**
     * Copied from the "type" argument in onCreate, then passed to the adapter, to searchForms and
     * to subscribeToCategories.
     */
    private var type = false

    /**
     * Set in onAttach and cleared in onDetach, so the safe calls drop any callbacks that arrive
     * while the fragment is detached.
     */
    private var listener: FormInteractionListener? = null

    @InjectPresenter
    lateinit var presenter: FormsPresenter

    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(false)

        // A null listener counts as a phone in portrait, which gives a single-column linear list.
        val isTablet = listener?.isTablet == true
        val isLandscape = listener?.isLandscape == true

        // For example, a tablet in landscape gets 3 staggered columns and a phone in portrait gets
        // a linear list; tablet portrait and phone landscape both get 2 columns.
        val layoutManager = when {
            isTablet && isLandscape -> StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            !isTablet && !isLandscape -> LinearLayoutManager(activity)
            else -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }

        binding.recyclerView.layoutManager = layoutManager
        // The spacing depends only on the tablet flag, so a phone in landscape gets linear spacing
        // on its 2-column grid.
        binding.recyclerView.addItemDecoration(
            when {
                isTablet -> GridSpacingDecoration(resources.getInteger(R.integer.space_16dp))
                else -> LinearSpacingDecoration(resources.getInteger(R.integer.space_16dp))
            }
        )

        // Events that carry a null entity are ignored. Favourite, hide and show events go to the
        // presenter, while preview and edit go straight to the listener with the entity's
        // nextVersion.
        val adapter = FormCategoriesAdapter(type, object : FormAdapter.FormInteraction {
            override fun onFormSelected(groupPosition: Int, itemPosition: Int, entity: FormEntity?, isRecent: Boolean) {
                entity?.let {
                    presenter.setPendingForm(groupPosition, itemPosition, it, isRecent)
                }
            }

            override fun onFavoriteAdded(formId: Long) {
                presenter.addToFavourites(formId)
            }

            override fun onFavoriteRemoved(formId: Long) {
                presenter.removeFromFavourites(formId)
            }

            override fun onShow(vararg formIds: Long) {
                presenter.removeFromHidden(formIds)
            }

            override fun onHide(vararg formIds: Long) {
                presenter.hideForms(formIds)
            }

            override fun onFormPreview(entity: FormEntity?) {
                entity?.let {
                    listener?.onVersionSelected(it.formId, it.nextVersion)
                }
            }

            override fun onFormEdit(entity: FormEntity?) {
                entity?.let {
                    // A missing form name is passed on as an empty string.
                    listener?.onFormSelected(it.formId, it.nextVersion, it.formName ?: "")
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * The generated binder calls this to create the presenter.
     */
    @ProvidePresenter
    fun createPresenter(): FormsPresenter {
        return presenterProvider.get()
    }

    /**
     * The search stays within the same category type the fragment was created with.
     */
    fun search(txt: String) {
        presenter.searchForms(txt, type)
    }

    fun openForm(form: FormEntity) = presenter.onFormLoaded(form)

    /**
     * If read and write are both granted, the current version is shown at once. Otherwise both are
     * requested together, and the answer arrives in onRequestPermissionsResult.
     */
    override fun checkStoragePermissions() {
        activity?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                presenter.showCurrentVersion()
            } else {
                // 154 is the storage permission request code, checked in onRequestPermissionsResult
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    154
                )
            }
        }
    }

    /**
     * ***************************************************
     * FormsView View
     * ***************************************************
     */

    override fun showProgress() {
        ScreenUtils.showWithFade(binding.progressView)
    }

    override fun hideProgress() {
        ScreenUtils.hideWithFade(binding.progressView)
    }

    override fun showEmptyState() {
        ScreenUtils.showWithFade(binding.emptyView)
    }

    override fun hideEmptyState() {
        ScreenUtils.hideWithFade(binding.emptyView)
    }

    override fun showList() {
        ScreenUtils.showWithFade(binding.recyclerView)
    }

    override fun hideList() {
        ScreenUtils.hideWithFade(binding.recyclerView)
    }



    /**
     * This casts the adapter set in setupRecyclerView, so the view must already be created.
     */
    override fun showFormCategories(formCategories: List<FormCategory>) {
        (binding.recyclerView.adapter as FormCategoriesAdapter).setCategories(formCategories)
    }

    override fun updateForm(groupPosition: Int, itemPosition: Int, form: FormEntity) {
        (binding.recyclerView.adapter as FormCategoriesAdapter).updateForm(groupPosition, itemPosition, form)
    }

    // Only a form not installed yet gets here (its row is pending): it is downloaded, and
    // onFormLoaded opens it once it arrives.
    override fun onVersionClicked(formId: Long, version: Int) {
        // Routed the same way as onFormActionClicked.
        listener?.onFormActionRequested(formId, version)
    }

    override fun onFormClicked(formId: Long, version: Int, formName: String) {
        listener?.onFormSelected(formId, version, formName)
    }

    override fun onFormActionClicked(formId: Long, version: Int) {
        listener?.onFormActionRequested(formId, version)
    }

    /**
     * ***************************************************
     * FRAGMENT LIFECYCLE
     * ***************************************************
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Either the listener is set here or attaching fails, so it is never left null while
        // attached.
        if (context is FormInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FormFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this fragment instance, with its presenter field and type, across configuration
        // changes.
        retainInstance = true

        // Without arguments, or without the key, type stays false.
        arguments?.let { args ->
            type = args.getBoolean("type", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is rebuilt on each view creation, so setupRecyclerView must run after this.
        binding = FormsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when {
            // Results for any other request code are ignored.
            requestCode == 154 -> {
                when {
                    // This needs exactly two results, read first and write second, both granted,
                    // with names compared after lowercasing. The short-circuit keeps the indexing
                    // within bounds, and any other outcome, such as an empty result, shows the
                    // error toast.
                    permissions.size == 2
                        && permissions[0].lowercase(Locale.getDefault()) == Manifest.permission.READ_EXTERNAL_STORAGE.lowercase(Locale.getDefault())
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && permissions[1].lowercase(Locale.getDefault()) == Manifest.permission.WRITE_EXTERNAL_STORAGE.lowercase(Locale.getDefault())
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED -> {
                        presenter.showCurrentVersion()
                    }
                    else -> {
                        Toast.makeText(activity, R.string.permission_result_error, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // When saved state is being restored, no new subscription is made here.
        if (savedInstanceState == null) {
            presenter.subscribeToCategories(type)
        }

    }

    companion object {
        /**
         * Stores type under the "type" key that onCreate reads back.
         */
        fun newInstance(type: Boolean): FormsFragment {
            val newInstance = FormsFragment()

            val args = Bundle()
            args.putBoolean("type", type)
            newInstance.arguments = args

            return newInstance
        }
    }
}
