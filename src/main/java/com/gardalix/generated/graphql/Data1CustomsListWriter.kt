/*
 * Writes a list of Custom objects item by item, each through its own marshaller; a null list
 * writes no items, as does an empty one.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

private object Data1CustomsListWriter :
    Function2<List<GetLookupsByDataListQuery.Custom>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetLookupsByDataListQuery.Custom>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
