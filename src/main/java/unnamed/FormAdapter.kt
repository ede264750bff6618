/*
 * Shows forms as rows in a RecyclerView and reports taps to a FormInteraction. submitItems
 * replaces the held list, and onBindViewHolder sets each row's name, installed state, favorite
 * tint and hide or show button. onViewAttachedToWindow sets throttled click listeners that look up
 * the form by the holder's position at click time, and onViewDetachedFromWindow clears them.
 * Whether a form counts as installed decides between edit or preview and selection.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R
import com.gardalix.data.remote.dto.form.FormEntity

class FormAdapter(
    private val mode: Int,
    private val visibleMode: Boolean,
    private val iFormInteraction: FormInteraction
) : DiffListAdapter<FormEntity, FormAdapter.FormViewHolder>() {

    /**
     * Overwritten by every onCreateViewHolder call, so it only holds the newest row; binding code
     * uses each holder's own binding.
     */
    private lateinit var binding: FormItemBinding
    /**
     * Taken from the parent when a holder is created and used only to read the installed label.
     */
    private var context: Context? = null
    /**
     * Positions index into this list, and getFormList returns the list itself, not a copy.
     */
    private val items = mutableListOf<FormEntity>()

    /**
     * Compares the list held now (old) with newItems.
     */
    override fun createDiffCallback(newItems: List<FormEntity>): DiffUtil.Callback =
        FormDiffCallback(getFormList(), newItems)

    /**
     * A null or empty list leaves the adapter empty. A non-empty one goes through vw.L and then
     * vw.s0 before it is stored, and nothing is notified here.
     */
    override fun submitItems(list: List<FormEntity>?) {
        if (items.isNotEmpty()) {
            items.clear()
        }
        if (!list.isNullOrEmpty()) {
            items.addAll(vw.s0(vw.L(list)))
        }
    }

    override fun getItemCount(): Int = items.count()

    fun getFormList(): List<FormEntity> {
        return items
    }

    // forms that use properties count as installed once they have them
    private fun isFormInstalled(entity: FormEntity): Boolean {
        return if (entity.usesProperties()) entity.properties != null else entity.isInstalled
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val item = items[position]
        // A null or empty name shows an empty label.
        if (!TextUtils.isEmpty(item.formName)) {
            holder.binding.tvFormName.text = item.formName
        } else {
            holder.binding.tvFormName.text = ""
        }
        // The label is always shown, but its text and icon tint are set only for installed forms,
        // so other rows keep whatever the layout or an earlier bind set.
        holder.binding.tvInstalled.visibility = View.VISIBLE

        if (isFormInstalled(item)) {
            holder.binding.tvInstalled.text = context?.getString(R.string.installed)
            holder.binding.ivInstalled.setColorFilter(
                ColorUtils.getColor(holder.itemView.context, R.color.light_blue)
            )
        }

        holder.binding.btnVisible.visibility = View.GONE
        holder.binding.tvFormName.isSingleLine = false
        holder.binding.tvFormName.setTextColor(
            ColorUtils.getColor(
                holder.itemView.context,
                R.color.cert_label
            )
        )

        // Without visibleMode, a row offers hide and favorite; with it, only the show button.
        if (!visibleMode) {
            holder.binding.mainHideBtn.visibility = View.VISIBLE
            holder.binding.btnVisible.visibility = View.GONE
            holder.binding.chkFav.visibility = View.VISIBLE
            holder.binding.mainHideBtn.setOnClickListener {
                iFormInteraction.onHide(item.formId)
            }
        } else {
            holder.binding.mainHideBtn.visibility = View.GONE
            holder.binding.btnVisible.visibility = View.VISIBLE
            holder.binding.chkFav.visibility = View.GONE
            holder.binding.btnVisible.setOnClickListener {
                iFormInteraction.onShow(item.formId)
            }
        }
        if (item.isFavorite) {
            holder.binding.chkFav.tintView(R.color.light_blue)
        } else {
            holder.binding.chkFav.tintView(R.color.star_gray)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        context = parent.context
        binding = FormItemBinding.inflate(parent.context.inflater(), parent, false)
        return FormViewHolder(binding)
    }

    class FormViewHolder(val binding: FormItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each listener reads holder.adapterPosition when clicked and ignores -1, which means the row
     * has no position.
     */
    override fun onViewAttachedToWindow(holder: FormViewHolder) {
        // setup touch listener
        holder.binding.formParent.setOnClickListener(ThrottledClickListener {
            if (holder.adapterPosition > -1) {
                val form = items[holder.adapterPosition]
                val position = holder.adapterPosition
                // The callback runs 200 ms later, after the row has been notified as changed. The
                // form and its position are captured now, before the delay.
                Handler().postDelayed({
                    if (isFormInstalled(form)) {
                        iFormInteraction.onFormEdit(form)
                    } else {
                        iFormInteraction.onFormSelected(
                            mode,
                            position, form,
                            false
                        )
                    }
                }, 200)
                // The change notice uses the position at click time, while the delayed callback
                // uses the values captured above.
                notifyItemChanged(holder.adapterPosition, "touched")
            }
        })
        // setup touch listener for buttons
        holder.binding.tvPreview.setOnClickListener(ThrottledClickListener {
            if (holder.adapterPosition > -1) {
                val form = items[holder.adapterPosition]
                if (isFormInstalled(form)) {
                    iFormInteraction.onFormPreview(form)
                } else {
                    iFormInteraction.onFormSelected(
                        mode,
                        holder.adapterPosition, form,
                        true
                    )
                }
            }
        })
        holder.binding.chkFav.setOnClickListener(ThrottledClickListener {
            if (holder.adapterPosition > -1) {
                val form = items[holder.adapterPosition]
                // A formId of -1 sends no callback, but the flag below still toggles.
                if (form.isFavorite && form.formId != -1L) {
                    iFormInteraction.onFavoriteRemoved(form.formId)
                } else if (form.formId != -1L) {
                    iFormInteraction.onFavoriteAdded(form.formId)
                }
                // The flag is flipped in place with no notify, so the star tint changes on the
                // next bind.
                form.isFavorite = !form.isFavorite
            }
        })

        /**
         * These replace the plain listeners set in onBindViewHolder, because a view keeps only one
         * click listener.
         */
        if (!visibleMode) {
            holder.binding.mainHideBtn.setOnClickListener(ThrottledClickListener {
                if (holder.adapterPosition > -1) {
                    val item = items[holder.adapterPosition]
                    iFormInteraction.onHide(item.formId)
                }
            })
        } else {
            holder.binding.btnVisible.setOnClickListener(ThrottledClickListener {
                if (holder.adapterPosition > -1) {
                    val item = items[holder.adapterPosition]
                    iFormInteraction.onShow(item.formId)
                }

            })
        }
    }

    /**
     * Clears all five click listeners, including those set during bind, so a detached row sends no
     * callbacks.
     */
    override fun onViewDetachedFromWindow(holder: FormViewHolder) {
        // remove touch listeners
        holder.binding.formParent.setOnClickListener(null)
        holder.binding.tvPreview.setOnClickListener(null)
        holder.binding.chkFav.setOnClickListener(null)
        holder.binding.mainHideBtn.setOnClickListener(null)
        holder.binding.btnVisible.setOnClickListener(null)
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface FormInteraction {
        /**
         * isDetailClicked is true from the preview button and false from a tap on the row.
         */
        fun onFormSelected(
            mode: Int,
            position: Int,
            item: FormEntity?,
            isDetailClicked: Boolean,
        )

        fun onFormPreview(item: FormEntity?)
        fun onFormEdit(item: FormEntity?)

        fun onFavoriteAdded(formId: Long)
        fun onFavoriteRemoved(formId: Long)

        fun onShow(vararg formId: Long)
        fun onHide(vararg formId: Long)
    }
}
