package com.gardalix.generated.graphql

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1SystemConditionalReader : Lambda<GetLookupsQuery.System>(1),
    Function1<ResponseReader.ListItemReader, GetLookupsQuery.System> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetLookupsQuery.System {
    // Each list element is parsed as an object by handing it to GetLookupsQueryData1SystemReader.
    return reader.readObject(GetLookupsQueryData1SystemReader)
  }
}
