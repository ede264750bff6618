package com.gardalix.repositories.reset_pass

import io.reactivex.Single as RxObservable

interface ResetPasswordRepository {

    fun resetPassword(email: String): RxObservable<String>
}
