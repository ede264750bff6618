package com.gardalix.util.glide_settings

import unnamed.h9

/**
 * Declares no members; everything it does comes from h9.
 */
class MyGlideModule : h9()
