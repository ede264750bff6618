/*
 * Reconciles single entities received from the server with their local copies, using updated-at
 * timestamps to decide whether to store the server version or push the local one. Storing goes
 * through setData, which first downloads files referenced by image fields and attaches their local
 * paths before inserting. Pushing uploads the local copy's image values, writes the returned
 * values into its properties, sends the result with updateData and saves the server reply.
 * Subclasses supply entity access through the abstract accessors. Warnings added during syncEntity
 * are cleared when a sync is subscribed and returned once it completes.
 */
package com.gardalix.repositories.sync.v2

import android.text.TextUtils
import androidx.core.util.Pair
import com.apollographql.apollo.ApolloClient
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import io.reactivex.Observable
import unnamed.CollectionsUtil
import unnamed.DateUtils
import unnamed.Optional
import io.reactivex.Single
import java.io.File

abstract class BaseEntityModel<T>(
    loginPreferences: LoginPreferences,
    private val uiRepository: UIRepository,
    apolloClient: ApolloClient
) : BaseFileUploadModel(apolloClient), IBaseSync<T>, ISyncWarnings, ISync {

    /**
     * Read once at construction, so a later change in loginPreferences is not seen by this
     * instance.
     */
    val userId: Long

    init {
        userId = loginPreferences.userId
    }

    /**
     * getWarnings hands out this same list rather than a copy, so a later clearWarnings also
     * empties what an earlier caller holds.
     */
    protected val warningsList: MutableList<SyncWarning> by lazy { mutableListOf<SyncWarning>() }

    // A field is an image when the settings UI declares it with field type 10 or 5
    private fun isImageField(field: String): Boolean {
        // Both modules are looked up again on every call, which means once per non-empty primitive
        // property in getImagesFromUrls.
        val imageListSkip = listOf(
            uiRepository.getByModule(UIRepositoryImpl.Module.SETTINGS.module),
            uiRepository.getByModule(UIRepositoryImpl.Module.SETTINGS_APP.module)
        )

        for (item in imageListSkip) {
            val properties = item?.properties
            val sections = properties?.sections
            // Modules that are missing or have no sections are skipped instead of ending the
            // search.
            if (item == null || properties == null || sections == null || sections.isEmpty()) {
                continue
            }
            for (section in item.properties!!.sections!!.values) {
                if (section.elements == null || section.elements!!.isEmpty()) {
                    continue
                }
                // An element that matches the field name but has another type does not stop the
                // search, so the other sections and the second module are still checked.
                if (section.elements!!.containsKey(field)) {
                    val element = section.elements!![field]
                    if (element == null || element.fieldType == null) {
                        continue
                    }
                    if (element.fieldType == 10L || element.fieldType == 5L) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Produces a map from field name to the absolute path of the downloaded file. Only non-empty
     * primitive values of image fields are fetched. The file name is "<field>_<id>", for example
     * "photo_42". With no image fields, last() falls back to the empty map.
     */
    protected fun getImagesFromUrls(data: T?): Single<HashMap<String, String>> {
        val imagesMap: HashMap<String, String> = hashMapOf()
        val self = this@BaseEntityModel
        // fromCallable defers the property scan until subscription and runs it once per
        // subscriber.
        return Observable.fromCallable {
            val result = mutableListOf<Triple<String, String, String>>() // first - fieldName; second - fileName; third - value
            val properties = data?.let { self.getProperties(it) }
            val id = data?.let { self.getId(it) }
            properties?.let {
                for (property in properties.keys) {
                    val element = properties[property]
                    // Only non-null primitive values can hold a file reference, so arrays and
                    // objects are ignored.
                    if (element != null && !element.isJsonNull && element.isJsonPrimitive) {
                        val value = element.asString
                        if (!TextUtils.isEmpty(value)) {
                            if (self.isImageField(property)) {
                                val fileName = "${property}_$id"
                                val file = File(fileName)
                                if (file.exists()) {
                                    file.deleteOnExit()
                                }
                                result.add(Triple(property, fileName, value))
                            }
                        }
                    }
                }
            }
            result
        }.flatMapIterable {
            it
        }.flatMap { triple ->
            self.downloadImage(triple.second, triple.third).map { optionalFile ->
                Pair(optionalFile, triple.first)
            }
        }.map {
            // An empty Optional, from a missing signed URL or a failed download, leaves that field
            // out of the map instead of failing the stream.
            val file = it.first?.get()
            file?.createNewFile()
            if (file != null && it.second != null) {
                imagesMap[it.second!!] = file.absolutePath
            }
            // Every emission carries the same map instance, so last() sees every entry added so
            // far.
            imagesMap
        }.last(imagesMap)
    }

    /**
     * Images and the local updated-at are attached before insertToDb, so the inserted row already
     * holds the file paths and the converted server timestamp.
     */
    private fun setData(data: T): Single<Boolean> {
        return getImagesFromUrls(data).map {
            setImages(data, it)
            setLocalUpdatedAt(data, DateUtils.getTimestampFromDate(getUpdatedAt(data)))
            insertToDb(data)
        }.map { true }
    }

    abstract override fun getType(): Class<*>

    override fun addWarning(syncWarning: SyncWarning) {
        warningsList.add(syncWarning)
    }

    override fun clearWarnings() {
        warningsList.clear()
    }

    override fun getWarnings(): List<SyncWarning> {
        return warningsList
    }

    /**
     * Compares the local updated-at with the received one. For example, local 2000 and received
     * 1000 pushes the local copy, received 3000 stores the server copy, and equal values do
     * nothing. Only the push path can return a non-empty Optional.
     */
    override fun handleDataFromServer(data: T): Single<Optional<T>> {
        val self = this
        val id = self.getId(data)
        // A null id skips reconciliation and falls through to the empty result at the end.
        id?.let { itemId ->
            val localData = self.getById(itemId)
            if (localData == null) {
                // No local copy yet, so the server version is stored as new.
                return self.setData(data).map { Optional<T>(null) }
            } else {
                val dataLocalUpdatedAt = self.getLocalUpdatedAt(localData)
                val dataReceivedUpdatedAt = DateUtils.getTimestampFromDate(self.getUpdatedAt(data))
                return if (dataLocalUpdatedAt > dataReceivedUpdatedAt) {
                    // When the newer local copy equals the received data there is nothing to send,
                    // and the local copy is returned as is.
                    if (localData == data)
                        Single.just(Optional<T>(localData))
                    else {
                        val imagesForUpload = self.getImages(localData)
                        (if (CollectionsUtil.isEmpty(imagesForUpload)) Single.just(localData)
                        else Observable.fromIterable(imagesForUpload!!.keys)
                            .flatMap { key ->
                                val value = imagesForUpload[key]
                                if (value != null && !TextUtils.isEmpty(value)) {
                                    // Each upload becomes a (field, returned value) pair; a null
                                    // returned value is skipped when the pairs are applied below.
                                    self.uploadImage(value).map { Pair(key, it.get()) }
                                } else {
                                    Observable.empty<Pair<String, String?>>()
                                }
                            }.toList().map { pairs ->
                                for (pair in pairs) {
                                    val key = pair.first
                                    val value = pair.second
                                    if (value != null) {
                                        if (!TextUtils.isEmpty(value)) {
                                            // Makes sure a map exists so the following line has
                                            // something to add the uploaded value to.
                                            if (self.getProperties(localData).isNullOrEmpty()) {
                                                self.setProperties(localData, HashMap())
                                            }
                                            // Map plus builds a new map, so the result has to be
                                            // written back through setProperties.
                                            self.getProperties(localData)?.let { self.setProperties(localData, it + (key!! to JsonPrimitive(value))) }
                                        } else {
                                            // An empty upload result sets the field to an empty
                                            // string instead of keeping the old value.
                                            self.getProperties(localData)?.let { self.setProperties(localData, it + (key!! to JsonPrimitive(""))) }
                                        }
                                    }
                                }
                                // localData now carries the uploaded values through setProperties
                                // and is what gets sent to the server.
                                localData
                            })
                            .flatMap {
                                if (it != null) {
                                    // The server reply is written to the local database only when
                                    // it is non-empty, but it is returned either way.
                                    self.updateData(it).map { result ->
                                        if (result != null && !result.isEmpty) {
                                            self.updateDb(result.get())
                                        }
                                        result
                                    }
                                } else {
                                    Single.just(Optional<T>(null))
                                }
                            }
                    }
                } else if (dataLocalUpdatedAt < dataReceivedUpdatedAt) {
                    // The server copy is newer, so it replaces the local one through the same path
                    // used for new items.
                    self.setData(data).map { Optional<T>(null) }
                } else {
                    Single.just(Optional<T>(null))
                }
            }
        }
        return Single.just(Optional<T>(null))
    }

    /**
     * defer makes clearWarnings run on each subscription rather than when sync() is called, so
     * each run reports only its own warnings.
     */
    override fun sync(): Single<List<SyncWarning>> = Single.defer {
        clearWarnings()
        syncEntity().toSingle {
            getWarnings()
        }
    }

    /**
     * Compared as a Long against the server updated-at converted by DateUtils, so both must use
     * the same scale.
     */
    protected abstract fun getLocalUpdatedAt(data: T?): Long

    protected abstract fun setLocalUpdatedAt(data: T?, updatedAt: Long)

    protected abstract fun getProperties(data: T?): Map<String, JsonElement>?

    protected abstract fun setProperties(data: T?, properties: Map<String, JsonElement>?)

    protected abstract fun getId(data: T?): Long?

    protected abstract fun getUpdatedAt(data: T?): String?

    protected abstract fun getImages(data: T?): Map<String, String>?

    protected abstract fun setImages(data: T?, images: HashMap<String, String>?)

    /**
     * Called only from setData, after images and the local timestamp are set.
     */
    protected abstract fun insertToDb(data: T?)

    /**
     * Null means there is no local copy, which makes handleDataFromServer treat the item as new.
     */
    protected abstract fun getById(id: Long): T?

    protected abstract fun createNameForFile(field: String, id: Long): String?
}
