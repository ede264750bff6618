package com.gardalix.repositories.sync.v2.list_entities.form

import com.gardalix.GardaLixApplication
import java.io.File

/** Where form blanks are saved: the cache directory, as for the PDF repository's downloads. */
fun GardaLixApplication.Companion.getPdfDirectory(): File = instance.applicationContext.cacheDir
