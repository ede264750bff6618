package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

class DataMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Data> {
  /**
   * Builds the query's Data from this reader through the companion invoke.
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Data = responseReader.run {
    GetLookupsByDataListQuery.Data.invoke(this)
  }
}
