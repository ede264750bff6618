/*
 * Keeps the signed-in user's record in step between the local user table, reached through the DAO,
 * and the GraphQL server. Reads go through getData, which runs GetUserQuery and wraps the returned
 * user, or a shared empty Optional, for the base sync model. Writes go through updateData, which
 * sends UpdateUserMutation, turns server alerts into sync warnings, fetches images for the
 * returned user and stores that user locally. The other overrides give the base class access to a
 * user's id, images, timestamps and properties, and local edits stamp localUpdatedAt before
 * saving.
 */
package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.toMutateUser
import com.gardalix.data.toUser
import com.gardalix.data.db.dao.UserDao
import com.gardalix.data.preferences.IAuthDataStorage
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.remote.dto.get_user_data.User
import com.gardalix.data.remote.entities.ElementAdapter
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.generated.graphql.GetUserQuery
import com.gardalix.generated.graphql.UpdatePasswordMutation
import com.gardalix.generated.graphql.UpdateUserMutation
import com.gardalix.repositories.sync.v2.BaseEntityModel
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import fragment.AlertFragment
import fragment.Failure
import fragment.Success
import com.apollographql.apollo.rx2.Rx2Apollo
import unnamed.Encipher
import unnamed.MapUtils
import unnamed.Optional
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloClient
import unnamed.toTransformedSingle
import com.gardalix.repositories.sync.v2.put
import io.reactivex.Flowable
import io.reactivex.Single

