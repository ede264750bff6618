package com.gardalix.contracts.settings.password_block.contract

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import unnamed.MessageAdapter
import unnamed.SchedulerUtils

// The io scheduler and the error list's messages under the names the password block uses.
internal fun SchedulerUtils.ioScheduler(): Scheduler = Schedulers.io()

internal fun MessageAdapter.setMessages(messages: List<String>) = setItems(messages)
