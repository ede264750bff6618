package unnamed

/**
 * A certificate's row in the warnings sheet: its name, the time of its last change and the
 * warnings the server found in its fields. A tap on one opens the certificate at that field.
 */
class CertificateWarning(
    private val localCertificateId: Long,
    private val warnings: List<FormElementWarning>
) : WarningItem() {

    fun getWarningId(): Long = localCertificateId

    fun getReason(): String? = getTitle()

    fun getCertificates(): List<WarningCertificate> = warnings

    fun getWarningRepeatTo(): Long? = getUpdatedAt()
}

/**
 * A warning on one field of a certificate: the field's label, its value and the server's message.
 */
class FormElementWarning(
    private val elementId: Long,
    private val formSectionId: Long?,
    private val nextVersion: Int,
    private val elementLabel: String?,
    val data: String,
    private val message: String
) : WarningCertificate {
    override fun getLabel(): String? = elementLabel

    override fun getText(): String? = message

    override fun getKind(): Int = nextVersion

    override fun getFirstId(): Long = formSectionId ?: -1L

    override fun getSecondId(): Long = elementId
}
