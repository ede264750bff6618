package com.gardalix.data.exceptions

import java.io.IOException

/**
 * No network is connected. An IOException, so OkHttp and Apollo pass it on as a network failure.
 */
class NoInternetException : IOException("No internet connection")
