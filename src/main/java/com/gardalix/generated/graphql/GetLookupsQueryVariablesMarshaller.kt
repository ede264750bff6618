/*
 * Serializes the variables of one GetLookupsQuery into an InputFieldWriter, reading every value
 * straight from the query passed to the constructor.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class GetLookupsQueryVariablesMarshaller(
  private val query: GetLookupsQuery
) : InputFieldMarshaller {
  /**
   * Any IOException raised by the writer propagates to the caller; nothing here catches it.
   */
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // skip and take are written unconditionally, before any optional variable.
    writer.writeInt("skip", query.skip)
    writer.writeInt("take", query.take)
    // Optional variables are written only when they were set.
    if (query.from.defined) {
      writer.writeInt("from", query.from.value)
    }

    if (query.to.defined) {
      writer.writeInt("to", query.to.value)
    }

    if (query.dataListDefaultId.defined) {
      writer.writeInt("dataListDefaultId", query.dataListDefaultId.value)
    }

  }
}
