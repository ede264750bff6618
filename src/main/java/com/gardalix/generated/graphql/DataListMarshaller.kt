/*
 * Serializes the query's data_list into Apollo input as a "data_list" list, with each element
 * written as an object by its own marshaller.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DataListMarshaller(private val query: GetLookupsByDataListQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Items are written in the same order as query.data_list.
        writer.writeList("data_list") { listItemWriter ->
            query.data_list.forEach { data_list ->
                listItemWriter.writeObject(data_list.marshaller())
            }
        }
    }
}
