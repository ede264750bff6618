/*
 * Stateless singleton function that turns a ResponseReader into GetLookupsQuery.Data1 by
 * delegating to Data1's own invoke factory.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object AsGetLookupsSuccessDataReader : Lambda<GetLookupsQuery.Data1>(1),
    Function1<ResponseReader, GetLookupsQuery.Data1> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.Data1 {
    return GetLookupsQuery.Data1.invoke(reader)
  }
}
