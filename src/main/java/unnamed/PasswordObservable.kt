package unnamed

import com.gardalix.R
import com.gardalix.data.remote.entities.ElementAdapter.PasswordType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.regex.Pattern

/**
 * What the password block's fields hold: the e-mail, the current (old) password, the new one and
 * its confirmation.
 */
data class PasswordState(
    val email: String? = null,
    val oldPassword: String? = null,
    val password: String? = null,
    val confirmation: String? = null
)

object PasswordStateChecks {
    /** True when no field of the block holds text. */
    @JvmStatic
    fun isEmptyState(state: PasswordState): Boolean =
        state.email.isNullOrEmpty() && state.oldPassword.isNullOrEmpty() &&
            state.password.isNullOrEmpty() && state.confirmation.isNullOrEmpty()
}

/** The password change the settings screen hands to its presenter. */
data class PasswordData(
    val currentPassword: String?,
    val newPassword: String?,
    val confirmPassword: String?,
    val email: String? = null
)

/**
 * The state shared by the password fields of one form: each field writes its text here, every
 * field hears each change, and each asks for the messages that apply to its own type. login and
 * loginPasswordCombination come from the stored auth data, so the current password can be checked
 * against them.
 */
open class PasswordObservable(private val encipher: Encipher = Encipher()) {

    var login: String? = null
    var loginPasswordCombination: String? = null

    private val states = BehaviorSubject.createDefault(PasswordState())

    fun passwordStateChanges(): Observable<PasswordState> = states.hide()

    fun currentState(): PasswordState = states.value ?: PasswordState()

    fun setPassword(value: String?, type: PasswordType) {
        val state = currentState()
        states.onNext(
            when (type) {
                PasswordType.EMAIL -> state.copy(email = value)
                PasswordType.OLD_PASSWORD -> state.copy(oldPassword = value)
                PasswordType.PASSWORD -> state.copy(password = value)
                PasswordType.PASSWORD_CONFIRMATION -> state.copy(confirmation = value)
            }
        )
    }

    /**
     * The string resources of the rules the field of this type breaks; empty when it breaks none.
     * In email mode the e-mail field must hold a valid address.
     */
    fun validationMessages(type: PasswordType, emailMode: Boolean): List<Int> {
        val state = currentState()
        val messages = mutableListOf<Int>()
        when (type) {
            PasswordType.EMAIL -> if (emailMode) {
                if (state.email.isNullOrBlank()) messages.add(R.string.validation_email_address_field)
                else if (!EmailValidation().isValid(state.email)) messages.add(R.string.validation_email)
            }
            PasswordType.OLD_PASSWORD -> {
                val old = state.oldPassword
                if (old.isNullOrEmpty()) messages.add(R.string.validation_password_field)
                else if (loginPasswordCombination != null &&
                    encipher.encrypt(login + old) != loginPasswordCombination) {
                    messages.add(R.string.validation_password_field)
                }
            }
            PasswordType.PASSWORD -> {
                val password = state.password
                if (password.isNullOrEmpty()) messages.add(R.string.validation_password_field)
                else if (password.length < 8 || !passwordPattern.matcher(password).matches()) {
                    messages.add(R.string.password_block_must_be_at_least_8)
                }
            }
            PasswordType.PASSWORD_CONFIRMATION -> {
                if (state.confirmation.isNullOrEmpty()) messages.add(R.string.validation_confirm_password_field)
                else if (state.confirmation != state.password) messages.add(R.string.match_confirm_password_field)
            }
        }
        return messages
    }

    companion object {
        /** Any run of at least eight characters with no white space. */
        @JvmField
        val passwordPattern: Pattern = Pattern.compile("\\S{8,}")
    }
}

/**
 * The settings form's password block: an untouched block is valid and sends no change; once any
 * password field holds text, all three must pass.
 */
class FormHelper : PasswordObservable() {

    fun isValid(): Boolean {
        val state = currentState()
        if (state.oldPassword.isNullOrEmpty() && state.password.isNullOrEmpty() && state.confirmation.isNullOrEmpty()) {
            return true
        }
        return listOf(PasswordType.OLD_PASSWORD, PasswordType.PASSWORD, PasswordType.PASSWORD_CONFIRMATION)
            .all { validationMessages(it, false).isEmpty() }
    }

    fun buildForm(): PasswordData {
        val state = currentState()
        return PasswordData(state.oldPassword, state.password, state.confirmation, state.email)
    }
}
