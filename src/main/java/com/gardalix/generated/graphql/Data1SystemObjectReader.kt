/*
 * Reads one System item of a list: readObject opens the item's nested object and hands its reader
 * to Data1SystemReader.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader

private object Data1SystemObjectReader : Function1<ResponseReader.ListItemReader,
    GetLookupsByDataListQuery.System> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      GetLookupsByDataListQuery.System = reader.readObject(Data1SystemReader)
}
