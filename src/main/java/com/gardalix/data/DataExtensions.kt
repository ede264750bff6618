package com.gardalix.data

import android.util.Log
import com.apollographql.apollo.api.Input
import com.gardalix.data.db.tables.email_template.EmailTemplate
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateElementDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateSection
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.company.Company
import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.dto.company.CompanyFormProperty
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefault
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.data.remote.dto.form.FormEntity
import com.gardalix.data.remote.dto.form_category.FormCategoryDto
import com.gardalix.data.remote.dto.get_user_data.User
import com.gardalix.data.remote.dto.records_lookups.ParentLookup
import com.gardalix.data.remote.dto.records_lookups.RecordCustomLookup
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import com.gardalix.data.remote.dto.records_lookups.RecordSystemLookup
import com.gardalix.data.remote.dto.ui_response.UiEntity
import com.gardalix.util.JsonUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fragment.CertificateFragment
import fragment.CertificateSectionElementsFragment
import fragment.CertificateSectionsFragment
import fragment.CertificatesFragment
import fragment.CompanyFragment
import fragment.DataGroupFragment
import fragment.DataListDefaultFragment
import fragment.EmailTemplateFragment
import fragment.FormCategoryFragment
import fragment.FormFragment
import fragment.InvoiceItemsFragment
import fragment.RecordGroupFragment
import fragment.RecordLookupsCustomFragment
import fragment.RecordLookupsSystemFragment
import fragment.UIFragment
import fragment.UserFragment
import type.CertificateSectionElementInput
import type.CertificateSectionInput
import type.CompanyFormPropertiesInput
import type.CompanyPropertiesInput
import type.EmailData
import type.InvoiceItemInput
import type.UserPropertiesInput
import unnamed.DateText as DateParser
import unnamed.SendEmailRequest

/**
 * Sections are attached only when the certificate has a serverId, because each section is keyed by
 * that id. When sections is null, certificateData keeps whatever CertificateDto starts with.
 */
fun CertificateFragment.toCertificateDto(userId: Long): CertificateDto? {
    val certificate = fragments.certificatesFragment.toCertificateDto(userId)
    if (certificate != null) {
        if (certificate.serverId != null) {
            sections?.let { sections ->
                certificate.certificateData = sections.mapNotNull { it.fragments.certificateSectionsFragment.toCertificateSection(certificate.serverId!!) }.toList()
            }
        }
    }
    return certificate
}

