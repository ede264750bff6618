package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

class CustomFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Custom.Fragments> {
  /**
   * Reads the fragment part of a Custom entry through Fragments' companion invoke.
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Custom.Fragments = responseReader.run {
    GetLookupsByDataListQuery.Custom.Fragments.invoke(this)
  }
}
