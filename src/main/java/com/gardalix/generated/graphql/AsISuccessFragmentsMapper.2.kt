package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Parses only the Fragments part of AsISuccess, not the enclosing object.
 */
class AsISuccessFragmentsMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetLookupsQuery.AsISuccess.Fragments.invoke(responseReader)
}
