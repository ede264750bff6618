package type

import com.apollographql.apollo.api.ScalarType

/**
 * The schema's custom scalars. JSON is read through the adapter ApolloHelper registers; DATE and
 * UPLOAD use Apollo's default adapters for their class names.
 */
enum class CustomType : ScalarType {
  JSON {
    override fun typeName(): String = "JSON"

    override fun className(): String = "com.gardalix.data.ScalarJson"
  },

  DATE {
    override fun typeName(): String = "Date"

    override fun className(): String = "kotlin.String"
  },

  UPLOAD {
    override fun typeName(): String = "Upload"

    override fun className(): String = "com.apollographql.apollo.api.FileUpload"
  }
}
