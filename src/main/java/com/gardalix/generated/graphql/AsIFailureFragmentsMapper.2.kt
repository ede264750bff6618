package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Parses only the Fragments part of AsIFailure, not the whole object.
 */
class AsIFailureFragmentsMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetLookupsQuery.AsIFailure.Fragments.invoke(responseReader)
}
