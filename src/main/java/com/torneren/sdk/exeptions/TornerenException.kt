package com.torneren.sdk.exeptions

/** An error of the comments widget, handed to each [com.torneren.sdk.listeners.TornerenErrorListener]. */
class TornerenException(message: String?) : Exception(message)
