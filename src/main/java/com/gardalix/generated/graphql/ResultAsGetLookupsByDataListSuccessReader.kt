package com.gardalix.generated.graphql

import unnamed.ResponseReader

private object ResultAsGetLookupsByDataListSuccessReader :
    Function1<ResponseReader, GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess> {
  override fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess =
      GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess.invoke(reader)
}
