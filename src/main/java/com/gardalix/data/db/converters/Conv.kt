/*
 * Stores form, invoice and UI objects in Room as JSON text columns and reads them back; it also
 * stores a warning type as an Int. Each pair has a writer that serializes with one shared Gson and
 * a reader that parses with a cached Type. Readers catch malformed JSON, log it and return null.
 * The one exception is the string-to-string map reader, which returns an empty map instead.
 */
package com.gardalix.data.db.converters

import androidx.room.TypeConverter
import com.gardalix.data.db.tables.ValidationWarning
import com.gardalix.data.remote.dto.form.sections.InvoiceProperties
import com.gardalix.data.remote.dto.form.sections.SectionProperties
import com.gardalix.data.remote.dto.form.sections.common.TextFormat
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total
import com.gardalix.data.remote.dto.ui_response.Icon
import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupInfo
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import unnamed.ErrorLogger
import java.lang.reflect.Type

class Conv {
    /**
     * Created on first use and shared by every converter method in this instance; Kotlin's default
     * lazy is synchronized, so concurrent first access still yields one Gson.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Each Type is built once and reused by the readers; for the List and Map fields the anonymous
     * TypeToken subclass keeps the element types that erasure would drop, so Gson knows what to
     * build.
     */
    private val typeTotal: Type by lazy { object : TypeToken<Total>() {}.type }
    private val typeMargin: Type by lazy { object : TypeToken<Margin>() {}.type }
    private val typeSectionProperties: Type by lazy { object : TypeToken<SectionProperties>() {}.type }
    private val typeBody: Type by lazy { object : TypeToken<Body>() {}.type }
    private val typeProperties: Type by lazy { object : TypeToken<InvoiceProperties>() {}.type }
    private val textFormatPropertiesType: Type by lazy { object : TypeToken<TextFormat>() {}.type }
    private val mapTypeStringJsonElement: Type by lazy { object : TypeToken<Map<String, JsonElement>>() {}.type }
    private val mapTypeStringString: Type by lazy { object : TypeToken<Map<String, String>>() {}.type }
    private val listString: Type by lazy { object : TypeToken<List<String>>() {}.type }
    private val dataGroupInfo: Type by lazy { object : TypeToken<UiRecordGroupInfo>() {}.type }
    private val iconType: Type by lazy { object : TypeToken<Icon>() {}.type }


    @TypeConverter
    fun convertProperties(properties: InvoiceProperties?): String {
        // Gson writes a null object as the text null, which the matching reader parses back to
        // null, so an absent value survives the round trip.
        return gson.toJson(properties)
    }

    @TypeConverter
    fun convertProperties(json: String): InvoiceProperties? {
        // Only JsonSyntaxException is caught, which covers broken text and JSON whose shape does
        // not fit InvoiceProperties; the error is logged and the column reads as null instead of
        // failing the query.
        return try {
            gson.fromJson(json, typeProperties)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }

    @TypeConverter
    fun convertWarningType(type: ValidationWarning.Type): Int {
        // The enum is stored as its value field; the reader below maps that Int back through
        // safeValueOf, so both directions must agree on each value.
        return type.value
    }

    @TypeConverter
    fun convertWarningType(int: Int): ValidationWarning.Type {
        return ValidationWarning.Type.safeValueOf(int)
    }

    @TypeConverter
    fun convertSectionProperties(properties: SectionProperties?): String {
        return gson.toJson(properties)
    }

    @TypeConverter
    fun convertSectionProperties(json: String): SectionProperties? {
        return try {
            gson.fromJson(json, typeSectionProperties)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }

    @TypeConverter
    fun convertMargin(margin: Margin?): String {
        return gson.toJson(margin)
    }

    @TypeConverter
    fun convertMargin(json: String): Margin? {
        return try {
            gson.fromJson(json, typeMargin)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }

    @TypeConverter
    fun convertTotal(total: Total?): String {
        return gson.toJson(total)
    }

    @TypeConverter
    fun convertTotal(json: String): Total? {
        return try {
            gson.fromJson(json, typeTotal)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }

    @TypeConverter
    fun convertBody(body: Body?): String {
        return gson.toJson(body)
    }

    @TypeConverter
    fun convertBody(json: String): Body? {
        return try {
            gson.fromJson(json, typeBody)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }

    @TypeConverter
    fun convertTextFormat(format: TextFormat?): String {
        return gson.toJson(format)
    }

    @TypeConverter
    fun convertTextFormat(json: String): TextFormat? {
        return try {
            gson.fromJson(json, textFormatPropertiesType)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }

    @TypeConverter
    fun convertMap(map: Map<String, JsonElement>): String {
        // Passing the map type makes Gson write each JsonElement as raw JSON, so a key a holding
        // JsonPrimitive(3) is stored as {"a":3}.
        return gson.toJson(map, mapTypeStringJsonElement)
    }

    @TypeConverter
    fun convertMap(json: String): Map<String, JsonElement>? {
        return try {
            // Parsing with the same type rebuilds the values as JsonElement trees instead of plain
            // Doubles, strings and nested maps.
            gson.fromJson(json, mapTypeStringJsonElement)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }

    @TypeConverter
    fun convertMapTypeStringString(map: Map<String, String>): String {
        return gson.toJson(map, mapTypeStringString)
    }

    @TypeConverter
    fun convertMapTypeStringString(json: String): Map<String, String> {
        // Unlike the other readers, this one returns an empty map on malformed text, so text such
        // as "{" reads as emptyMap() instead of null.
        return try {
            gson.fromJson(json, mapTypeStringString)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            emptyMap()
        }
    }

    @TypeConverter
    fun convertListString(input: List<String>?): String {
        // A list of a and b is stored as ["a","b"].
        return gson.toJson(input, listString)
    }

    @TypeConverter
    fun convertListString(json: String): List<String>? {
        // Reading ["a","b"] gives back a two-element list of String; text that fails to parse is
        // logged and yields null.
        return try {
            gson.fromJson(json, listString)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }

    @TypeConverter
    fun convertDataGroupInfo(input: UiRecordGroupInfo?): String {
        // The explicit type passes the declared class to Gson instead of letting it take the
        // runtime class of input.
        return gson.toJson(input, dataGroupInfo)
    }

    @TypeConverter
    fun convertDataGroupInfo(json: String): UiRecordGroupInfo? {
        return try {
            gson.fromJson(json, dataGroupInfo)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }

    @TypeConverter
    fun convertIcon(icon: Icon?): String {
        // Unlike the writer above, this one passes no explicit type, so Gson serializes using the
        // runtime class of icon.
        return gson.toJson(icon)
    }

    @TypeConverter
    fun convertIcon(json: String): Icon? {
        return try {
            // The result must match the Icon shape written above; older rows with a different
            // layout can raise a syntax error and read as null.
            gson.fromJson(json, iconType)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }
}
