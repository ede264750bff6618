/*
 * Reads the last stored auth data and the current company, then passes user and company
 * identifiers to analytics. With a login present, analytics.h receives the user id, the company id
 * and the login. A known company is also sent to analytics.w under the key company_id. Errors go
 * to analytics.z, and the success callback is empty.
 */
package com.gardalix.contracts.home

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.company.Company
import com.gardalix.repositories.AuthDataModel
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository
import unnamed.Analytics
import unnamed.SchedulerProvider
import moxy.MvpView
import unnamed.b
import unnamed.c
import unnamed.j
import unnamed.l
import unnamed.h
import unnamed.w
import unnamed.z

class AnalyticsPresenter constructor(
        private val authDataModel: AuthDataModel,
        private val companyRepository: CompanyRepository,
        private val analytics: Analytics,
        schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<MvpView>(schedulerProvider) {

    fun loadAnalytics(){
        compositeDisposable.b(authDataModel.loadLastAuthData().j {
            val company = companyRepository.getCompany()
            if(it.login != null){
                // company may be null, so a null company id can be passed here.
                analytics.h(it.userId, company?.companyId, it.login!!)
            }
            company?.let {
                analytics.w("company_id", it.companyId.toString())
            }
            // Falls back to an empty Company, so the lambda always returns a non-null value.
            company ?: Company()
        }.c(maybeSchedulers()).l({

        },{
            // Only failures are reported; a successful load does nothing further.
            analytics.z(it)
        }))
    }
}
