package com.gardalix.data.remote.annotation

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD

/**
 * Annotation class to mark a field that should be ignored when building the JSON object
 */
@Retention(RUNTIME)
@Target(FIELD)
annotation class IgnoreJson
