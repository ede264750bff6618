package com.gardalix.contracts.custom_elements

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import unnamed.AddNewButtonBinding
import unnamed.KeyedRecordGroups
import unnamed.PermissionChecker

// Names the form elements call on shared helpers, pointed at the helpers' members.
fun PermissionChecker.isGranted(context: Context, permission: String): Boolean =
    hasPermission(context, permission)

// DateTimePickerElement names these helpers without an import.
typealias KeyboardUtils = unnamed.KeyboardUtils
typealias TimeUtils = unnamed.TimeUtils
typealias DateParser = unnamed.DateParser

/** Keeps the value as the element's text, as the other elements do. */
fun FormElementView<*>.setDisplayedValue(value: String?) {
    text = value
}

fun FormElementView<*>.setValue(value: String?, localRecordGroupId: Long?, serverRecordGroupId: Long?) =
    fillView(value, localRecordGroupId, serverRecordGroupId)

// CustomSearch's short RecyclerView and LayoutManager member names, pointed at the real ones.
fun LinearLayoutManager.i2(): Int = findLastCompletelyVisibleItemPosition()

fun RecyclerView.h(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

fun RecyclerView.l(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

fun RecyclerView.m1(position: Int) = smoothScrollToPosition(position)

// The two halves of a record search result.
val <K, G> KeyedRecordGroups<K, G>.keys: K
    get() = first

val <K, G> KeyedRecordGroups<K, G>.groups: G
    get() = second

/** The add-new button is its own text view. */
val AddNewButtonBinding.btnText: MaterialButton
    get() = root
