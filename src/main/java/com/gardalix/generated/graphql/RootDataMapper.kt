package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

class RootDataMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Data> {
  /**
   * Parses the response root into Data, in the same way as DataMapper.
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Data = responseReader.run {
    GetLookupsByDataListQuery.Data.invoke(this)
  }
}
