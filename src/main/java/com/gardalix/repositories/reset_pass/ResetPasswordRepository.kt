package com.gardalix.repositories.reset_pass

import unnamed.RxObservable

interface ResetPasswordRepository {

    fun resetPassword(email: String): RxObservable<String>
}
