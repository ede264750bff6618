/*
 * Shows a list of warnings in a RecyclerView with three row kinds: a plain message row, a
 * certificate-warning row with a reason, a nested certificate list and a repeat-to time, and a
 * titled row with its own nested list. getItemViewType maps each item to a layout resource id,
 * onCreateViewHolder turns that id into a holder, and onBindViewHolder dispatches on the holder's
 * class to the bind helpers. Each nested list gets a fresh WarningCertificateAdapter that shares
 * the same interaction callback. Items change only through addWarnings and clearWarnings, and each
 * call refreshes the whole list.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R

internal class WarningListAdapter(
    private val interaction: WarningCertificateAdapter.IInteraction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row. It is changed only by addWarnings and clearWarnings, which keeps
     * it in step with the notify calls.
     */
    private val warnings = ArrayList<WarningItem>()

    // Items without a layout type fall back to their position as view type
    override fun getItemViewType(i: Int) = warnings[i].getLayoutType()?.layoutRes ?: i

    /**
     * A view type equal to the STRING or CERTIFICATE layout id picks that holder, and any other
     * value gets a title row. Example: an item at position 3 with no layout type has view type 3,
     * which becomes a title row unless 3 equals one of those ids.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder =
        if (i == WarningItem.LayoutType.STRING .layoutRes)
            StringViewHolder(
                ItemWarningStringBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        else if (i == WarningItem.LayoutType.CERTIFICATE.layoutRes)
            CertificateViewHolder(
                ItemWarningCertificateBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        else
            TitleViewHolder(
                ItemWarningTitleBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

    /**
     * The casts rely on the holder class, chosen from the view type, matching the class of the
     * item at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {

        when (holder) {
            is StringViewHolder -> {
                val dto = warnings[i]
                holder.binding.text.text = dto.getMessage()
            }
            is CertificateViewHolder -> bindWarning(holder, warnings[i] as CertificateWarning)
            else -> bindCertificate(holder as TitleViewHolder, warnings[i] as TitledWarning)
        }

    }

    private fun bindCertificate(
        titleViewHolder: TitleViewHolder,
        dto: TitledWarning
    ) {
        // Holders are recycled and setTitle ignores empty titles, so the old title is cleared
        // first to keep it from showing on the new item.
        titleViewHolder.binding.text.text = ""
        dto.getTitle().let { if (it != null) titleViewHolder.setTitle(it) }
        bindTitleList(dto.getCertificates(), titleViewHolder)

        // With a repeat-to time, the date and time are formatted and faded in. Without one, both
        // texts are blanked so a recycled row shows no stale time.
        if (dto.getRepeatTo() != null) {
            titleViewHolder.binding.repeatToDate.text =
                DateParser.formatDate(dto.getRepeatTo()!!)
            titleViewHolder.binding.repeatToTime.text =
                DateParser.formatTime(dto.getRepeatTo()!!)

            ScreenUtils.showWithFade(titleViewHolder.binding.repeatToDate)
            ScreenUtils.showWithFade(titleViewHolder.binding.repeatToTime)
        } else {
            titleViewHolder.binding.repeatToDate.text = ""
            titleViewHolder.binding.repeatToTime.text = ""
        }
    }

    private fun bindWarning(
        holder: CertificateViewHolder,
        dto: CertificateWarning
    ) {
        // The reason is written on every bind, so a recycled row always shows this warning's
        // reason.
        holder.binding.reason.text = dto.getReason()
        // The warning id is passed on to the nested adapter together with the certificates.
        bindNestedList(dto.getWarningId(), dto.getCertificates(), holder)

        if (dto.getWarningRepeatTo() != null) {
            holder.binding.repeatToDate.text =
                DateParser.formatDate(dto.getWarningRepeatTo()!!)
            holder.binding.repeatToTime.text =
                DateParser.formatTime(dto.getWarningRepeatTo()!!)

            ScreenUtils.showWithFade(holder.binding.repeatToDate)
            ScreenUtils.showWithFade(holder.binding.repeatToTime)
        } else {
            holder.binding.repeatToDate.text = ""
            holder.binding.repeatToTime.text = ""
        }
    }

    private fun bindNestedList(
        warningId: Long,
        certificates: List<WarningCertificate>,
        holder: CertificateViewHolder
    ) {
        if (!Extensions.isValueEmpty(certificates)) {
            // A new layout manager is set on each bind, so the nested list is never left without
            // one.
            val layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.binding.certificateList.layoutManager = layoutManager
            // Recycled holders keep their decorations, so a divider is added only once; without
            // this check, each rebind would stack another divider.
            if (holder.binding.certificateList.itemDecorationCount == 0) {
                holder.binding.certificateList.addItemDecoration(
                    ListDividerDecoration(holder.itemView.context)
                )
            }

            val adapter =
                WarningCertificateAdapter(warningId, certificates, interaction)
            holder.binding.certificateList.adapter = adapter
        } else {
            // An empty certificate list detaches the adapter, so a recycled row shows no
            // certificates from its previous item.
            holder.binding.certificateList.adapter = null
        }
    }

    private fun bindTitleList(
        certificates: List<WarningCertificate>,
        holder: TitleViewHolder
    ) {
        if (!Extensions.isValueEmpty(certificates)) {
            holder.binding.certificateList.layoutManager =
                LinearLayoutManager(holder.itemView.context)
            // The nested list's size varies with each item's certificates, so it is not treated as
            // fixed.
            holder.binding.certificateList.setHasFixedSize(false)
            // Same once-only rule as the divider in bindNestedList: the spacing is added only when
            // no decoration is present yet.
            if (holder.binding.certificateList.itemDecorationCount == 0) {
                holder.binding.certificateList.addItemDecoration(
                    VerticalSpaceDecoration(holder.itemView.context.resources.getInteger(R.integer.space_16dp))
                )
            }

            val adapter =
                WarningCertificateAdapter(certificates, interaction)
            holder.binding.certificateList.adapter = adapter
        } else {
            holder.binding.certificateList.adapter = null
        }
    }

    override fun getItemCount() = warnings.size

    /**
     * Appends without checking for duplicates, so the same warning added twice shows twice.
     * notifyDataSetChanged rebinds every row.
     */
    fun addWarnings(list: List<CertificateWarning>) {
        warnings.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and refreshes, leaving the adapter with no rows.
     */
    fun clearWarnings() {
        warnings.clear()
        notifyDataSetChanged()
    }

    inner class CertificateViewHolder(val binding: ItemWarningCertificateBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TitleViewHolder(val binding: ItemWarningTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null or empty titles are skipped, leaving whatever the text view already holds.
         */
        fun setTitle(title: String) {
            if (!TextUtils.isEmpty(title)) {
                binding.text.text = title
                ScreenUtils.showWithFade(binding.text)
            }
        }
    }

    inner class StringViewHolder(val binding: ItemWarningStringBinding) :
        RecyclerView.ViewHolder(binding.root)
}
