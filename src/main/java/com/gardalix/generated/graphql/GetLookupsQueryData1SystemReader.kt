/*
 * Builds GetLookupsQuery.System from a ResponseReader by delegating to System's invoke;
 * Data1SystemConditionalReader hands it to readObject for each list element.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetLookupsQueryData1SystemReader : Lambda<GetLookupsQuery.System>(1),
    Function1<ResponseReader, GetLookupsQuery.System> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.System {
    return GetLookupsQuery.System.invoke(reader)
  }
}
