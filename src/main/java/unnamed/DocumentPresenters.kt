package unnamed

import android.content.res.AssetManager
import com.gardalix.GardaLixApplication
import com.gardalix.data.db.dao.ImageDao
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import java.io.File

/** What makes a certificate's PDF (FormFile for dynamic forms, SectionInteraction on a blank PDF). */
typealias DocumentPresenter = FileHolder

/**
 * The PDF of a dynamic form, its sections and elements read through [FormInteraction]: FormFile's
 * layout. The made file is the caller's to send ([certificateInteraction] is the screen that does).
 */
class FormPresenter(
    assetManager: AssetManager,
    formInteraction: FormInteraction,
    appDirectory: File,
    imgDao: ImageDao,
    @Suppress("unused") private val certificateInteraction: CertificateInteraction,
) : DocumentPresenter by FormFile(
    formInteraction, appDirectory, imgDao, assetManager,
    CertificateHelper(GardaLixApplication.database.certificateDao())
) {
    interface FormInteraction {
        fun getElements(sectionId: Long, position: Int): List<FormElement>

        fun getSections(formId: Long, position: Int): List<FormSection>
    }
}

/**
 * The PDF of a form with a blank PDF: its printable elements, read through [SectionInteraction],
 * are written at their places (unnamed.SectionInteraction's layout).
 */
class SectionPresenter(
    interaction: SectionInteraction,
    appDirectory: File,
    assetManager: AssetManager,
    imageDao: ImageDao,
    @Suppress("unused") private val certificateInteraction: CertificateInteraction,
) : DocumentPresenter by unnamed.SectionInteraction(
    interaction, appDirectory, imageDao, assetManager,
    CertificateHelper(GardaLixApplication.database.certificateDao())
) {
    interface SectionInteraction {
        fun getPrintElements(sectionId: Long, position: Int): List<FormElement>
    }
}
