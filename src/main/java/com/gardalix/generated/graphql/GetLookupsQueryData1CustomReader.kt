/*
 * Builds GetLookupsQuery.Custom from a ResponseReader by delegating to Custom's invoke;
 * Data1CustomConditionalReader hands it to readObject for each list element.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetLookupsQueryData1CustomReader : Lambda<GetLookupsQuery.Custom>(1),
    Function1<ResponseReader, GetLookupsQuery.Custom> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.Custom {
    return GetLookupsQuery.Custom.invoke(reader)
  }
}
