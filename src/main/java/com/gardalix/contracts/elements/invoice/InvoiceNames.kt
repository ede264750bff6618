package com.gardalix.contracts.elements.invoice

import androidx.fragment.app.Fragment
import com.gardalix.GardaLixApplication
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// InvoiceActivity's short FragmentManager member names, pointed at the real ones.
fun FragmentManager.l(): FragmentTransaction = beginTransaction()

fun FragmentTransaction.c(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    add(containerViewId, fragment, tag)

fun FragmentTransaction.i(): Int = commit()

/** UILineItems reads the application under its Java getter name. */
fun GardaLixApplication.Companion.getInstance(): GardaLixApplication = GardaLixApplication.instance
