/*
 * Lets Room keep a nullable list of Option values in one text column, written as Gson JSON and
 * read back through a TypeToken so the elements come back as Option objects.
 */
package com.gardalix.data.db.converters

import androidx.room.TypeConverter
import com.gardalix.data.remote.dto.form.sections.common.Option
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.ErrorLogger

class RulesConverter {
    private val optionsListType: Type by lazy { object : TypeToken<List<Option?>>() {}.type }
    private val gson: Gson by lazy { Gson() }


    @TypeConverter
    fun convertOptions(list: List<Option?>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun convertOptions(json: String): List<Option?>? {
        return try {
            // Malformed JSON is logged and read as null instead of thrown, and the text null,
            // which Gson writes for a null list, also reads as null.
            gson.fromJson(json, optionsListType)
        } catch (e: JsonSyntaxException) {
            ErrorLogger.log(e)
            null
        }
    }
}
