/*
 * Lets FormPresenter read form sections and their elements from a FormRepository. Both lookups
 * pass their id and position straight through and return the repository's list unchanged.
 */
package unnamed

import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository

/**
 * Adapter class that implements FormInteraction and delegates to FormRepository.
 */
class FormInteractionAdapter(
    private val repository: FormRepository
) : FormPresenter.FormInteraction {
    override fun getElements(sectionId: Long, position: Int): List<FormElement> {
        return repository.getElements(sectionId, position)
    }

    override fun getSections(formId: Long, position: Int): List<FormSection> {
        return repository.getSections(formId, position)
    }
}
