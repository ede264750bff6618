/*
 * Converts the GraphQL `FormFragment` response into a Kotlin value and writes it back out. Reading
 * starts in `invoke`, which pulls each field from a `ResponseReader` and hands the nested category
 * to `Form_category.invoke`; `Mapper` wraps `invoke` so Apollo can call it. Writing goes through
 * `marshaller`, which emits the same fields and delegates the category to
 * `Form_category.marshaller`. Both directions use `RESPONSE_FIELDS` by index, so the array order,
 * the constructor parameter order and the reader and writer calls must all stay aligned.
 */
package fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField

/**
 * Holds one form as returned by the fragment: `__typename` and `id` are required, and every other
 * field may be null. `pages` and `properties` stay as `ScalarJson`, while the three date fields
 * are kept as raw strings.
 */
data class FormFragment (
    val __typename: String = "Form",
    val id: Int,
    val pages: ScalarJson?,
    val properties: ScalarJson?,
    val next_version: Int?,
    val form_category: FormFragment.Form_category?,
    val name: String?,
    val sequence_order: Int?,
    val email_template_id: Int?,
    val created_at: String?,
    val deleted_at: String?,
    val updated_at: String?
)
{
    companion object {
        /**
         * Field descriptors for this fragment. The fourth argument is the optional flag: only
         * `__typename` and `id` pass false. The JSON and DATE custom types tell the reader which
         * scalar adapter to use for those entries.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forCustomType("pages", "pages", null, true, CustomType.JSON, null),
            ResponseField.forCustomType("properties", "properties", null, true, CustomType.JSON, null),
            ResponseField.forInt("next_version", "next_version", null, true, null),
            ResponseField.forObject("form_category", "form_category", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forInt("sequence_order", "sequence_order", null, true, null),
            ResponseField.forInt("email_template_id", "email_template_id", null, true, null),
            ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
            ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null),
            ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null)
        )
        /**
         * GraphQL text for the fragment, to be embedded in queries. Its `form_category` selection
         * asks only for `__typename` and `id`, matching the two fields of `Form_category`.
         */
        val FRAGMENT_DEFINITION =
            "fragment FormFragment on Form {\n  __typename\n  id\n  pages\n  properties\n  next_version\n  form_category {\n    __typename\n    id\n  }\n  name\n  sequence_order\n  email_template_id\n  created_at\n  deleted_at\n  updated_at\n}"

        /**
         * Builds the value positionally, so descriptor index i feeds constructor parameter i. For
         * example, index 4 is read as `next_version`. The `!!` on the first two reads throws a
         * `NullPointerException` if the response lacks either required field.
         */
        fun invoke(reader: ResponseReader): FormFragment {
            return FormFragment(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readInt(RESPONSE_FIELDS[1])!!,
                reader.readCustomType<ScalarJson>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
                reader.readCustomType<ScalarJson>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                reader.readInt(RESPONSE_FIELDS[4]),
                reader.readObject<Form_category>(RESPONSE_FIELDS[5]) {
                    // Runs against the nested object's own reader, so the category is parsed with
                    // its own descriptor array.
                    Form_category.invoke(
                        it
                    )
                },
                reader.readString(RESPONSE_FIELDS[6]),
                reader.readInt(RESPONSE_FIELDS[7]),
                reader.readInt(RESPONSE_FIELDS[8]),
                reader.readCustomType<String>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField),
                reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
                reader.readCustomType<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)
            )
        }

        /**
         * Returns a new adapter on each call, exposing `invoke` through the `ResponseFieldMapper`
         * interface.
         */
        fun Mapper(): ResponseFieldMapper<FormFragment> {
            return object :
                ResponseFieldMapper<FormFragment> {
                override fun map(responseReader: ResponseReader): FormFragment {
                    return invoke(responseReader)
                }
            }
        }
    }

    /**
     * Writes fields in the same index order that `invoke` reads them. A null `form_category`
     * passes a null marshaller, so the object is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id as Int)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, pages)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, properties)
            writer.writeInt(RESPONSE_FIELDS[4], next_version)
            writer.writeObject(RESPONSE_FIELDS[5], form_category?.marshaller())
            writer.writeString(RESPONSE_FIELDS[6], name)
            writer.writeInt(RESPONSE_FIELDS[7], sequence_order)
            writer.writeInt(RESPONSE_FIELDS[8], email_template_id)
            writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, created_at)
            writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, deleted_at)
            writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, updated_at)
        }
    }

    /**
     * The nested category object, limited to the two fields the fragment selects.
     */
    data class Form_category(
        val __typename: String = "FormCategory",
        val id: Int
    )
    {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )

            /**
             * Both fields are required, so a missing `__typename` or `id` throws at the `!!`.
             */
            fun invoke(reader: ResponseReader): FormFragment.Form_category {
                return FormFragment.Form_category(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<FormFragment.Form_category> {
                return object :
                    ResponseFieldMapper<FormFragment.Form_category> {
                    override fun map(responseReader: ResponseReader): FormFragment.Form_category {
                        return invoke(responseReader)
                    }
                }
            }
        }

        /**
         * Called from the outer `marshaller` to write this object's two fields under
         * `form_category`.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id as Int)
            }
        }
    }
}
