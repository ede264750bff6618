/*
 * Holds one User object selected by a GraphQL fragment and converts it both ways with Apollo.
 * invoke reads fields from a ResponseReader into a new instance, and marshaller writes an instance
 * through a writer. Both address fields by index into the private RESPONSE_FIELDS array, so
 * reordering that array without updating both sides mismatches fields. Mapper lets Apollo build
 * the fragment from a response by calling invoke.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import unnamed.a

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
  /**
   * Writes happen when Apollo runs the returned marshaller, not when this method is called;
   * indexes 0 to 2 are plain scalars and 3 to 7 pass through custom type adapters, four DATE
   * fields and one JSON field.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.email)
      // Indexes 3 to 7 are cast to CustomTypeField, so any other entry placed there throws
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this.lastlogin)
      writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this.created_at)
      writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this.updated_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, this.deleted_at)
      writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, this.properties)
  }

  companion object {
    /**
     * The query text for this fragment, listing fields in the same order as RESPONSE_FIELDS; a
     * field added here also needs a property and a read and write at one matching index.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment UserFragment on User {\n  __typename\n  id\n  email\n  lastlogin\n  created_at\n  updated_at\n  deleted_at\n  properties\n}"

    /**
     * Only __typename and id are marked non-optional by the fourth argument; email and every
     * custom field may be null, which is why invoke unwraps only indexes 0 and 1 with !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("email", "email", null, true, null),
      ResponseField.forCustomType("lastlogin", "lastlogin", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("properties", "properties", null, true, CustomType.JSON, null)
    )

    /**
     * A null __typename or id throws NullPointerException; the lastlogin and other DATE values
     * must come back as String and properties as ScalarJson, or the cast throws
     * ClassCastException, though null passes through.
     */
    operator fun invoke(reader: ResponseReader): UserFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val email = reader.readString(RESPONSE_FIELDS[2])
      val lastlogin = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField) as String?
      val created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as CustomTypeField) as String?
      val updated_at = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as CustomTypeField) as String?
      val deleted_at = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as CustomTypeField) as String?
      val properties = reader.readCustomType<Any>(RESPONSE_FIELDS[7] as CustomTypeField) as ScalarJson?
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
