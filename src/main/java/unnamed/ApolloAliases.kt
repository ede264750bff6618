/*
 * Adds extension functions and properties that give further names to Apollo's GraphQL request,
 * response and input APIs and to okio's Buffer. Apart from the ListWriter builder, each function
 * forwards to one library call, so results, nulls and failures are the library's own. Companion
 * properties that return this, or hop to another companion, let chains such as g.i(...) or
 * c.a.a(types) resolve through ordinary extension lookup. The Suppress annotation silences
 * warnings about these unused, one-letter and lowercase declarations.
 */
@file:Suppress("unused", "FunctionName", "ObjectPropertyName", "ClassName")

package unnamed

import com.apollographql.apollo.api.Input as ApolloInput
import com.apollographql.apollo.api.Operation as ApolloOperation
import com.apollographql.apollo.api.ResponseField as ApolloField
import com.apollographql.apollo.api.ScalarTypeAdapters as ApolloAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller as ApolloInputMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter as ApolloInputWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ApolloComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as ApolloMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ApolloMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ApolloMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as ApolloReader
import com.apollographql.apollo.api.internal.ResponseWriter as ApolloWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ApolloParser
import okio.Buffer as OkioBuffer
import okio.BufferedSource as OkioSource
import okio.ByteString as OkioByteString

// The names under which the generated GraphQL classes (com.gardalix.generated.graphql, fragment,
// type) use Apollo Android 2.5 and okio: readable lost names and short obfuscated ones.

fun ApolloMinifier.a(document: String): String = ApolloMinifier.minify(document)

/**
 * composeRequestBody and a are one call under two names. Both hand every flag straight to compose,
 * so autoPersistQueries and withQueryDocument keep the library's meaning, and the result is the
 * ByteString body.
 */
fun ApolloComposer.composeRequestBody(
    operation: ApolloOperation<*, *, *>,
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ApolloAdapters
): OkioByteString = ApolloComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

fun ApolloComposer.a(
    operation: ApolloOperation<*, *, *>,
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ApolloAdapters
): OkioByteString = ApolloComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

/**
 * Parses response JSON from source against the operation, converting custom scalars through
 * scalarTypeAdapters, and returns a Response that wraps the operation's W type.
 */
fun <D : ApolloOperation.Data, W> ApolloParser.a(
    source: OkioSource,
    operation: ApolloOperation<D, W, *>,
    scalarTypeAdapters: ApolloAdapters
): com.apollographql.apollo.api.Response<W> = ApolloParser.parse(source, operation, scalarTypeAdapters)

/**
 * Returns what write returns, which is the receiver buffer itself, so calls can be chained.
 */
fun OkioBuffer.X(byteString: OkioByteString): OkioBuffer = write(byteString)

/**
 * d_3 and d both return the library's DEFAULT adapters; nothing here adds custom scalar adapters
 * to them.
 */
val ApolloAdapters.Companion.d_3: ApolloAdapters get() = ApolloAdapters.DEFAULT
val ApolloAdapters.Companion.d: ApolloAdapters get() = ApolloAdapters.DEFAULT
val ApolloMarshaller.Companion.a_4: ApolloMarshaller.Companion get() = this
val ApolloMapper.Companion.a_4: ApolloMapper.Companion get() = this

// Input: a = value, b = defined; c = the companion (a() = absent, c(x) = optional).
val <V> ApolloInput<V>.a: V? get() = value
/**
 * b and isPresent both read defined, which tells an input that was set, even to null, from one
 * left absent. The value property a is null in both cases and cannot tell them apart.
 */
val ApolloInput<*>.b: Boolean get() = defined
val ApolloInput<*>.isPresent: Boolean get() = defined
val ApolloInput.Companion.c: ApolloInput.Companion get() = this
fun <V> ApolloInput.Companion.a(): ApolloInput<V> = ApolloInput.absent()
/**
 * optional keeps defined true even for null. For c(null), b is true while a is null, and that is
 * how an explicit null differs from an omitted value.
 */
fun <V> ApolloInput.Companion.c(value: V?): ApolloInput<V> = ApolloInput.optional(value)

// ResponseField factories: the obfuscated companion members (g.i = forString, ...) and the
// other spellings the classes use.
val ApolloField.Companion.g: ApolloField.Companion get() = this
val ApolloField.Companion.builder: ApolloField.Companion get() = this
/**
 * Leaves the ResponseField companion for the Condition companion, so c.a.a(types) builds a type
 * condition.
 */
