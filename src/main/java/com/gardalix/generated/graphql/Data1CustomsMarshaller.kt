/*
 * Writes each GetLookupsQuery.Custom of a list as an object through its own marshaller; a null
 * list writes no items.
 */
package com.gardalix.generated.graphql

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter

internal object Data1CustomsMarshaller : Lambda<Unit>(2),
    Function2<List<GetLookupsQuery.Custom>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetLookupsQuery.Custom>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
