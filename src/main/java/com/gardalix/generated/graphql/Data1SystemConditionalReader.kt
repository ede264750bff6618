package com.gardalix.generated.graphql

import unnamed.Function1
import unnamed.Lambda
import unnamed.ResponseReader

internal object Data1SystemConditionalReader : Lambda<GetLookupsQuery.System>(1),
    Function1<ResponseReader.ListItemReader, GetLookupsQuery.System> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetLookupsQuery.System {
    // Each list element is parsed as an object by handing it to Data1SystemReader.
    return reader.readObject(Data1SystemReader)
  }
}
