package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * The result is typed Any, so callers must cast to GetLookupsQuery.Data1.
 */
class Data1Mapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetLookupsQuery.Data1.invoke(responseReader)
}
