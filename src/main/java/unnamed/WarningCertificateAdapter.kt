package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The warnings under one certificate (warningId is its local id), each row its field's label and
 * message; a tap asks to open the certificate at that field. Built without a warning id the rows
 * have no certificate to open and taps do nothing.
 */
class WarningCertificateAdapter(
    private val warningId: Long?,
    private val certificates: List<WarningCertificate>,
    private val interaction: IInteraction
) : RecyclerView.Adapter<WarningItemHolder>() {

    constructor(certificates: List<WarningCertificate>, interaction: IInteraction) :
        this(null, certificates, interaction)

    interface IInteraction {
        fun onWarningClick(certificateId: Long, kind: Int, firstId: Long, secondId: Long)
    }

    override fun getItemCount(): Int = certificates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningItemHolder =
        WarningItemHolder(ItemWarningStringBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WarningItemHolder, position: Int) {
        val warning = certificates[position]
        holder.bind(warning)
        holder.itemView.setOnClickListener {
            warningId?.let {
                interaction.onWarningClick(it, warning.getKind(), warning.getFirstId(), warning.getSecondId())
            }
        }
    }
}

/** A warning row: "label: message", or the message alone when the field has no label. */
class WarningItemHolder(val binding: ItemWarningStringBinding) : RecyclerView.ViewHolder(binding.root) {

    /** What the warnings sheet does when a warning is tapped. */
    interface Listener : WarningCertificateAdapter.IInteraction

    fun bind(warning: WarningCertificate) {
        val label = warning.getLabel()
        binding.text.text = if (label.isNullOrEmpty()) warning.getText() else "$label: ${warning.getText().orEmpty()}"
    }
}

/** A thin line between the rows of a nested warnings list. */
class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)

/** Space between the rows of the warnings lists. */
typealias SpaceItemDecoration = LinearSpacingDecoration

typealias VerticalSpaceDecoration = LinearSpacingDecoration

object Extensions {
    fun isValueEmpty(value: Collection<*>?): Boolean = value.isNullOrEmpty()
}
