/*
 * Turns JSON text into the app's form, certificate, record-group, UI and sync objects, and turns
 * objects back into JSON, all through one shared Gson instance. That instance is built on first
 * use with null serialization and a factory that wraps every type's adapter. The wrapper reads a
 * few form-related types as null when the JSON shape is wrong, so one odd field does not fail the
 * whole parse. Most parse methods catch JsonSyntaxException and return null or an empty map
 * instead; parseResponse and parseSection also log the error first.
 */
package com.gardalix.util

import com.gardalix.data.ErrorAlertDto
import com.gardalix.data.ScalarJson
import com.gardalix.data.db.tables.email_template.EmailTemplateMapping
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.data.remote.dto.form.Holder
import com.gardalix.data.remote.dto.form.sections.SectionDto
import com.gardalix.data.remote.dto.form.sections.SectionProperties
import com.gardalix.data.remote.dto.form.sections.common.Location
import com.gardalix.data.remote.dto.form.sections.common.TextFormat
import com.gardalix.data.remote.dto.form.sections.common.elements.Rules
import com.gardalix.data.remote.dto.form.sections.details.Limits
import com.gardalix.data.remote.dto.form.sections.InvoiceProperties
import com.gardalix.data.remote.dto.ui_response.UiElement
import com.gardalix.data.remote.dto.ui_response.UiProperties
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.lang.reflect.Type

import unnamed.DataGroup
import unnamed.ErrorLogger
import unnamed.SyncEvent
import unnamed.SyncEntity

object JsonUtil {

    /**
     * Used only by parseTyped, which stores at most one Type here, under the SyncEvent class name,
     * and reuses it on every later call.
     */
    private val typeRegistry by lazy { HashMap<String, Any>() }

    /**
     * Resolved once and shared by every parseSyncResult call, so the anonymous TypeToken subclass
     * is not rebuilt each time.
     */
    private val syncResultType by lazy {
        object : TypeToken<SyncEvent<List<SyncEntity>>>() {}.type
    }

    /**
     * Built on first access. Every parse and toJson method goes through this instance, so the
     * adapter factory and null serialization apply to all of them.
     */
    private val gson: Gson by lazy {

        // Each Type is resolved when a read first reaches its check in ShapeMismatchTypeAdapter,
        // not when this Gson is built.
        val rulesType = lazy { object : TypeToken<Rules>() {}.type }
        val holderType = lazy { object : TypeToken<Holder>() {}.type }
        val invoicePropsType = lazy { object : TypeToken<InvoiceProperties>() {}.type }


        val limitsType = lazy { object : TypeToken<Limits>() {}.type }
        // The two list types are kept apart because a check matches only a declared generic type
        // that is exactly equal. A field typed MutableList<Location> and one typed List<out
        // Location> produce different Types.
        val locationListType = lazy { object : TypeToken<MutableList<Location>>() {}.type }
        val wildcardLocationListType = lazy { object : TypeToken<List<out Location>>() {}.type }
        val textFormatType = lazy { object : TypeToken<TextFormat>() {}.type }
        val sectionPropertiesType = lazy { object : TypeToken<SectionProperties>() {}.type }


        // With serializeNulls, null properties are written as "field": null rather than left out.
        GsonBuilder()
            .serializeNulls()
            .registerTypeAdapterFactory(
                ShapeMismatchAdapterFactory(
                    rulesType,
                    limitsType,
                    textFormatType,
                    invoicePropsType,
                    sectionPropertiesType,
                    wildcardLocationListType,
                    locationListType,
                    holderType
                )
            )

            .create()
    }

    /**
     * parseForm under the name FormRepositoryImpl calls it by.
     */
    @JvmStatic
    fun parseFormDto(json: String?): FormDto? = parseForm(json)

