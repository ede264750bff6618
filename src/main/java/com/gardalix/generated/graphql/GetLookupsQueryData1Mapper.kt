/*
 * A stateless Apollo mapper whose map hands the reader to GetLookupsQuery.Data1.invoke and returns
 * the result.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the response to GetLookupsQuery.Data1.
 */
class GetLookupsQueryData1Mapper : ResponseFieldMapper<GetLookupsQuery.Data1> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Data1 =
      GetLookupsQuery.Data1.invoke(responseReader)
}
