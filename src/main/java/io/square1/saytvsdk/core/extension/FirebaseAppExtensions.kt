package io.square1.saytvsdk.core.extension

import android.content.Context

import com.google.firebase.FirebaseApp

import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.Result

/**
 * This extension allows us to use this method within the SDK or from our clients to initialize
 * Say TV's SDK with this Firebase app.
 */
@Suppress("unused")
fun FirebaseApp.initSayTvSdk(
  context: Context,
  preferredDisplayName: String? = null,
  environment: String,
  onCompleted: (Result<Unit>) -> Unit = {}
) = SayTVSdk.init(context, this, preferredDisplayName, environment, onCompleted)

/**
 * Calls the same SayTVSdk.init as initSayTvSdk; baseURL is passed in the position of environment,
 * so both go to the same parameter.
 */
fun FirebaseApp.initSayTvSdkBaseUrl(
  context: Context,
  preferredDisplayName: String? = null,
  baseURL: String,
  onCompleted: (Result<Unit>) -> Unit = {}
) = SayTVSdk.init(context, this, preferredDisplayName, baseURL, onCompleted)
