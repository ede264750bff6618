package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

class AsISuccessFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsISuccess.Fragments> {
  /**
   * Parses only the fragment part of a success, through the Fragments companion invoke.
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsISuccess.Fragments =
      responseReader.run {
    GetLookupsByDataListQuery.AsISuccess.Fragments.invoke(this)
  }
}
