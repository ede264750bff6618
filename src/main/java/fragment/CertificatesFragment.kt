/*
 * Maps a Certificate selection between an Apollo response and this data class: the companion's
 * invoke reads each field into a new instance, and marshaller writes the fields back out in the
 * same order. Both sides index one shared RESPONSE_FIELDS array, so its positions, the
 * FRAGMENT_DEFINITION text and the constructor parameters must stay aligned. Mapper wraps invoke
 * as a ResponseFieldMapper.
 */
package fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseField

/**
 * __typename defaults to "Certificate", so an instance built by hand can leave it out.
 */
data class CertificatesFragment(
  val __typename: String = "Certificate",
  val id: Int,
  val name: String,
  val form_id: Int,
  val issued_at: String?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?,
  val form_version: Int
) {

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], this@CertificatesFragment.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@CertificatesFragment.id)
    writer.writeString(RESPONSE_FIELDS[2], this@CertificatesFragment.name)
    writer.writeInt(RESPONSE_FIELDS[3], this@CertificatesFragment.form_id)
    // The four timestamps are nullable DATE custom fields, so they go through writeCustom with a
    // cast to CustomTypeField, and a null value is passed along.
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@CertificatesFragment.issued_at)
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@CertificatesFragment.created_at)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@CertificatesFragment.updated_at)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@CertificatesFragment.deleted_at)
    writer.writeInt(RESPONSE_FIELDS[8], this@CertificatesFragment.form_version)
  }

  companion object {
     /**
      * trimMargin strips the leading whitespace and the "|" margin from each line, leaving plain
      * GraphQL fragment text.
      */
     val FRAGMENT_DEFINITION: String = """fragment CertificatesFragment on Certificate {
  |  __typename
  |  id
  |  name
  |  form_id
  |  issued_at
  |  created_at
  |  updated_at
  |  deleted_at
  |  form_version
  |}""".trimMargin()

     /**
      * Order matters: index 0 is __typename, indices 4 to 7 are the DATE fields and index 8 is
      * form_version. Moving an entry changes which field every read and write uses. The fourth
      * argument marks a field optional and is true only for the four dates.
      */
     private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forInt("id", "id", null, false, null), 
        ResponseField.forString("name", "name", null, false, null), 
        ResponseField.forInt("form_id", "form_id", null, false, null), 
        ResponseField.forCustomType("issued_at", "issued_at", null, true, CustomType.DATE,
	  null), 
        ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE,
	  null), 
        ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE,
	  null), 
        ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE,
	  null), 
        ResponseField.forInt("form_version", "form_version", null, false, null)
      )

     /**
      * The non-null fields are read with !!, so a response missing any of them throws
      * NullPointerException. Only the four dates may come back null.
      */
     operator fun invoke(reader: ResponseReader): CertificatesFragment =
      CertificatesFragment(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
            id = reader.readInt(RESPONSE_FIELDS[1])!!, 
            name = reader.readString(RESPONSE_FIELDS[2])!!, 
            form_id = reader.readInt(RESPONSE_FIELDS[3])!!, 
            issued_at = reader.readCustomType<String>(RESPONSE_FIELDS[4] as
            ResponseField.CustomTypeField), 
            created_at = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField), 
            updated_at = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField), 
            deleted_at = reader.readCustomType<String>(RESPONSE_FIELDS[7] as
            ResponseField.CustomTypeField), 
            form_version = reader.readInt(RESPONSE_FIELDS[8])!!
          )

     fun Mapper(): ResponseFieldMapper<CertificatesFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
