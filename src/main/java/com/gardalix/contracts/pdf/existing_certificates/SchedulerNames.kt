/*
 * Each read calls the provider's method of the same name again; the properties hold no scheduler
 * themselves.
 */
package com.gardalix.contracts.pdf.existing_certificates

import io.reactivex.Scheduler
import unnamed.SchedulerProvider

// The provider's schedulers read as properties.
internal val SchedulerProvider.computation: Scheduler get() = computation()
internal val SchedulerProvider.main: Scheduler get() = main()
internal val SchedulerProvider.io: Scheduler get() = io()
