package com.gardalix.contracts.home

import com.gardalix.data.remote.dto.ui_response.UiEntity
import unnamed.IconListAdapter

/** The home list's items, read as a property. */
internal val IconListAdapter.items: List<UiEntity> get() = getItems()
