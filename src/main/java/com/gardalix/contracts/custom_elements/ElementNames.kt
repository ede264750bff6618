package com.gardalix.contracts.custom_elements

import android.content.Context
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
