/*
 * Every from* method goes through write and every to* method goes through read with a cached Type.
 * Gson needs the full generic type to rebuild typed elements instead of generic maps. One
 * Converter instance keeps one Gson and builds each Type only on first use.
 */
package com.gardalix.data.db.converters

import androidx.room.TypeConverter
import com.gardalix.data.remote.dto.certificates.new_response.CertificateSection
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.form.sections.common.Location
import com.gardalix.data.remote.dto.ui_response.ChildList
import com.gardalix.data.remote.dto.ui_response.SubModule
import com.gardalix.data.remote.dto.ui_response.SubPage
import com.gardalix.data.remote.dto.ui_response.UiElement
import com.gardalix.data.remote.dto.ui_response.UiSection
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Room type converters for collection columns, stored as JSON text. A null value is stored as SQL
 * NULL and a NULL column reads back as null.
 */
class Converter {
    /**
     * Created on first use and shared by every conversion of this instance.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Each anonymous TypeToken subclass keeps its full generic type at runtime; lazy, so it is
     * built at most once.
     */
    private val mapType: Type by lazy { object : TypeToken<HashMap<String, String>>() {}.type }
    private val locationsType: Type by lazy { object : TypeToken<MutableList<Location>>() {}.type }
    private val sectionsType: Type by lazy { object : TypeToken<List<FormSection>>() {}.type }
    private val uiElementsType: Type by lazy { object : TypeToken<HashMap<String, UiElement>>() {}.type }
    private val childListType: Type by lazy { object : TypeToken<List<ChildList>>() {}.type }
    private val uiSectionsType: Type by lazy { object : TypeToken<HashMap<String, UiSection>>() {}.type }
    private val subPagesType: Type by lazy { object : TypeToken<List<SubPage>>() {}.type }
    private val subModulesType: Type by lazy { object : TypeToken<List<SubModule>>() {}.type }
    private val certificateDataType: Type by lazy { object : TypeToken<MutableSet<CertificateSection>>() {}.type }
    /**
     * Long keys are written as JSON object names and parsed back to Long through this type, and
     * each Pair is written as an object with its first and second fields.
     */
    private val tickBoxStatesType: Type by lazy { object : TypeToken<HashMap<Long, Pair<FormElement, Boolean>>>() {}.type }

    /**
     * An empty collection is written as [] or {}, not as NULL, so it reads back as empty rather
     * than null.
     */
    private fun write(value: Any?): String? = value?.let { gson.toJson(it) }

    /**
     * T comes from the calling converter's return type, and the Type passed in has to describe
     * that same type for the value to have the declared class.
     */
    private fun <T> read(json: String?, type: Type): T? = json?.let { gson.fromJson<T>(it, type) }

    @TypeConverter
    fun fromMap(map: HashMap<String, String>?): String? = write(map)

    @TypeConverter
    fun toMap(json: String?): HashMap<String, String>? = read(json, mapType)

    @TypeConverter
    fun fromStringArray(array: Array<String>?): String? = write(array)

    /**
     * An array keeps its element class at runtime, so the plain class object is enough here
     * without a TypeToken.
     */
    @TypeConverter
    fun toStringArray(json: String?): Array<String>? = read(json, Array<String>::class.java)

    @TypeConverter
    fun fromListLocation1(locations: List<Location>?): String? = write(locations)

    /**
     * Any List can be written, but reading always builds a mutable list, because the Type asks for
     * one.
     */
    @TypeConverter
    fun toListLocation1(json: String?): MutableList<Location>? = read(json, locationsType)

    @TypeConverter
    fun fromSections(sections: List<FormSection>?): String? = write(sections)

    @TypeConverter
    fun toSections(json: String?): List<FormSection>? = read(json, sectionsType)

    @TypeConverter
    fun fromStringUIElement(elements: Map<String, UiElement>?): String? = write(elements)

    /**
     * Written from any Map; read back as a HashMap.
     */
    @TypeConverter
    fun toStringUIElement(json: String?): HashMap<String, UiElement>? = read(json, uiElementsType)

    @TypeConverter
    fun fromChildList(childLists: List<ChildList>?): String? = write(childLists)

    @TypeConverter
    fun toChildList(json: String?): List<ChildList>? = read(json, childListType)

    @TypeConverter
    fun fromUiSections(sections: HashMap<String, UiSection>?): String? = write(sections)

    @TypeConverter
    fun toUiSections(json: String?): HashMap<String, UiSection>? = read(json, uiSectionsType)

    @TypeConverter
    fun fromListSubPages(subPages: List<SubPage>?): String? = write(subPages)

    @TypeConverter
    fun toListSubPages(json: String?): List<SubPage>? = read(json, subPagesType)

    @TypeConverter
    fun fromListSubModules(subModules: List<SubModule>?): String? = write(subModules)

    @TypeConverter
    fun toListSubModules(json: String?): List<SubModule>? = read(json, subModulesType)

    @TypeConverter
    fun fromCertificateData(sections: Set<CertificateSection>?): String? = write(sections)

    /**
     * Any Set is written as a JSON array, and reading builds a new mutable set, so entries that
     * are equal to each other become one.
     */
    @TypeConverter
    fun toCertificateData(json: String?): MutableSet<CertificateSection>? = read(json, certificateDataType)

    @TypeConverter
    fun fromTickBoxStates(states: HashMap<Long, Pair<FormElement, Boolean>>?): String? = write(states)

    /**
     * Same Type as tickBoxStatesType, so the Long keys and Pair values survive the round trip.
     */
    @TypeConverter
    fun toTickBoxStates(json: String?): HashMap<Long, Pair<FormElement, Boolean>>? = read(json, tickBoxStatesType)

    /**
     * Each element must be a number or a numeric string, so [3, "7"] gives [3, 7]; any other
     * element makes asLong throw. An empty array gives an empty list.
     */
    companion object {
        /**
         * The ids held in a JSON array such as a user's hidden or favourite forms.
         */
        @JvmStatic
        fun fromJsonArray(array: JsonArray): List<Long> = array.map { it.asLong }
    }
}
