/*
 * Writes each GetLookupsQuery.System of a list as an object through its own marshaller; a null
 * list writes no items.
 */
package com.gardalix.generated.graphql

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter

internal object Data1SystemsMarshaller : Lambda<Unit>(2),
    Function2<List<GetLookupsQuery.System>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetLookupsQuery.System>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
