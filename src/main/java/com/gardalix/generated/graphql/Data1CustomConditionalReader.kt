package com.gardalix.generated.graphql

import unnamed.Function1
import unnamed.Lambda
import unnamed.ResponseReader

internal object Data1CustomConditionalReader : Lambda<GetLookupsQuery.Custom>(1),
    Function1<ResponseReader.ListItemReader, GetLookupsQuery.Custom> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetLookupsQuery.Custom {
    // Each list element is parsed as an object by handing it to Data1CustomReader.
    return reader.readObject(Data1CustomReader)
  }
}
