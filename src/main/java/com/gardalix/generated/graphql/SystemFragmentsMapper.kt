/*
 * Exposes System.Fragments.invoke as a ResponseFieldMapper, so Apollo can read the fragments of a
 * System object from the same reader.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SystemFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.System.Fragments> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.System.Fragments = responseReader.run {
    GetLookupsByDataListQuery.System.Fragments.invoke(this)
  }
}