    /**
     * Gson returns null for null or empty input, so a caller gets null both for no text and for
     * malformed text. Exceptions other than JsonSyntaxException still propagate.
     */
    @JvmStatic
    fun parseForm(json: String?): FormDto? {
        return try {
            val type = object : TypeToken<FormDto>() {}.type
            gson.fromJson<FormDto>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * getDelegateAdapter(this, type) fetches the adapter Gson would pick if this factory were
     * absent. That lets the wrapper delegate without being handed back to itself in an endless
     * loop.
     */
    private class ShapeMismatchAdapterFactory(
        private val rulesType: Lazy<Type>,
        private val limitsType: Lazy<Type>,
        private val textFormatType: Lazy<Type>,
        private val invoicePropertiesType: Lazy<Type>,
        private val sectionPropertiesType: Lazy<Type>,
        private val wildcardLocationListType: Lazy<Type>,
        private val locationListType: Lazy<Type>,
        private val holderType: Lazy<Type>,
    ) : TypeAdapterFactory {

        /**
         * Never returns null, so every type Gson resolves through this instance, primitives and
         * collections included, is wrapped.
         */
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            val delegateFactory = gson.getDelegateAdapter(this, type)
            return ShapeMismatchTypeAdapter<T>(
                delegateFactory,
                type,
                rulesType,
                limitsType,
                textFormatType,
                invoicePropertiesType,
                sectionPropertiesType,
                wildcardLocationListType,
                locationListType,
                holderType
            )
        }

    }

    // Skips values whose JSON shape does not fit the expected type and reads them as null.
    private class ShapeMismatchTypeAdapter<T>(
        private val delegate: TypeAdapter<T>,
        private val type: TypeToken<T>,
        private val rulesType: Lazy<Type>,
        private val limitsType: Lazy<Type>,
        private val textFormatType: Lazy<Type>,
        private val invoicePropertiesType: Lazy<Type>,
        private val sectionPropertiesType: Lazy<Type>,
        private val wildcardLocationListType: Lazy<Type>,
        private val locationListType: Lazy<Type>,
        private val holderType: Lazy<Type>
    ) : TypeAdapter<T>() {

        /**
         * Checks compare the exact requested Type against each listed Type, then peek at the next
         * token without consuming it. For example, a Rules field that receives "rules": [] has its
         * whole array, nested values included, consumed by skipValue and becomes null. Without
         * this, the delegate would throw and parseForm would return null for the entire form.
         */
        @Throws(IOException::class)
        override fun read(reader: JsonReader): T? {
            if (type.type == rulesType.value && reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.skipValue()
                return null
            }

            if (type.type == limitsType.value && reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.skipValue()
                return null
            }
            if (type.type == textFormatType.value && reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.skipValue()
                return null
            }
            if (type.type == invoicePropertiesType.value && reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.skipValue()
                return null
            }
            if (type.type == sectionPropertiesType.value && reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.skipValue()
                return null
            }
            // The opposite case: a Location list that arrives as a JSON object is dropped to null
            // instead of failing.
            if (type.type == wildcardLocationListType.value && reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                return null
            }
            if (type.type == locationListType.value && reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                return null
            }

            // A Holder sent as a plain string is skipped and set to null.
            if (type.type == holderType.value && reader.peek() == JsonToken.STRING){
                reader.skipValue()
                return null
            }

            // Every other type or token goes to the normal adapter, JSON null included.
            return delegate.read(reader)
        }

        /**
         * Writing is left unchanged; the shape checks apply only when reading.
         */
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: T?) {
            delegate.write(out, value)
        }
    }