fun CertificatesFragment.toCertificateDto(userId: Long): CertificateDto  {
    val fragment = this
    return CertificateDto().apply {
        this.userId = userId
        this.serverId = fragment.id.toLong()
        this.issuedAt = DateParser.parse(fragment.issued_at)
        this.certificateName = fragment.name
        this.formId = fragment.form_id.toLong()
        this.formVersion = fragment.form_version
        this.createdAt = DateParser.parse(fragment.created_at)
        this.updatedAt = DateParser.parse(fragment.updated_at)
        this.deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

/**
 * formSectionId is taken from the enclosing section, because the element fragment does not carry
 * it here.
 */
fun CertificateSectionElementsFragment.toCertificateElementDto(certificateSectionId: Long, formSectionId: Long?): CertificateElementDto {
    val fragment = this
    return CertificateElementDto().apply {
        id = fragment.id.toLong()
        this.formSectionId = formSectionId

        // If the element id is null, formSectionElementId keeps its default. toElementInput later
        // reads it without a null check.
        fragment.form_section_element_id?.let { formSectionElementId = it.toInt() }
        recordGroupId = fragment.record_group_id?.toLong()

        this.certificateSectionId = certificateSectionId
        data = fragment.data
        autoincrement = fragment.autoincrement

        // A null list leaves invoiceItems at its default, while null entries inside a present list
        // are dropped.
        fragment.invoice_items?.let { items ->
            invoiceItems = items.filterNotNull().mapNotNull { item ->
                item.fragments.invoiceItemsFragment.toInvoiceItem()
            }
        }

        createdAt = DateParser.parse(fragment.created_at)
        updatedAt = DateParser.parse(fragment.updated_at)
        deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

fun CertificateSectionsFragment.toCertificateSection(certificateId: Long): CertificateSection {
    val fragment = this
    return CertificateSection().apply {
        id = fragment.id.toLong()
        formSectionId = fragment.form_section_id
        this.certificateId = certificateId
        recordGroupId = fragment.record_group_id?.toLong()

        createdAt = DateParser.parse(fragment.created_at)
        updatedAt = DateParser.parse(fragment.updated_at)
        deletedAt = DateParser.parse(fragment.deleted_at)

        // Each element receives this section's own id as its certificateSectionId, and the
        // section's form_section_id widened to Long. Every element therefore points back to its
        // parent.
        fragment.elements?.let { sectionElements ->
            elements = sectionElements.mapNotNull { element ->
                element.fragments.certificateSectionElementsFragment.toCertificateElementDto(fragment.id.toLong(), fragment.form_section_id.toLong())
            }.toList()
        }
    }
}

fun CompanyFragment.toCompany(
    userId: Long
): CompanyDto {
    val fragment = this
    val formProperties = mutableListOf<CompanyFormProperty>()
    // A null company_form_properties gives an empty list, so formProperties is never null.
    fragment.company_form_properties?.forEach {
        formProperties += CompanyFormProperty().apply {
            id = it.id
            formId = it.form_id?.toLong()
            // Form properties are parsed as a UI element map, while the company's own properties
            // below use the JSON element map that toMutateCompany reads.
            properties = JsonUtil.parseUiElementMap(it.properties?.string)
            createdAt = DateParser.parse(it.created_at)
            updatedAt = DateParser.parse(it.updated_at)
            deletedAt = DateParser.parse(it.deleted_at)
        }
    }
    // formProperties is set on the wrapper after construction, next to the Company built from the
    // top-level fields.
    return CompanyDto(
        Company().apply {
            companyId = fragment.id
            this.userId = userId
            properties = JsonUtil.parseJsonElementMap(fragment.properties?.string)
            createdAt = DateParser.parse(fragment.created_at)
            updatedAt = DateParser.parse(fragment.updated_at)
            deletedAt = DateParser.parse(fragment.deleted_at)
        }
    ).apply {
        this.formProperties = formProperties
    }
}

fun DataListDefaultFragment.toDataListDefault(userId: Long): DataListDefault {
    val fragment = this
    return DataListDefault().apply {
        dataListDefaultId = fragment.id.toLong()

        this.userId = userId

        name = fragment.name

        linkedDataListDefaultId = fragment.data_list_default_id?.toLong()

        createdAt = DateParser.parse(fragment.created_at)

        updatedAt = DateParser.parse(fragment.updated_at)

        deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

fun DataGroupFragment.toDataListGroup(userId: Long): DataListGroup {
    val fragment = this
    // The schema is parsed before apply because inside apply the name schema resolves to
    // DataListGroup.schema. The local is what gets assigned below.
    val schema = JsonUtil.parseUiElementMap(fragment.schema?.string)

    return DataListGroup().apply {
        dataListGroupId = fragment.id.toLong()

        this.userId = userId

        name = fragment.name

        parentDataListGroupId = fragment.data_list_group_id?.toLong()

        this.schema = schema

        createdAt = DateParser.parse(fragment.created_at)

        updatedAt = DateParser.parse(fragment.updated_at)

        deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

fun CertificateElementDto.toElementInput(): CertificateSectionElementInput {
        // Each Long id is narrowed with toInt(), which wraps silently rather than failing. For
        // example, 2147483648L becomes -2147483648. Ids above Int.MAX_VALUE would be sent as wrong
        // values.
        val dto = this
        return CertificateSectionElementInput(
            id = Input.fromNullable(dto.id?.toInt()),
            autoincrement = Input.fromNullable(dto.autoincrement),
            data = Input.fromNullable(dto.data),
            form_section_element_id = Input.fromNullable(dto.formSectionElementId.toInt()),
            record_group_id = Input.fromNullable(dto.recordGroupId?.toInt()),
            invoice_items = Input.fromNullable(dto.invoiceItems?.mapNotNull { it.toInvoiceItemInput() }),
        )
}

fun SendEmailRequest.toEmailData(): EmailData {
    return EmailData(
        to = this.to,
        cc = this.cc,
        body = this.body,
        subject = this.subject
    )
}

/**
 * The id and type parameters shadow the fragment's own id and type. The this@toEmailTemplate
 * qualifier picks the fragment's fields: its id goes first and its type ninth, while the parameter
 * id goes fourth and the parameter type third. The unqualified to_email, cc_email and mapping
 * still resolve to the fragment.
 */
fun EmailTemplateFragment.toEmailTemplate(id: Long, formId: Long, type: Int): EmailTemplate {
    return EmailTemplate(
        this@toEmailTemplate.id,
        formId,
        type,
        id,
        this@toEmailTemplate.subject,
        to_email,
        cc_email,
        this@toEmailTemplate.message,
        this@toEmailTemplate.type,
        mappingsJson = JsonUtil.parseEmailTemplateMappings(mapping)
    ).apply {
        createdAt = DateParser.parse(this@toEmailTemplate.created_at)
        updatedAt = DateParser.parse(this@toEmailTemplate.updated_at)
        deletedAt = DateParser.parse(this@toEmailTemplate.deleted_at)
    }
}

fun FormCategoryFragment.toFormCategoryDto(userId: Long): FormCategoryDto {
    val fragment = this
    return FormCategoryDto().apply {
        formCategoryId = fragment.id.toLong()
        formCategoryName = fragment.name
        sequenceOrder = fragment.sequence_order.toLong()
        this.userId = userId
        createdAt = DateParser.parse(fragment.created_at)
        updatedAt = DateParser.parse(fragment.updated_at)
        deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

fun FormFragment.toFormDto(userId: Long): FormDto {
    val fragment = this
    return FormDto(
        FormEntity().apply {
            // A null next_version leaves nextVersion at its FormEntity default.
            fragment.next_version?.let { nextVersion = it.toInt() }
            formCategoryId = fragment.form_category?.id?.toLong()
            this.userId = userId
            formName = fragment.name
            sequenceOrder = fragment.sequence_order
            formId = fragment.id
            pages = JsonUtil.parseStringMap(fragment.pages?.string)
            emailTemplateId = fragment.email_template_id?.toLong()

            createdAt = DateParser.parse(fragment.created_at)
            updatedAt = DateParser.parse(fragment.updated_at)
            deletedAt = DateParser.parse(fragment.deleted_at)
        }
    )
}

/**
 * When toJson2 yields null, the properties field is still sent, wrapping an empty string, rather
 * than being null or absent.
 */
fun CompanyFormProperty.toFormPropertiesInput(): CompanyFormPropertiesInput {
    val formProperty = this
    return CompanyFormPropertiesInput(
        id = Input.fromNullable(formProperty.id.toInt()),
        company_id = Input.fromNullable(formProperty.companyId?.toInt()),
        form_id = Input.fromNullable(formProperty.formId?.toInt()),
        properties= Input.fromNullable(ScalarJson(JsonUtil.toJson2(formProperty.properties) ?: ""))
    )
}

fun InvoiceItemsFragment.toInvoiceItem(): InvoiceItem {
    val fragment = this
    return InvoiceItem().apply {
        id = fragment.id.toLong()
        vat = fragment.vat
        amount = fragment.amount
        price = fragment.price
        units = fragment.units
        description = fragment.description
        createdAt = DateParser.parse(fragment.created_at)
        updatedAt = DateParser.parse(fragment.updated_at)
        deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

fun InvoiceItem.toInvoiceItemInput(): InvoiceItemInput = InvoiceItemInput(
    description = Input.fromNullable(description),
    amount = Input.fromNullable(amount),
    vat = Input.fromNullable(vat),
    id = Input.fromNullable(id?.toInt()),
    units = Input.fromNullable(units),
    price = Input.fromNullable(price)
)

/**
 * Input.fromNullable always marks a field as defined, so a missing key is sent as an explicit null
 * rather than left out. Each value present must be a JSON primitive, because Gson's asString
 * throws for arrays, objects and JSON null.
 */
fun Company.toMutateCompany(): CompanyPropertiesInput {
    val props = properties
    return CompanyPropertiesInput(
        bank_details_account_number = Input.fromNullable(props?.get("bank_details_account_number")?.asString),
        bank_details_bank_name = Input.fromNullable(props?.get("bank_details_bank_name")?.asString),
        bank_details_name_on_the_account = Input.fromNullable(props?.get("bank_details_name_on_the_account")?.asString),
        bank_details_sort_code = Input.fromNullable(props?.get("bank_details_sort_code")?.asString),
        payment_terms = Input.fromNullable(props?.get("payment_terms")?.asString),
        company_address_line_1 = Input.fromNullable(props?.get("company_address_line_1")?.asString),
        company_address_line_2 = Input.fromNullable(props?.get("company_address_line_2")?.asString),
        company_address_line_3 = Input.fromNullable(props?.get("company_address_line_3")?.asString),
        company_address_line_4 = Input.fromNullable(props?.get("company_address_line_4")?.asString),
        company_logo = Input.fromNullable(props?.get("company_logo")?.asString),

        company_name = Input.fromNullable(props?.get("company_name")?.asString),
        company_phone = Input.fromNullable(props?.get("company_phone")?.asString),

        mcs_number = Input.fromNullable(props?.get("mcs_number")?.asString),
        vat = Input.fromNullable(props?.get("vat")?.asString),
        vat_registration_no = Input.fromNullable(props?.get("vat_registration_no")?.asString),
        company_post_code = Input.fromNullable(props?.get("company_post_code")?.asString),
    )
}

/**
 * favourite_forms and hidden_forms must hold JSON arrays of integers. Gson throws while reading
 * any other shape. A missing key gives an explicit null in the input.
 */
fun User.toMutateUser(): UserPropertiesInput {
    val gson = Gson()
    val type = object: TypeToken<List<Int?>?>() {}.type
    val props = properties

    val faves = props?.get("favourite_forms")?.let {
        gson.fromJson<List<Int>>(it, type)
    }
    val hidden = props?.get("hidden_forms")?.let {
        gson.fromJson<List<Int>>(it, type)
    }
    val property_faves =  Input.fromNullable(faves)
    val property_hidden =  Input.fromNullable(hidden)


    return UserPropertiesInput(
        favourite_forms = property_faves,
        hidden_forms = property_hidden,
        user_electrical_reg_no = Input.fromNullable(props?.get("user_electrical_reg_no")?.asString),
        user_full_name = Input.fromNullable(props?.get("user_full_name")?.asString),
        user_gas_reg_lic_no = Input.fromNullable(props?.get("user_gas_reg_lic_no")?.asString),
        user_gas_reg_no = Input.fromNullable(props?.get("user_gas_reg_no")?.asString),
        user_hetas_reg_no = Input.fromNullable(props?.get("user_hetas_reg_no")?.asString),
        user_lra_reg_body = Input.fromNullable(props?.get("user_lra_reg_body")?.asString),
        user_lra_reg_no = Input.fromNullable(props?.get("user_lra_reg_no")?.asString),
        user_oil_reg_body = Input.fromNullable(props?.get("user_oil_reg_body")?.asString),
        user_oil_reg_no = Input.fromNullable(props?.get("user_oil_reg_no")?.asString),
        user_plumb_reg_no = Input.fromNullable(props?.get("user_plumb_reg_no")?.asString),
        user_signature = Input.fromNullable(props?.get("user_signature")?.asString)
    )
}

fun RecordLookupsCustomFragment.toRecordCustomLookup(): RecordCustomLookup {
    val fragment = this
    return RecordCustomLookup().apply {
        id = fragment.id.toLong()
        dataListDefaultId = fragment.data_list_default_id?.toLong()
        recordLookupId = fragment.record_lookup_id?.toLong()

        recordLookupType = fragment.record_lookup_type

        data = fragment.data
        title = fragment.title

        createdAt = DateParser.parse(fragment.created_at)
        updatedAt = DateParser.parse(fragment.updated_at)
        deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

fun RecordGroupFragment.toRecordGroup(userId: Long): RecordGroup? {
    val fragment = this
    // The data is parsed outside apply for the same reason: inside the block, data names
    // RecordGroup.data, not the fragment's field.
    val data = JsonUtil.parseStringMap(fragment.data?.string)

    if (fragment.data_list_group_id == 5) {
        Log.d("data_list_group_id", "toRecordGroup: ")
    }

    return RecordGroup().apply {
        this.userId = userId

        recordGroupId = fragment.id.toLong()

        // A null archive leaves the RecordGroup default in place instead of overwriting it with
        // null.
        fragment.archive?.let {
            archive = it
        }

        dataListGroupId = fragment.data_list_group_id?.toLong()

        linkedRecordGroupId = fragment.record_group_id?.toLong()

        this.data = data

        createdAt = DateParser.parse(fragment.created_at)
        updatedAt = DateParser.parse(fragment.updated_at)
        deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

/**
 * This maps the same fragment as toRecordSystemLookup, but into the shared RecordLookup model. The
 * type is fixed to SYSTEM, and the parent link lives in ParentLookup.
 */
fun RecordLookupsSystemFragment.toRecordLookup(userId: Long): RecordLookup {
    val fragment = this
    return RecordLookup().apply {
        this.userId = userId

        serverId = fragment.id.toLong()

        type = LookupType.SYSTEM

        dataListDefaultId = fragment.data_list_default_id?.toLong()

        data = fragment.data
        title = fragment.title

        createdAt = DateParser.parse(fragment.created_at)
        updatedAt = DateParser.parse(fragment.updated_at)
        deletedAt = DateParser.parse(fragment.deleted_at)

        // A ParentLookup is always created. When record_lookup_system_id is null, only
        // serverParentLookupId is null. The parent of a system lookup is always a system lookup.
        parentLookup = ParentLookup().apply {
            parentType = LookupType.SYSTEM
            serverParentLookupId = fragment.record_lookup_system_id?.toLong()
        }
    }
}

/**
 * This builds the dedicated system-lookup record. Its parent stays a raw id, with no ParentLookup
 * and no user id.
 */
fun RecordLookupsSystemFragment.toRecordSystemLookup(): RecordSystemLookup {
    val fragment = this
    return RecordSystemLookup().apply {
        id = fragment.id.toLong()

        dataListDefaultId = fragment.data_list_default_id?.toLong()

        recordLookupSystemId = fragment.record_lookup_system_id?.toLong()

        data = fragment.data
        title = fragment.title

        createdAt = DateParser.parse(fragment.created_at)

        updatedAt = DateParser.parse(fragment.updated_at)

        deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

fun CertificateSection.toSectionInput(): CertificateSectionInput{
    val section = this
    // form_section_id is passed as a plain value rather than as an Input, so the field is always
    // sent. The id and record_group_id go through the same Long-to-Int narrowing as elements.
    return CertificateSectionInput(
        id = Input.fromNullable(section.id?.toInt()),
        form_section_id = section.formSectionId.toInt(),
        record_group_id = Input.fromNullable(section.recordGroupId?.toInt()),
        elements = Input.fromNullable(section.elements?.map { it.toElementInput() })
    )
}

fun UIFragment.toUiEntity(userId: Long): UiEntity {
    val fragment = this
    return UiEntity(
        fragment.id,
        fragment.name,
        fragment.sequence_order?.toLong() ?: 0L,
        JsonUtil.parseUiProperties(fragment.properties?.string),
        userId = userId,
        createdAt = DateParser.parse(fragment.created_at),
        updatedAt = DateParser.parse(fragment.updated_at),
        deletedAt = DateParser.parse(fragment.deleted_at)
    )
}

fun UserFragment.toUser(): User {
    val fragment = this
    return User().apply {
        userId = fragment.id.toLong()

        email = fragment.email
        lastLogin = fragment.lastlogin

        properties = JsonUtil.parseElementMap(fragment.properties?.string)

        createdAt = DateParser.parse(fragment.created_at)
        updatedAt = DateParser.parse(fragment.updated_at)
        deletedAt = DateParser.parse(fragment.deleted_at)
    }
}

/**
 * A custom lookup can have either a system or a custom parent, decided from record_lookup_type
 * below.
 */
fun RecordLookupsCustomFragment.toRecordLookup(userId: Long): RecordLookup {
    val fragment = this
    return RecordLookup().apply {
        this.userId = userId

        serverId = fragment.id.toLong()

        type = LookupType.CUSTOM

        dataListDefaultId = fragment.data_list_default_id?.toLong()

        data = fragment.data
        title = fragment.title

        createdAt = DateParser.parse(fragment.created_at)
        updatedAt = DateParser.parse(fragment.updated_at)
        deletedAt = DateParser.parse(fragment.deleted_at)

        // The parent link is always present, even when record_lookup_id is null.
        parentLookup = ParentLookup().apply {
            // The parent is a system lookup only when the type names it explicitly
            parentType = if (!fragment.record_lookup_type.isNullOrEmpty() && fragment.record_lookup_type == LookupType.SYSTEM.type) LookupType.SYSTEM else LookupType.CUSTOM
            // The parent id comes from record_lookup_id whichever parentType was chosen above.
            serverParentLookupId = fragment.record_lookup_id?.toLong()
        }
    }
}
