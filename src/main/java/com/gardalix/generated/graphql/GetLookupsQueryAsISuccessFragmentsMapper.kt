/*
 * Maps the AsISuccess branch of a GetLookupsQuery response to its Fragments, so Apollo can read
 * that field.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetLookupsQueryAsISuccessFragmentsMapper : ResponseFieldMapper<GetLookupsQuery.AsISuccess.Fragments> {
  /**
   * No state is kept here; the Fragments companion does all reading.
   */
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsISuccess.Fragments =
      GetLookupsQuery.AsISuccess.Fragments.invoke(responseReader)
}
