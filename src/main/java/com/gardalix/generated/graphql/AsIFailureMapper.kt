package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

class AsIFailureMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsIFailure> {
  /**
   * Parses the failure branch, leaving field handling entirely to AsIFailure's invoke.
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsIFailure = responseReader.run {
    GetLookupsByDataListQuery.AsIFailure.invoke(this)
  }
}
