/*
 * Wraps a single string value in a data class with value equality.
 */
package com.gardalix.data

data class ScalarJson(val string: String)