    /**
     * Returns null on malformed JSON without logging.
     */
    @JvmStatic
    fun parseCertificate(json: String?): CertificateDto? {
        return try {
            val type = object : TypeToken<CertificateDto>() {}.type
            gson.fromJson<CertificateDto>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Values stay as raw JsonElements, so nested content is not bound to any type here.
     */
    @JvmStatic
    fun parseJsonElementMap(json: String?): Map<String, JsonElement>? {
        return try {
            val type = object : TypeToken<Map<String, JsonElement>>() {}.type
            gson.fromJson<Map<String, JsonElement>>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Each ScalarJson string is parsed on its own, and entries that parse to null are dropped. An
     * empty input list gives an empty list. A single malformed entry makes the whole result null,
     * even if earlier entries parsed.
     */
    @JvmStatic
    fun parseEmailTemplateMappings(data: List<ScalarJson>): List<EmailTemplateMapping>? {
        return try {
            val type = object : TypeToken<EmailTemplateMapping>() {}.type
            val list = mutableListOf<EmailTemplateMapping>()
            data.forEach {
                gson.fromJson<EmailTemplateMapping>(it.string, type)?.let { mapping -> list.add(mapping) }
            }
            list
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    @JvmStatic
    fun parseErrorAlert(json: String?): ErrorAlertDto? {
        return try {
            val type = object : TypeToken<ErrorAlertDto>() {}.type
            gson.fromJson<ErrorAlertDto>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Never returns null: null input, empty input and malformed input all give an empty map.
     * Through Gson's Object handling, JSON numbers come back as Double and nested objects as maps.
     */
    @JvmStatic
    fun parseUntypedMap(json: String?): Map<String, Any> {
        return try {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            gson.fromJson<Map<String, Any>>(json, type) ?: emptyMap()
        } catch (e: JsonSyntaxException) {
            emptyMap()
        }
    }

    /**
     * A null dto is written as the text "null", not as a Kotlin null.
     */
    @JvmStatic
    fun toCertificateJson(dto: CertificateDto?): String {
        return gson.toJson(dto)
    }

    /**
     * Null maps to null, as in toSyncResultJson; RecordGroupsRepository sends a group's data so.
     */
    @JvmStatic
    fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    /**
     * Unlike toJson, a null argument yields the four-character string "null".
     */
    @JvmStatic
    fun toJson2(res: Any?): String {
        return gson.toJson(res)
    }

    /**
     * Logs the syntax error through ErrorLogger before returning null.
     */
    @JvmStatic
    fun parseResponse(json: String?): DataGroup? {
        return try {
            val type = object : TypeToken<DataGroup>() {}.type
            gson.fromJson<DataGroup>(json, type)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.log(e)
            null
        }
    }

    /**
     * An empty JSON array gives an empty array; null or empty text gives null.
     */
    @JvmStatic
    fun parseRecordGroups(json: String?): Array<RecordGroup>? {
        return try {
            val type = object : TypeToken<Array<RecordGroup>>() {}.type
            gson.fromJson<Array<RecordGroup>>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Logs through ErrorLogger on malformed JSON, then returns null.
     */
    @JvmStatic
    fun parseSection(json: String?): SectionDto? {
        return try {
            val type = object : TypeToken<SectionDto>() {}.type
            gson.fromJson<SectionDto>(json, type)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.log(e)
            null
        }
    }

    /**
     * A JSON value that is not a string, such as an object, throws JsonSyntaxException and yields
     * null.
     */
    @JvmStatic
    fun parseStringMap(json: String?): HashMap<String, String>? {
        return try {
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            gson.fromJson<HashMap<String, String>>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Each map value is read through the wrapping adapter like any other type.
     */
    @JvmStatic
    fun parseUiElementMap(json: String?): HashMap<String, UiElement>? {
        return try {
            val type = object : TypeToken<HashMap<String, UiElement>>() {}.type
            gson.fromJson<HashMap<String, UiElement>>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Returns null on malformed JSON without logging.
     */
    @JvmStatic
    fun parseUiProperties(json: String?): UiProperties? {
        return try {
            val type = object : TypeToken<UiProperties>() {}.type
            gson.fromJson<UiProperties>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Reads the same Map<String, JsonElement> type as parseJsonElementMap, and also returns null
     * on a syntax error.
     */
    @JvmStatic
    fun parseElementMap(json: String?): Map<String, JsonElement>? {
        return try {
            val type = object : TypeToken<Map<String, JsonElement>>() {}.type
            gson.fromJson<Map<String, JsonElement>>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Syntax errors are swallowed without logging, so the result is null both for malformed text
     * and for null or empty input.
     */
    fun parseSyncResult(json: String?): SyncEvent<List<SyncEntity>>? {
        var tv: SyncEvent<List<SyncEntity>>? = null
        try {
            tv =
                gson.fromJson<SyncEvent<List<SyncEntity>>>(json, syncResultType)
        } catch (ignored: JsonSyntaxException) {
        }
        return tv
    }

    /**
     * The first call stores its resolved Type under SyncEvent's class name, and every later call
     * reads it back from typeRegistry.
     */
    fun <T> parseTyped(json: String?): SyncEvent<T>? {
        val typeToken: Type = if (typeRegistry.containsKey(SyncEvent::class.java.name)) {
            typeRegistry[SyncEvent::class.java.name] as Type
        } else {
            val tt = object : TypeToken<SyncEvent<T>>() {}.type
            typeRegistry[SyncEvent::class.java.name] = tt
            tt
        }
        // As in parseSyncResult, syntax errors are ignored and leave the result null.
        var tv: SyncEvent<T>? = null
        try {
            tv = gson.fromJson<SyncEvent<T>>(json, typeToken)
        } catch (ignored: JsonSyntaxException) {
        }
        return tv
    }

    /**
     * Writes with the shared Gson, so null fields inside tv appear as explicit nulls. This is the
     * counterpart to parseSyncResult.
     */
    fun toSyncResultJson(tv: SyncEvent<List<SyncEntity>>?): String? {
        return if (tv == null) null else gson.toJson(tv)
    }


}
