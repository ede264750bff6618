package unnamed

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

// Rx names that the form elements' helpers (ImagePicker) use.
typealias TaskHandle = Disposable
typealias TaskEmitter<T> = SingleEmitter<T>

object SingleTask {
    fun <T> create(source: SingleOnSubscribe<T>): Single<T> = Single.create(source)
}

object TaskSchedulers {
    fun background(): Scheduler = Schedulers.io()
}

object MainThreadSchedulers {
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}

/** The saved signature's path, or none when saving is off. */
typealias SaveResult = OptionalValue<String>

/** A field value looked up for an invoice holder, or none. */
typealias Resolved<T> = OptionalValue<T>

/** CustomLookup is the lookup element view that LookupElementPresenter feeds. */
typealias LookupElement = LookupElementView

/** The keys a record search shows, and the record groups it found. */
typealias KeyedRecordGroups<K, G> = ValuePair<K, G>

/** Rows of the record search are divided by a thin line. */
typealias RecordsItemDecoration = DividerDecoration

/** The record group screen names the lookup choice type so. */
typealias DataListDefaultDefinition = LookupSelection.ChoiceType

/** The key a record group screen's signature is stored under, as a certificate's. */
fun elementTag(ownerLocalId: Long?, elementId: Long): String = ElementKeys.build(ownerLocalId, elementId)