class UserRepositoryImpl(
    private val userDao: UserDao,
    private val loginPreferences: LoginPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val authDataStorage: IAuthDataStorage,
    private val encipher: Encipher,
    uiRepository: UIRepository,
    private val apolloClient: ApolloClient
) : BaseEntityModel<User>(loginPreferences, uiRepository, apolloClient), UserRepository {
    /**
     * EMAIL is the key under which getProperties copies the user's email into the properties map.
     */
    companion object {
        const val USER = "user"
        const val EMAIL = "email"
        const val BLANK = "_"
    }

    private fun getUserData(): Single<Optional<User>> {
        val userObservable = Rx2Apollo.from(apolloClient.query(GetUserQuery()))

        // firstOrError takes the first response emitted for the query, and an empty stream ends as
        // an error rather than as an empty Optional.
        return userObservable.firstOrError()
            .toTransformedSingle()
            .map { result ->
                result.data?.result?.asGetCurrentUserSuccess?.data?.fragments?.userFragment?.let {
                    Optional(it.toUser())
                } ?: getNullOptional()
            }
    }

    private fun updateUserData(user: User?): Single<Optional<User>> {
        // singleOrError expects exactly one response from the mutation; none, or more than one,
        // ends the Single with an error.
        return Rx2Apollo.from(
            apolloClient.mutate(
                UpdateUserMutation(properties = Input.fromNullable(user?.toMutateUser()))
            )
        )
            .singleOrError()
            .toTransformedSingle()
            .map { errorResponse ->
                addWarning(errorResponse.success?.alerts, errorResponse.failure?.alerts, user)

                return@map errorResponse.data?.result?.asUpdateUserSuccess?.data?.fragments?.userFragment?.let {
                    val user = it.toUser()

                    return@let Optional(user)
                } ?: getNullOptional()
            }
            .flatMap { optionalUser ->
                return@flatMap getImagesFromUrls(optionalUser.get())
                    .map { images ->
                        val user = optionalUser.get()?.also { it.images = images }

                        insertToDb(user)
                        Optional(user)
                    }
            }
    }

    // Collects the messages of all identified alerts and reports them as a sync warning for the user
    private fun addWarning(success: List<Success.Alert>?, failure: List<Failure.Alert>?, user: User?) {
        val alerts = ArrayList<AlertFragment>()
        success?.forEach { alerts.add(it.fragments.alertFragment) }
        failure?.forEach { alerts.add(it.fragments.alertFragment) }

        // Alerts without an id are dropped, so alerts with ids 3 and null yield a single message.
        val validationWarnings = alerts.filter { it.id != null }
            .map { it.message }

        // Without a userId there is nothing to attach the warning to, so the messages are
        // discarded.
        if (validationWarnings.isNotEmpty() && user != null && user.userId != null) {
            val syncWarning = SyncWarning()
                .setId(user.userId!!)
                .setOtherMessages(validationWarnings)
            addWarning(syncWarning)
        }
    }

    private var nullOptional: Optional<User>? = null

    // Shared empty result, created on first use
    private fun getNullOptional(): Optional<User> {
        if (nullOptional == null) {
            nullOptional = Optional(null)
        }

        return nullOptional!!
    }

    override fun getType(): Class<*> {
        return User::class.java
    }

    /**
     * This is a blocking DAO read on the calling thread, unlike the next two methods, which
     * subscribe on the io scheduler.
     */
    override fun getUser(): User? {
        return userDao.getUserById(userId)
    }

    override fun getUserById(): Single<User> {
        return userDao.getUserByIdSingle(userId).subscribeOn(schedulerProvider.io())
    }

    override fun getUserByIdFlowable(): Flowable<User> {
        return userDao.getUserByIdFlowable(userId).subscribeOn(schedulerProvider.io())
    }

    /**
     * It acts only when the storage holds last data; it then stores the encrypted concatenation of
     * the stored login and the given value, along with the current time.
     */
    override fun saveAuthData(login: String?) {
        authDataStorage.lastData?.also {
            it?.loginPasswordCombination = encipher.encrypt(it?.login + login)
            it?.saveTime = TimeUtils.now()

            authDataStorage.insert(it!!)
        }
    }

    /**
     * Stamps the current time as localUpdatedAt before writing, so the row records when it was
     * last edited locally.
     */
    override fun update(user: User) {
        user.localUpdatedAt = TimeUtils.now()
        userDao.update(user)
    }

    /**
     * Does the same work as update, but deferred into a Single on the io scheduler, and it emits
     * the same user instance.
     */
    override fun updateUserDb(user: User): Single<User> {
        return Single.fromCallable {
            user.localUpdatedAt = TimeUtils.now()
            userDao.update(user)

            user
        }.subscribeOn(schedulerProvider.io())
    }

    override fun getById(id: Long) = userDao.getUserById(id)

    /**
     * For example, name "avatar" and timestamp 1700 give "user_avatar_1700".
     */
    override fun createNameForFile(name: String, timestamp: Long) = "user_$name" + "_$timestamp"

    override fun getId(entity: User?) = entity?.userId

    override fun getImages(entity: User?) = entity?.images

    /**
     * A null entity or a missing local time both read as 0.
     */
    override fun getLocalUpdatedAt(entity: User?) = entity?.localUpdatedAt ?: 0

    /**
     * This mutates the entity: when an email is set, it is written into the properties under
     * EMAIL, and a null or empty map is first replaced by a new one. The returned map is the
     * entity's own, and with no email the properties may stay null.
     */
    override fun getProperties(entity: User?): Map<String, JsonElement>? {
        if (entity == null) return null

        if (entity.email != null) {
            if (MapUtils.isNullOrEmpty(entity.properties)) {
                entity.properties = HashMap(1)
            }

            entity.properties!!.put(EMAIL, JsonPrimitive(entity.email))
        }

        return entity.properties
    }

    override fun getUpdatedAt(entity: User?) = entity?.updatedAt

    override fun insertToDb(entity: User?) {
        userDao.insert(entity)
    }

    override fun setImages(entity: User?, images: HashMap<String, String>?) {
        entity?.let {
            entity.images = images
        }
    }

    override fun setLocalUpdatedAt(entity: User?, timestamp: Long) {
        entity?.let {
            entity.localUpdatedAt = timestamp
        }
    }

    override fun setProperties(entity: User?, properties: Map<String, JsonElement>?) {
        entity?.let {
            entity.properties = properties
        }
    }

    /**
     * Null entities are ignored, while others go through update and so receive a fresh
     * localUpdatedAt.
     */
    override fun updateDb(entity: User?) {
        if (entity != null) update(entity)
    }

    override fun getData(): Single<Optional<User>> = getUserData()

    override fun updateData(data: User): Single<Optional<User>> = updateUserData(data)

    /**
     * Returns a copy without the three password keys and leaves the input unchanged; a null or
     * empty input gives null rather than an empty map.
     */
    private fun removePasswordFields(properties: Map<String, JsonElement>?): Map<String, JsonElement>? {
        return if (!properties.isNullOrEmpty()) {
            properties.run {
                val position = HashMap(this)
                position.remove(ElementAdapter.PasswordType.OLD_PASSWORD.type)
                position.remove(ElementAdapter.PasswordType.PASSWORD.type)
                position.remove(ElementAdapter.PasswordType.PASSWORD_CONFIRMATION.type)

                position
            }
        } else null
    }

    /**
     * The result is true once the mutation's response has passed through both maps.
     */
    override fun changePassword(oldPassword: String, password: String) =
        Rx2Apollo.from(apolloClient.mutate(UpdatePasswordMutation(oldPassword, password)))
            .singleOrError()
            .toTransformedSingle()
            .map {
                return@map it.data?.result?.asUpdateUserPasswordSuccess?.data
            }
            .map { true }
}
