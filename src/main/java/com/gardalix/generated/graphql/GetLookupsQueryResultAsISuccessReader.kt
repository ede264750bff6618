package com.gardalix.generated.graphql

import unnamed.Function1
import unnamed.Lambda
import unnamed.ResponseReader

/**
 * A stateless singleton that turns a reader into AsISuccess for any caller.
 */
internal object GetLookupsQueryResultAsISuccessReader : Lambda<GetLookupsQuery.AsISuccess>(1),
    Function1<ResponseReader, GetLookupsQuery.AsISuccess> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.AsISuccess {
    return GetLookupsQuery.AsISuccess.invoke(reader)
  }
}
