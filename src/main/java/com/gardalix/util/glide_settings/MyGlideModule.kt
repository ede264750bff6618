package com.gardalix.util.glide_settings

import com.bumptech.glide.module.AppGlideModule

/**
 * Declares no members; everything it does comes from AppGlideModule.
 */
class MyGlideModule : AppGlideModule()
