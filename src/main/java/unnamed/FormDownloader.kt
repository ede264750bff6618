package unnamed

import com.gardalix.data.remote.dto.form.FormDto
import io.reactivex.Observable

/**
 * Fetches one form with its sections and elements from the server (GetFormByIdQuery). The form
 * repository implements it; an answer without a form is an empty Optional.
 */
interface FormDownloader {

    fun getById(id: Long, version: Int): Observable<Optional<FormDto>>

    fun getById(id: Long): Observable<Optional<FormDto>>
}

/**
 * The form repository names the form downloader so.
 */
typealias DependencyComponent = FormDownloader
