/*
 * Declares an empty singleton object with no members or state.
 */
package com.gardalix.data.db

object Migrations
