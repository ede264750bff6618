package unnamed

import com.gardalix.data.db.tables.AuthData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The session: logging in (by email and password, by Google, or offline with stored credentials),
 * refreshing the token, logging out, and the credentials remembered for the login form.
 */
interface LoginRepository {
    fun login(email: String, password: String, needToSave: Boolean): Single<Boolean>

    fun loginWithGoogle(idToken: String): Single<Boolean>

    fun logout(): Completable

    fun getCurrentEmail(): String

    fun getCurrentPassword(): String

    fun offlineAuth(email: String, password: String, isAuth: Boolean): Single<Optional<AuthData>>

    fun refreshToken(): Single<Boolean>

    fun needToSaveAuthData(): Boolean

    fun restoreAuthData(): Maybe<AuthData>

    fun removeAllAuthData()
}
