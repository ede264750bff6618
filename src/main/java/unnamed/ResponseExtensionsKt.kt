/*
 * Turns Apollo responses into TransformedData inside RxJava streams, plus a few small helpers.
 * Each response's data is read by reflection: first its "result" field, then the nested success or
 * failure fragment. The failure is handed to ApolloExceptionFactory.handleFailure. A response with
 * errors then becomes an error emission built from throwException, and any other response emits
 * one TransformedData holding both fragments and the raw data. Reflection problems are printed and
 * give null instead of failing the stream.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response as ApolloResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource

import com.gardalix.data.remote.ApolloExceptionFactory
import com.gardalix.data.remote.dto.certificates.new_response.CertificateElementDto
import com.gardalix.data.remote.entities.BaseEntity
import com.gardalix.data.remote.entities.TransformedData

import fragment.Failure
import fragment.Success

/**
 * Follows result.asIFailure.fragments.failure. A null link returns null, and a missing field, a
 * null end value or a wrong type is caught, printed and returns null.
 */
private fun extractFailure(success: Any?): Failure? {
    if (success == null) {
        return null
    }
    return try {
        val failureField = success.javaClass.getDeclaredField("asIFailure")
        failureField.isAccessible = true
        val failure = failureField[success] ?: return null
        val fragmentsField = failure.javaClass.getDeclaredField("fragments")
        fragmentsField.isAccessible = true
        val fragments = fragmentsField[failure] ?: return null
        val successField = fragments.javaClass.getDeclaredField("failure")
        successField.isAccessible = true
        successField[fragments] as Failure
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Null data short-circuits through the safe calls to null. A data class without a "result" field
 * is caught and also gives null.
 */
private fun <T : Operation.Data> extractResult(it: ApolloResponse<T>): Any? = try {
    val resultField = it.data?.javaClass?.getDeclaredField("result")
    resultField?.isAccessible = true
    resultField?.get(it.data)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/**
 * Same walk as extractFailure, but along asISuccess.fragments.success.
 */
private fun extractSuccess(result: Any?): Success? {
    if (result == null) {
        return null
    }
    return try {
        val successField = result.javaClass.getDeclaredField("asISuccess")
        successField.isAccessible = true
        val success = successField[result] ?: return null
        val fragmentsField = success.javaClass.getDeclaredField("fragments")
        fragmentsField.isAccessible = true
        val fragments = fragmentsField[success] ?: return null
        val successField2 = fragments.javaClass.getDeclaredField("success")
        successField2.isAccessible = true
        successField2[fragments] as Success
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Context.getLayoutInflater(): LayoutInflater {
    return getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
}

/**
 * Is false only when data, invoiceItems and imageTable.filePath are all null or empty. Any one of
 * them with content makes it true.
 */
fun CertificateElementDto.hasContent(): Boolean =
    if (TextUtils.isEmpty(data) && (this.invoiceItems.isNullOrEmpty() &&
                TextUtils.isEmpty(this.imageTable?.filePath))
    ) {
        false
    } else
        true

fun <T : Operation.Data> Observable<ApolloResponse<T>>.toTransformedObservable(): Observable<TransformedData<T>> {
    // compose hands the whole upstream to transformObservable, which maps each response to either
    // one item or an error.
    return compose {
        transformObservable(it)
    }
}

fun <T : Operation.Data> Single<ApolloResponse<T>>.toTransformedSingle(): Single<TransformedData<T>> {
    return compose { transformSingle(it) }
}

/**
 * toTransformedSingle under the name ApolloService calls it by.
 */
fun <T : Operation.Data> Single<ApolloResponse<T>>.toTransformedData(): Single<TransformedData<T>> = toTransformedSingle()

private fun <T : Operation.Data> transformSingle(observable: Single<ApolloResponse<T>>): SingleSource<TransformedData<T>> {
    return observable.flatMap {
        transformSingleResult(it)
    }
}

/**
 * Both fragments are taken from the same result independently, so either, both or neither may be
 * non-null.
 */
private fun <T : Operation.Data> transformSingleResult(it: ApolloResponse<T>): SingleSource<TransformedData<T>> {
    val result = extractResult(it)
    val success = extractSuccess(result)
    val failure = extractFailure(result)

    return with(ApolloExceptionFactory) {
        // Runs for every response before the error check, including ones that go on to emit data.
        handleFailure(failure)

        // Errors win: even when a success fragment was found, a response with errors emits only
        // the error.
        if (it.hasErrors()) {
            Single.error(throwException(it))
        } else {
            Single.just(
                TransformedData(
                    success = success,
                    failure = failure,
                    data = it.data
                )
            )
        }
    }
}

private fun <T : Operation.Data> transformObservable(observable: Observable<ApolloResponse<T>>): ObservableSource<TransformedData<T>> {
    return observable.flatMap {
        transformObservableResult(it)
    }
}

/**
 * Observable twin of transformSingleResult with the same steps and order.
 */
private fun <T : Operation.Data> transformObservableResult(it: ApolloResponse<T>): ObservableSource<TransformedData<T>> {
    val result = extractResult(it)
    val success = extractSuccess(result)
    val failure = extractFailure(result)

    return with(ApolloExceptionFactory) {
        handleFailure(failure)

        if (it.hasErrors()) {
            Observable.error(throwException(it))
        } else {
            Observable.just(
                TransformedData(
                    success = success,
                    failure = failure,
                    data = it.data
                )
            )
        }
    }
}

/**
 * A numeric string such as "1234" becomes 1234L. Text that toLong rejects falls through to
 * DateParser.parse, whose result is returned as is.
 */
fun BaseEntity.parseUpdatedAt(): Long? = if (this.updatedAt == null) {
    null
} else
    try {
        this.updatedAt!!.toLong()
    } catch (e: NumberFormatException) {
        DateParser.parse(this.updatedAt)
    }
