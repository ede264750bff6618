/*
 * Empty subclass of the androidx FileProvider, giving the app its own provider class.
 */
package com.gardalix

import androidx.core.content.FileProvider

class WwtFileProvider : FileProvider()
