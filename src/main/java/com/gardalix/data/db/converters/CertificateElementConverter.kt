/*
 * Converts ImgData and lists of system or custom record lookups to JSON strings and back with a
 * single lazily built Gson instance. Serialising null yields the string "null". When parsing hits
 * a JsonSyntaxException, the exception is logged and null is returned rather than thrown.
 */
package com.gardalix.data.db.converters

import com.gardalix.data.db.tables.ImgData
import com.gardalix.data.remote.dto.records_lookups.RecordCustomLookup
import com.gardalix.data.remote.dto.records_lookups.RecordSystemLookup
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import unnamed.logException

class CertificateElementConverter {

    private val gson by lazy { Gson() }
    /**
     * Each TypeToken keeps the full generic type at runtime; passing plain List::class would let
     * Gson build LinkedTreeMap elements instead of lookup objects.
     */
    private val imgDataType by lazy {
        object :
            TypeToken<ImgData?>() {}.type
    }
    private val listRecordSystemLookupType by lazy {
        object : TypeToken<List<RecordSystemLookup?>?>() {}.type
    }
    private val listRecordCustomLookupType by lazy {
        object : TypeToken<List<RecordCustomLookup?>?>() {}.type
    }

    /**
     * Gson.toJson accepts null and returns "null", which the matching parser turns back into null.
     */
    fun convertImgData(data: ImgData?): String = gson.toJson(data)

    fun convertListRecordCustomLookupType(list: List<RecordCustomLookup>?): String = gson.toJson(list)

    fun convertListRecordSystemLookupType(list: List<RecordSystemLookup?>?): String = gson.toJson(list)

    /**
     * Malformed JSON is caught here and yields null, so a caller cannot tell a stored null from
     * unreadable text.
     */
    fun convertImgData(json: String): ImgData? =
        try {
            gson.fromJson(json, imgDataType)
        } catch (e: JsonSyntaxException) {
            e.logException()
            null
        }

    fun convertListRecordCustomLookupType(json: String): List<RecordCustomLookup>? =
        try {
            gson.fromJson(json, listRecordCustomLookupType)
        } catch (e: JsonSyntaxException) {
            e.logException()
            null
        }

    fun convertListRecordSystemLookupType(json: String): List<RecordSystemLookup>? =
        try {
            gson.fromJson(json, listRecordSystemLookupType)
        } catch (e: JsonSyntaxException) {
            e.logException()
            null
        }
}
