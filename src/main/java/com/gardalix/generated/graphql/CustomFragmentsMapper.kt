/*
 * Exposes Custom.Fragments.invoke as a ResponseFieldMapper, so Apollo can read the fragments of a
 * Custom object from the same reader.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Custom.Fragments> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Custom.Fragments = responseReader.run {
    GetLookupsByDataListQuery.Custom.Fragments.invoke(this)
  }
}