val ApolloField.Companion.c: ApolloField.Condition.Companion get() = ApolloField.Condition

/**
 * Each factory forwards to the ResponseField factory for one type. Pairs such as i and string, h
 * and obj, or g and list build identical fields.
 */
fun ApolloField.Companion.i(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forString(responseName, fieldName, arguments, optional, conditions)

fun ApolloField.Companion.string(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forString(responseName, fieldName, arguments, optional, conditions)

fun ApolloField.Companion.f(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forInt(responseName, fieldName, arguments, optional, conditions)

/**
 * Shares the name c with the property above. A call with parentheses and these five arguments
 * selects this Double factory, while c without arguments yields the Condition companion.
 */
fun ApolloField.Companion.c(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forDouble(responseName, fieldName, arguments, optional, conditions)

fun ApolloField.Companion.a(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forBoolean(responseName, fieldName, arguments, optional, conditions)

fun ApolloField.Companion.d(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forEnum(responseName, fieldName, arguments, optional, conditions)

fun ApolloField.Companion.h(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forObject(responseName, fieldName, arguments, optional, conditions)

fun ApolloField.Companion.obj(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forObject(responseName, fieldName, arguments, optional, conditions)

fun ApolloField.Companion.g(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forList(responseName, fieldName, arguments, optional, conditions)

fun ApolloField.Companion.list(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ApolloField.Condition>?) =
    ApolloField.forList(responseName, fieldName, arguments, optional, conditions)

/**
 * The only factory that takes a scalarType. It returns the CustomTypeField that the reader's g and
 * the writer's a require.
 */
fun ApolloField.Companion.b(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, scalarType: com.apollographql.apollo.api.ScalarType, conditions: List<ApolloField.Condition>?) =
    ApolloField.forCustomType(responseName, fieldName, arguments, optional, scalarType, conditions)

/**
 * e, fragment, typed and conditional all build the same fragment field; forFragment takes no
 * argument map and no optional flag.
 */
fun ApolloField.Companion.e(responseName: String, fieldName: String, conditions: List<ApolloField.Condition>?) =
    ApolloField.forFragment(responseName, fieldName, conditions)

fun ApolloField.Companion.fragment(responseName: String, fieldName: String, conditions: List<ApolloField.Condition>?) =
    ApolloField.forFragment(responseName, fieldName, conditions)

fun ApolloField.Companion.typed(responseName: String, fieldName: String, conditions: List<ApolloField.Condition>?) =
    ApolloField.forFragment(responseName, fieldName, conditions)

fun ApolloField.Companion.conditional(responseName: String, fieldName: String, condition: List<ApolloField.Condition>?) =
    ApolloField.forFragment(responseName, fieldName, condition)

// Type conditions: c.a.a(array) and the vararg and other spellings.
val ApolloField.Condition.Companion.a: ApolloField.Condition.Companion get() = this

/**
 * Takes an existing array and passes it on unchanged; the vararg forms below first copy their
 * arguments into a new array.
 */
fun ApolloField.Condition.Companion.a(types: Array<String>): ApolloField.Condition = ApolloField.Condition.typeCondition(types)

/**
 * The JvmName is needed because a vararg String parameter compiles to String[], which would give
 * this overload the same JVM signature as the array form of a above.
 */
@JvmName("typeConditionOf")
fun ApolloField.Condition.Companion.a(vararg types: String): ApolloField.Condition = ApolloField.Condition.typeCondition(arrayOf(*types))

/**
 * An array passed without the spread operator cannot match this vararg extension, so the inner
 * call goes to the library's own typeCondition and does not recurse.
 */
@JvmName("typeConditionVararg")
fun ApolloField.Condition.Companion.typeCondition(vararg types: String): ApolloField.Condition = ApolloField.Condition.typeCondition(arrayOf(*types))

fun ApolloField.Condition.Companion.type(types: Array<String>): ApolloField.Condition = ApolloField.Condition.typeCondition(types)

fun ApolloField.Condition.Companion.forTypes(types: Array<String>): ApolloField.Condition = ApolloField.Condition.typeCondition(types)

fun ApolloField.Condition.Companion.typeConditions(types: Array<String>): ApolloField.Condition = ApolloField.Condition.typeCondition(types)

// ResponseReader: k = readString, d = readInt, h = readDouble, g = readCustomType, j = readObject,
// f = readFragment, b = readList; list items: c = readObject.
fun ApolloReader.k(field: ApolloField): String? = readString(field)

/**
 * Scalar reads return nullable values, so a null field in the response comes back as null.
 */
fun ApolloReader.d(field: ApolloField): Int? = readInt(field)

fun ApolloReader.h(field: ApolloField): Double? = readDouble(field)

/**
 * The type argument is fixed to Any, so the value comes back untyped and any cast is left to the
 * caller.
 */
fun ApolloReader.g(field: ApolloField.CustomTypeField): Any? = readCustomType<Any>(field)

/**
 * block gets a reader on the nested object, and its return value becomes the result; a null object
 * yields null.
 */
fun <T : Any> ApolloReader.j(field: ApolloField, block: (ApolloReader) -> T): T? = readObject(field, block)

fun <T : Any> ApolloReader.f(field: ApolloField, block: (ApolloReader) -> T): T? = readFragment(field, block)

/**
 * block is applied to each element through an item reader; null elements keep their place as null
 * in the returned list.
 */
fun <T : Any> ApolloReader.b(field: ApolloField, block: (ApolloReader.ListItemReader) -> T): List<T?>? = readList(field, block)

fun <T : Any> ApolloReader.ListItemReader.c(block: (ApolloReader) -> T): T = readObject(block)

// ResponseWriter: i = writeString, d = writeInt, g = writeDouble, a = writeCustom, h = writeObject,
// b = writeFragment, c = writeList; list items: b = writeObject.
fun ApolloWriter.i(field: ApolloField, value: String?) = writeString(field, value)

fun ApolloWriter.d(field: ApolloField, value: Int?) = writeInt(field, value)

fun ApolloWriter.g(field: ApolloField, value: Double?) = writeDouble(field, value)

/**
 * Needs the CustomTypeField from b, whose scalar type picks the adapter that serializes value.
 */
fun ApolloWriter.a(field: ApolloField.CustomTypeField, value: Any?) = writeCustom(field, value)

fun ApolloWriter.h(field: ApolloField, marshaller: ApolloMarshaller?) = writeObject(field, marshaller)

fun ApolloWriter.b(marshaller: ApolloMarshaller?) = writeFragment(marshaller)

/**
 * block receives the whole list and a list item writer and must write each element itself, for
 * objects through the item writer's b.
 */
fun <T> ApolloWriter.c(field: ApolloField, values: List<T>?, block: (List<T>?, ApolloWriter.ListItemWriter) -> Unit) =
    writeList(field, values, block)

fun ApolloWriter.ListItemWriter.b(marshaller: ApolloMarshaller?) = writeObject(marshaller)

// InputFieldWriter: g = writeString, a = writeInt, h = writeBoolean, b = writeObject, e = writeList;
// list items: a = writeObject; pm1.c { } = a ListWriter.
fun ApolloInputWriter.g(name: String, value: String?) = writeString(name, value)

fun ApolloInputWriter.a(name: String, value: Int?) = writeInt(name, value)

fun ApolloInputWriter.h(name: String, value: Boolean?) = writeBoolean(name, value)

fun ApolloInputWriter.b(name: String, marshaller: ApolloInputMarshaller?) = writeObject(name, marshaller)

/**
 * Takes a ListWriter, which the companion function c below builds from a lambda.
 */
fun ApolloInputWriter.e(name: String, listWriter: ApolloInputWriter.ListWriter?) = writeList(name, listWriter)

fun ApolloInputWriter.ListItemWriter.a(marshaller: ApolloInputMarshaller?) = writeObject(marshaller)

/**
 * Wraps block in an anonymous ListWriter whose write passes the item writer straight to block, so
 * a lambda can stand where the interface is required.
 */
fun ApolloInputWriter.ListWriter.Companion.c(block: (ApolloInputWriter.ListItemWriter) -> Unit): ApolloInputWriter.ListWriter =
    object : ApolloInputWriter.ListWriter {
        override fun write(listItemWriter: ApolloInputWriter.ListItemWriter) = block(listItemWriter)
    }

// Kotlin collection helpers under their obfuscated and lost names.
object vw

object MapUtils
