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
