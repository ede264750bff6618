/*
 * Stores a list of EmailTemplateMapping as one JSON text column for Room. It rebuilds the list
 * with a TypeToken list type, so the elements come back as EmailTemplateMapping objects instead of
 * generic maps.
 */
package com.gardalix.data.db.converters

import androidx.room.TypeConverter
import com.gardalix.data.db.tables.email_template.EmailTemplateMapping
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import unnamed.ErrorLogger
import java.lang.reflect.Type

class EmailTemplateConverter {
    private val gson: Gson by lazy { Gson() }
    private val emailTemplateMappingListType: Type by lazy {
        object : TypeToken<List<EmailTemplateMapping>>() {}.type
    }

    @TypeConverter
    fun convertOptions(input: List<EmailTemplateMapping>?): String {
        return gson.toJson(input)
    }

    @TypeConverter
    fun convertOptions(json: String): List<EmailTemplateMapping>? {
        return try {
            // Malformed JSON is logged and read as a null list instead of throwing from the query.
            gson.fromJson(json, emailTemplateMappingListType)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.d(e)
            null
        }
    }
}
