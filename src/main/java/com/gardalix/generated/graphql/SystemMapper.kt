package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

class SystemMapper : ResponseFieldMapper<GetLookupsByDataListQuery.System> {
  /**
   * Builds one System entry, with its own invoke reading every field.
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.System = responseReader.run {
    GetLookupsByDataListQuery.System.invoke(this)
  }
}
