/*
 * Reads one Custom item of a list: readObject opens the item's nested object and hands its reader
 * to Data1CustomReader.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader

private object Data1CustomObjectReader : Function1<ResponseReader.ListItemReader,
    GetLookupsByDataListQuery.Custom> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      GetLookupsByDataListQuery.Custom = reader.readObject(Data1CustomReader)
}
