package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * The result is typed Any, so callers must cast to GetLookupsQuery.Custom.
 */
class CustomMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetLookupsQuery.Custom.invoke(responseReader)
}
