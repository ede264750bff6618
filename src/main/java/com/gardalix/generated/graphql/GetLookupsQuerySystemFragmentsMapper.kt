/*
 * Maps the System part of a GetLookupsQuery response to its Fragments, for Apollo's field reading.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetLookupsQuerySystemFragmentsMapper : ResponseFieldMapper<GetLookupsQuery.System.Fragments> {
  /**
   * The mapper is stateless; the reader goes straight to Fragments.invoke.
   */
  override fun map(responseReader: ResponseReader): GetLookupsQuery.System.Fragments =
      GetLookupsQuery.System.Fragments.invoke(responseReader)
}
