package com.gardalix.contracts.elements.invoice.line_items.mvp

import androidx.collection.LongSparseArray

// The item store's short member name, pointed at LongSparseArray.remove.
fun <E> LongSparseArray<E>.o(key: Long) = remove(key)
