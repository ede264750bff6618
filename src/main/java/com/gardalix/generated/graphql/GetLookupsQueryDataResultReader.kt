/*
 * Singleton function object that builds GetLookupsQuery.Result from a ResponseReader, delegating
 * entirely to Result's invoke factory.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetLookupsQueryDataResultReader : Lambda<GetLookupsQuery.Result>(1),
    Function1<ResponseReader, GetLookupsQuery.Result> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.Result {
    return GetLookupsQuery.Result.invoke(reader)
  }
}
