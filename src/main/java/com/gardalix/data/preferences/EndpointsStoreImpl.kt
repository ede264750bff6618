/*
 * Keeps named endpoints in a private SharedPreferences file as one Gson-encoded map, next to the
 * name of the current endpoint. Every read re-parses that JSON into a TreeMap, so names come back
 * sorted, and add rewrites the whole map. getCurrent resolves the stored name against the map and
 * falls back to a default endpoint only when no name was stored. initEndpoint saves a "prod"
 * endpoint for the given URL and makes it current.
 */
package com.gardalix.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.gardalix.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.TreeMap
import unnamed.Endpoint
import unnamed.EndpointsStore

class EndpointsStoreImpl(
    private val context: Context
) : EndpointsStore {

    companion object {
        private const val PREF_FILE_NAME = "endpoints_file"
        private const val ENDPOINTS_LIST = "endpoint_list"
        private const val CURRENT_ENDPOINT_KEY = "current_endpoint_key"
        private const val DEFAULT_ENDPOINT_KEY = "default_endpoint"
        private const val DEFAULT_ENDPOINT_NAME = "default"
    }

    /**
     * The TypeToken keeps the generic TreeMap<String, Endpoint> type, so Gson builds Endpoint
     * values rather than plain maps.
     */
    private val type: Type by lazy { object : TypeToken<TreeMap<String, Endpoint>>() {}.type }
    private val gson: Gson by lazy { Gson() }
    private val endpointsSharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Missing or unparsable JSON gives an empty map instead of an error, and the final elvis
     * covers fromJson returning null.
     */
    private fun getEndpointsMap(): TreeMap<String, Endpoint> {
        val gsonString = endpointsSharedPreferences.getString(ENDPOINTS_LIST, null)
        var endpointsMap: TreeMap<String, Endpoint>?
        if (gsonString != null) {
            endpointsMap = try {
                gson.fromJson<TreeMap<String, Endpoint>>(gsonString, type)
            } catch (ex: Exception) {
                TreeMap()
            }
        } else {
            endpointsMap = TreeMap()
        }
        return endpointsMap ?: TreeMap()
    }

    fun add(endpoint: Endpoint) {
        val name = endpoint.name
        val endpoedpointsMappoint = getEndpointsMap()
        // Entries are keyed by name, so adding an endpoint whose name is already stored replaces
        // the old entry.
        endpoedpointsMappoint[name] = endpoint
        endpointsSharedPreferences.edit()
                .putString(ENDPOINTS_LIST, gson.toJson(endpoedpointsMappoint, type))
                .apply()
    }

    fun getAllEndpoints(): List<Endpoint> {
        return getEndpointsMap().values.toList()
    }

    fun getAllNames(): List<String> {
        return getEndpointsMap().keys.toList()
    }

    /**
     * Returns the default endpoint when no name is stored, and null when the stored name is not in
     * the map.
     */
    override fun getCurrent(): Endpoint? {
        val currentEndpointName = endpointsSharedPreferences.getString(CURRENT_ENDPOINT_KEY, null)
        return if (currentEndpointName != null) getEndpointsMap()[currentEndpointName] else getDefault()
    }

    /**
     * The default_endpoint setting of this preferences file, else R.string.default_endpoint.
     */
    private fun getDefault(): Endpoint = Endpoint(DEFAULT_ENDPOINT_NAME,
            endpointsSharedPreferences.getString(DEFAULT_ENDPOINT_KEY, null) ?: context.getString(R.string.default_endpoint))

    override fun initEndpoint(baseUrl: String) {
        val endpoint = Endpoint("prod", baseUrl)
        add(endpoint)
        // apply updates the in-memory preferences at once, so the getCurrent call right after this
        // already sees both the new map and the new name.
        makeCurrent(endpoint)
        if(getCurrent() == null)
            add(Endpoint("staging", "https://api-staging.example/graphql"))
    }

    /**
     * Stores only the name. getCurrent returns null unless an endpoint with that name was also
     * added to the map.
     */
    fun makeCurrent(endpoint: Endpoint) {
        endpointsSharedPreferences.edit()
                .putString(CURRENT_ENDPOINT_KEY, endpoint.name)
                .apply()
    }
}
