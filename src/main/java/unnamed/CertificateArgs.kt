/*
 * Stores a CertificateDto in a Bundle as a Gson JSON string under one key, and reads it back.
 */
package unnamed

import android.os.Bundle
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.google.gson.Gson

/**
 * Carries a certificate in a fragment's arguments, as JSON.
 */
object CertificateArgs {
    private const val CERTIFICATE = "certificate"

    /**
     * Returns the bundle it was given, so calls can be chained.
     */
    @JvmStatic
    fun write(bundle: Bundle, certificate: CertificateDto): Bundle =
        bundle.apply { putString(CERTIFICATE, Gson().toJson(certificate)) }

    /**
     * Null when the key is absent. Malformed JSON makes Gson throw instead of returning null.
     */
    @JvmStatic
    fun read(bundle: Bundle): CertificateDto? =
        bundle.getString(CERTIFICATE)?.let { Gson().fromJson(it, CertificateDto::class.java) }
}
