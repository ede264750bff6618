package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Parses only the Fragments part of AsIFailure, not the whole object.
 */
class GetLookupsQueryAsIFailureFragmentsMapper : ResponseFieldMapper<GetLookupsQuery.AsIFailure.Fragments> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsIFailure.Fragments =
      GetLookupsQuery.AsIFailure.Fragments.invoke(responseReader)
}
