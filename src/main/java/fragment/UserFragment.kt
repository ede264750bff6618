package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import unnamed.k
import unnamed.d
import unnamed.g
import unnamed.f
import unnamed.b
import unnamed.i
import unnamed.a

/**
 * __typename defaults to "User" only when built directly; invoke always passes the value it read.
 */
data class UserFragment(
  val __typename: String = "User",
  val id: Int,
  val email: String?,
  val lastlogin: String?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?,
  val properties: ScalarJson?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.i(RESPONSE_FIELDS[0], this.__typename)
      writer.d(RESPONSE_FIELDS[1], this.id)
      writer.i(RESPONSE_FIELDS[2], this.email)
      // Indexes 3 to 7 are cast to CustomTypeField, so any other entry placed there throws
      // ClassCastException.
      writer.a(RESPONSE_FIELDS[3] as CustomTypeField, this.lastlogin)
      writer.a(RESPONSE_FIELDS[4] as CustomTypeField, this.created_at)
      writer.a(RESPONSE_FIELDS[5] as CustomTypeField, this.updated_at)
      writer.a(RESPONSE_FIELDS[6] as CustomTypeField, this.deleted_at)
      writer.a(RESPONSE_FIELDS[7] as CustomTypeField, this.properties)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment UserFragment on User {\n  __typename\n  id\n  email\n  lastlogin\n  created_at\n  updated_at\n  deleted_at\n  properties\n}"

    /**
     * marshaller and invoke address entries by index, and FRAGMENT_DEFINITION lists them in the
     * same order, so all must change together.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.g.i("__typename", "__typename", null, false, null),
      ResponseField.g.f("id", "id", null, false, null),
      ResponseField.g.i("email", "email", null, true, null),
      ResponseField.g.b("lastlogin", "lastlogin", null, true, CustomType.DATE, null),
      ResponseField.g.b("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.g.b("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.g.b("deleted_at", "deleted_at", null, true, CustomType.DATE, null),
      ResponseField.g.b("properties", "properties", null, true, CustomType.JSON, null)
    )

    operator fun invoke(reader: ResponseReader): UserFragment {
      val __typename = reader.k(RESPONSE_FIELDS[0])!!
      val id = reader.d(RESPONSE_FIELDS[1])!!
      // Unlike id, email has no !!, so a null read stays null.
      val email = reader.k(RESPONSE_FIELDS[2])
      val lastlogin = reader.g(RESPONSE_FIELDS[3] as CustomTypeField) as String?
      val created_at = reader.g(RESPONSE_FIELDS[4] as CustomTypeField) as String?
      val updated_at = reader.g(RESPONSE_FIELDS[5] as CustomTypeField) as String?
      val deleted_at = reader.g(RESPONSE_FIELDS[6] as CustomTypeField) as String?
      val properties = reader.g(RESPONSE_FIELDS[7] as CustomTypeField) as ScalarJson?
      return UserFragment(
        __typename = __typename,
        id = id,
        email = email,
        lastlogin = lastlogin,
        created_at = created_at,
        updated_at = updated_at,
        deleted_at = deleted_at,
        properties = properties
      )
    }

    /**
     * Each call builds a new ResponseFieldMapper that delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<UserFragment> {
      return ResponseFieldMapper { responseReader ->
        UserFragment(responseReader)
      }
    }
  }
}
