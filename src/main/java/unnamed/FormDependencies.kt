/*
 * Builds the form and section presenters and the interaction objects they read elements from.
 * provideFormInteraction and provideSectionInteraction each create their object on the first call.
 * Every later call returns that cached instance, so the FormRepository passed on later calls is
 * ignored. The create methods combine an interaction with file, image, asset and certificate
 * dependencies and return a new presenter typed as DocumentPresenter; they keep no state of their
 * own.
 */
package unnamed

import android.content.res.AssetManager
import com.gardalix.GardaLixApplication
import com.gardalix.data.db.dao.ImageDao
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository
import java.io.File

class FormDependencies {

    /**
     * Set on the first provide call and never cleared, so it lives as long as this
     * FormDependencies.
     */
    private var formInteraction: FormPresenter.FormInteraction? = null
    private var sectionInteraction: SectionPresenter.SectionInteraction? = null

    fun provideAssetManager(): AssetManager {
        return GardaLixApplication.instance.assets
    }

    fun provideFormInteraction(formRepository: FormRepository): FormPresenter.FormInteraction {
        if (formInteraction == null) {
            formInteraction = FormInteractionAdapter(formRepository)
        }
        return formInteraction!!
    }

    fun createFormPresenter(
        formInteraction: FormPresenter.FormInteraction,
        appDirectory: File,
        imgDao: ImageDao,
        assetManager: AssetManager,
        certificateInteraction:CertificateInteraction,
    ): DocumentPresenter {
        return FormPresenter(
            assetManager,
            formInteraction,
            appDirectory,
            imgDao,
            certificateInteraction,
        )
    }

    /**
     * The same instance is returned on every call after the first.
     */
    fun provideSectionInteraction(formRepository: FormRepository): SectionPresenter.SectionInteraction {
        if (sectionInteraction == null) {
            // The anonymous object captures the first formRepository, and its lookup goes through
            // loadPrintElements.
            sectionInteraction = object : SectionPresenter.SectionInteraction {
                override fun getPrintElements(sectionId: Long, position: Int): List<FormElement> {
                    return loadPrintElements(formRepository, sectionId, position)
                }
            }
        }
        return sectionInteraction!!
    }

    fun createSectionPresenter(
        interaction: SectionPresenter.SectionInteraction,
        appDirectory: File,
        imageDao: ImageDao,
        assetManager: AssetManager,
        certificateInteraction:CertificateInteraction,
    ): DocumentPresenter {
        return SectionPresenter(
            interaction,
            appDirectory,
            assetManager,
            imageDao,
            certificateInteraction,
        )
    }

    private fun loadPrintElements(formRepository: FormRepository, sectionId: Long, position: Int): List<FormElement> {
        return formRepository.getAllNonIgnorePrintElementsByFormId(sectionId, position)
    }
}
