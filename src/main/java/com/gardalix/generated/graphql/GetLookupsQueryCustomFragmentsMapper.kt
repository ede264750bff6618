package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Parses only the Fragments part of Custom, not the enclosing Custom object.
 */
class GetLookupsQueryCustomFragmentsMapper : ResponseFieldMapper<GetLookupsQuery.Custom.Fragments> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Custom.Fragments =
      GetLookupsQuery.Custom.Fragments.invoke(responseReader)
}
