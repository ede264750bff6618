package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

class AsGetLookupsByDataListSuccessMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess> {
  /**
   * Parses the success branch, leaving all field handling to its companion invoke.
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess = responseReader.run {
    GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess.invoke(this)
  }
}
