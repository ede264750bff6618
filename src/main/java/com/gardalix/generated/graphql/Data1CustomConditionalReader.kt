package com.gardalix.generated.graphql

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1CustomConditionalReader : Lambda<GetLookupsQuery.Custom>(1),
    Function1<ResponseReader.ListItemReader, GetLookupsQuery.Custom> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetLookupsQuery.Custom {
    // Each list element is parsed as an object by handing it to GetLookupsQueryData1CustomReader.
    return reader.readObject(GetLookupsQueryData1CustomReader)
  }
}
