package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R
import com.gardalix.data.db.tables.FormCategory
import com.gardalix.data.remote.dto.form.FormEntity

/**
 * The forms screen's list: one row per category, its name over its forms. Each category keeps its
 * own FormAdapter, whose mode is the category's position, so a form's callbacks name the category
 * (group) and the form's place in it.
 */
class FormCategoriesAdapter(
    private val hiddenForms: Boolean,
    private val interaction: FormAdapter.FormInteraction
) : RecyclerView.Adapter<FormCategoriesAdapter.CategoryViewHolder>() {

    private val categories = mutableListOf<FormCategory>()

    fun setCategories(list: List<FormCategory>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    /** Puts the reloaded form in place of the one at itemPosition of the category at groupPosition. */
    fun updateForm(groupPosition: Int, itemPosition: Int, form: FormEntity) {
        if (groupPosition !in categories.indices) return
        val adapter = categories[groupPosition].formAdapter ?: return
        val forms = adapter.getFormList() as MutableList<FormEntity>
        if (itemPosition in forms.indices) {
            forms[itemPosition] = form
            adapter.notifyItemChanged(itemPosition)
        }
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.form_category_item, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        val adapter = category.formAdapter ?: FormAdapter(position, hiddenForms, interaction).also {
            it.submitItems(category.forms)
            category.formAdapter = it
        }
        holder.name.text = category.formCategory?.formCategoryName
        holder.forms.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.forms.adapter = adapter
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.category_name)!!
        val forms: RecyclerView = view.findViewById<RecyclerView>(R.id.category_forms)!!
    }
}
