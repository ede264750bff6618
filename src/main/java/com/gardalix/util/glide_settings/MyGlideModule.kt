package com.gardalix.util.glide_settings

import com.bumptech.glide.module.AppGlideModule as h9

/**
 * Declares no members; everything it does comes from h9.
 */
class MyGlideModule : h9()
