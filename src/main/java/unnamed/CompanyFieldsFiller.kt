package unnamed

import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.dto.ui_response.UiSection

object CompanyFieldsFiller {
    /**
     * An add-section of the settings lists the company's per-form fields: it gets the form
     * properties of the stored company (read only when there is a section to fill).
     */
    fun fill(company: () -> CompanyDto?, section: UiSection?) {
        if (section == null) return
        section.forms = company()?.formProperties
    }
}
