package com.gardalix.generated.graphql

import fragment.Failure
import fragment.Success
import fragment.UIFragment
import java.io.IOException
import com.apollographql.apollo.api.Response as e63
import com.apollographql.apollo.api.Operation as hh2
import com.apollographql.apollo.api.ResponseField as j63
import com.apollographql.apollo.api.internal.ResponseFieldMapper as k63
import com.apollographql.apollo.api.OperationName as kh2
import okio.Buffer as km
import com.apollographql.apollo.api.Input as km1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as l63
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as lh2
import com.apollographql.apollo.api.internal.ResponseReader as n63
import okio.ByteString as nn
import com.apollographql.apollo.api.ScalarTypeAdapters as ob3
import okio.BufferedSource as om
import com.apollographql.apollo.api.internal.InputFieldMarshaller as om1
import com.apollographql.apollo.api.Query as tu2
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as uu2
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ym3

data class GetUIsQuery(
    val skip: Int,
    val take: Int,
    val from: km1<Int?> = km1.absent(),
    val to: km1<Int?> = km1.absent(),
    val archive: km1<Boolean?> = km1.absent()
) : tu2<GetUIsQuery.Data, GetUIsQuery.Data, hh2.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): kh2 = OPERATION_NAME

  override fun responseFieldMapper(): k63<Data> = object : k63<Data> {
    override fun map(responseReader: n63): Data = Data.invoke(responseReader)
  }

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): hh2.Variables = variables

  override fun composeRequestBody(): nn = lh2.compose(this, false, true, ob3.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ob3): nn = lh2.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ob3
  ): nn = lh2.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: om): e63<Data> = parse(source, ob3.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: nn): e63<Data> = parse(byteString, ob3.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: om, scalarTypeAdapters: ob3): e63<Data> = ym3.parse(source, this,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: nn, scalarTypeAdapters: ob3): e63<Data> =
      parse(km().write(byteString), scalarTypeAdapters)

  @Transient
  private val variables: hh2.Variables = object : hh2.Variables() {
    override fun marshaller(): om1 = om1 { writer ->
      writer.writeInt("skip", skip)
      writer.writeInt("take", take)
      if (from.defined) {
        writer.writeInt("from", from.value)
      }
      if (to.defined) {
        writer.writeInt("to", to.value)
      }
      if (archive.defined) {
        writer.writeBoolean("archive", archive.value)
      }
    }

    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "skip" to skip,
        "take" to take
    ).apply {
      if (from.defined) {
        put("from", from.value)
      }
      if (to.defined) {
        put("to", to.value)
      }
      if (archive.defined) {
        put("archive", archive.value)
      }
    }
  }

  data class Data(
    val result: Result
  ) : hh2.Data {
    override fun marshaller(): l63 = l63 { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forObject("result", "getUIs", mapOf(
          Pair("skip", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "skip")
          )),
          Pair("take", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "take")
          )),
          Pair("from", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "from")
          )),
          Pair("to", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "to")
          )),
          Pair("archive", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "archive")
          ))
        ), false, null)
      )

      operator fun invoke(reader: n63): Data = Data(
        result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result(reader)
        }!!
      )

      fun Mapper(): k63<Data> {
        return object : k63<Data> {
          override fun map(responseReader: n63): Data = Data.invoke(responseReader)
        }
      }
    }
  }

  data class Result(
    val __typename: String = "GetUIs",
    val asGetUIsSuccess: AsGetUIsSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    fun marshaller(): l63 = l63 { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asGetUIsSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString("__typename", "__typename", null, false, null),
        j63.forFragment("__typename", "__typename", listOf(j63.Condition.typeCondition(arrayOf("GetUIsSuccess")))),
        j63.forFragment("__typename", "__typename", listOf(j63.Condition.typeCondition(arrayOf("AppleLoginSuccess",
            "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess",
            "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess",
            "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess",
            "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess",
            "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess",
            "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess",
            "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess",
            "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess",
            "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess",
            "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess",
            "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess",
            "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess",
            "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess",
            "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess",
            "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
            "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess",
            "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess",
            "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess",
            "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess",
            "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess",
            "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
        j63.forFragment("__typename", "__typename", listOf(j63.Condition.typeCondition(arrayOf("AppleLoginFailure",
            "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure",
            "CreatePortalSessionFailure", "CreateRecordGroupFailure",
            "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure",
            "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure",
            "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure",
            "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure",
            "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure",
            "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure",
            "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure",
            "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure",
            "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure",
            "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure",
            "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure",
            "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure",
            "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure",
            "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
            "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
            "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
            "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
            "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure",
            "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure",
            "UploadPublicFileFailure"))))
      )

      operator fun invoke(reader: n63): Result = Result(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asGetUIsSuccess = reader.readFragment<AsGetUIsSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetUIsSuccess(reader)
        },
        asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        },
        asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        }
      )

      fun Mapper(): k63<Result> {
        return object : k63<Result> {
          override fun map(responseReader: n63): Result = Result.invoke(responseReader)
        }
      }
    }
  }

  data class AsGetUIsSuccess(
    val __typename: String = "GetUIsSuccess",
    val amount: Int,
    val `data`: List<Data1>
  ) : ResultGetUI {
    override fun marshaller(): l63 = l63 { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], amount)
      writer.writeList(RESPONSE_FIELDS[2], `data`) { `value`, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString("__typename", "__typename", null, false, null),
        j63.forInt("amount", "amount", null, false, null),
        j63.forList("data", "data", null, false, null)
      )

      operator fun invoke(reader: n63): AsGetUIsSuccess = AsGetUIsSuccess(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readInt(RESPONSE_FIELDS[1])!!,
        `data` = reader.readList(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): k63<AsGetUIsSuccess> {
        return object : k63<AsGetUIsSuccess> {
          override fun map(responseReader: n63): AsGetUIsSuccess =
              AsGetUIsSuccess.invoke(responseReader)
        }
      }
    }
  }

  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetUI {
    override fun marshaller(): l63 = l63 { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): l63 = l63 { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<j63> = arrayOf(
          j63.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: n63): Fragments = Fragments(
          success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success(reader)
          }!!
        )

        fun Mapper(): k63<Fragments> {
          return object : k63<Fragments> {
            override fun map(responseReader: n63): Fragments = Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString("__typename", "__typename", null, false, null),
        j63.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: n63): AsISuccess = AsISuccess(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): k63<AsISuccess> {
        return object : k63<AsISuccess> {
          override fun map(responseReader: n63): AsISuccess = AsISuccess.invoke(responseReader)
        }
      }
    }
  }

  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetUI {
    override fun marshaller(): l63 = l63 { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): l63 = l63 { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<j63> = arrayOf(
          j63.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: n63): Fragments = Fragments(
          failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure(reader)
          }!!
        )

        fun Mapper(): k63<Fragments> {
          return object : k63<Fragments> {
            override fun map(responseReader: n63): Fragments = Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString("__typename", "__typename", null, false, null),
        j63.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: n63): AsIFailure = AsIFailure(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): k63<AsIFailure> {
        return object : k63<AsIFailure> {
          override fun map(responseReader: n63): AsIFailure = AsIFailure.invoke(responseReader)
        }
      }
    }
  }

  interface ResultGetUI {
    fun marshaller(): l63
  }

  data class Data1(
    val __typename: String = "UI",
    val fragments: Fragments
  ) {
    fun marshaller(): l63 = l63 { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val uIFragment: UIFragment
    ) {
      fun marshaller(): l63 = l63 { writer ->
        writer.writeFragment(uIFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<j63> = arrayOf(
          j63.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: n63): Fragments = Fragments(
          uIFragment = reader.readFragment<UIFragment>(RESPONSE_FIELDS[0]) { reader ->
            UIFragment(reader)
          }!!
        )

        fun Mapper(): k63<Fragments> {
          return object : k63<Fragments> {
            override fun map(responseReader: n63): Fragments = Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString("__typename", "__typename", null, false, null),
        j63.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: n63): Data1 = Data1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): k63<Data1> {
        return object : k63<Data1> {
          override fun map(responseReader: n63): Data1 = Data1.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "65f67a86d4226eef5ef22d8d732fcdfcd4ec178d91e33d763258462ae073c1a5"

    val QUERY_DOCUMENT: String = uu2.minify(
        "query GetUIs(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n" +
        "  result: getUIs(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n"
        +
        "    __typename\n" +
        "    ... on GetUIsSuccess {\n" +
        "      amount\n" +
        "      data {\n" +
        "        __typename\n" +
        "        ... UIFragment\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ISuccess {\n" +
        "      ... Success\n" +
        "    }\n" +
        "    ... on IFailure {\n" +
        "      ... Failure\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment UIFragment on UI {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  sequence_order\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "  properties\n" +
        "}\n" +
        "fragment Success on ISuccess {\n" +
        "  __typename\n" +
        "  code\n" +
        "  statusCode\n" +
        "  message\n" +
        "  alerts {\n" +
        "    __typename\n" +
        "    ... AlertFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment AlertFragment on Alert {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  message\n" +
        "}\n" +
        "fragment Failure on IFailure {\n" +
        "  __typename\n" +
        "  code\n" +
        "  statusCode\n" +
        "  message\n" +
        "  alerts {\n" +
        "    __typename\n" +
        "    ... AlertFragment\n" +
        "  }\n" +
        "}"
    )

    val OPERATION_NAME: kh2 = object : kh2 {
      override fun name(): String = "GetUIs"
    }
  }
}
