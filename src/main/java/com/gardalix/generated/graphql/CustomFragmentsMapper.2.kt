package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Parses only the Fragments part of Custom, not the enclosing Custom object.
 */
class CustomFragmentsMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetLookupsQuery.Custom.Fragments.invoke(responseReader)
}
