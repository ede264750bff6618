/*
 * Writes a list of System objects item by item, each through its own marshaller; a null list
 * writes no items, as does an empty one.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

private object Data1SystemsListWriter :
    Function2<List<GetLookupsByDataListQuery.System>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetLookupsByDataListQuery.System>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
