package com.lanvalio.internal

import android.content.Context
import android.view.ViewGroup
import com.google.gson.Gson
import com.lanvalio.data.models.dtos.ErrorModel
import com.lanvalio.internal.utilities.ExceededMaxAllowedLoggedInDevicesException
import com.lanvalio.internal.utilities.MaxUsersException
import com.lanvalio.internal.utilities.NoConnectivityException
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.empty_state.EmptyState
import java.io.IOException

/**
 * The error view a screen shows over [root] for this result: "no internet" when the device was
 * offline, "something went wrong" otherwise. It is attached when the result is an error and
 * detached again when the user taps retry, which then runs [retry]. The screen keeps it and
 * detaches it on success.
 */
fun Resource<*>.handleErrorWithEmptyState(context: Context, root: ViewGroup?, retry: () -> Unit): EmptyState {
    val type = if (exception is NoConnectivityException) EmptyState.Companion.StateType.NoInternet
    else EmptyState.Companion.StateType.SomethingWentWrong
    // lateinit lets the listener reach the view it belongs to, since the listener is built before
    // the EmptyState it is passed to exists.
    lateinit var emptyState: EmptyState
    emptyState = EmptyState(type, context, root, object : EmptyState.Listener {
        override fun clickedButton(isBackToHome: Boolean?) {
            // The view is detached first, so it is gone before retry starts the next attempt.
            emptyState.detach()
            retry()
        }
    })
    // In any other state the view is built but never attached, and the caller still gets it back
    // to hold.
    if (state == ResourceState.ERROR) emptyState.attach()
    return emptyState
}

@JvmName("handleErrorOfWithEmptyState")
fun handleErrorWithEmptyState(resource: Resource<*>, context: Context, root: ViewGroup?, retry: () -> Unit): EmptyState =
    resource.handleErrorWithEmptyState(context, root, retry)

/** The server's error body of a failed call, or the default error when it has none or another shape. */
fun retrofit2.Response<*>.getErrorModel(): ErrorModel = try {
    // fromJson gives null for a missing or empty body, which also falls back to the default.
    // string() consumes the body, so a second call finds it already read and gets the default.
    Gson().fromJson(errorBody()?.string(), ErrorModel::class.java) ?: ErrorModel.defaultErrorModel
} catch (e: Exception) {
    ErrorModel.defaultErrorModel
}

/**
 * Turns the answers that end a session whatever the call into their exceptions: 509 when the
 * account has its maximum of users watching, and a 403 whose error names the device limit.
 * A 412 (no recording space left) fails the call with the message "412", which the screens read.
 * Any other response is handed back unchanged.
 */
fun okhttp3.Response.handleSpecialCases(): okhttp3.Response {
    when {
        code == 509 -> {
            // Closed before throwing, because the response never reaches a caller that could close
            // it.
            close()
            throw MaxUsersException()
        }
        // peekBody copies the body without consuming it, so any other 403 goes back to the caller
        // still readable. Long.MAX_VALUE buffers the whole body.
        code == 403 && peekBody(Long.MAX_VALUE).string().contains("ExceededMaxAllowedLoggedInDevicesException") -> {
            close()
            throw ExceededMaxAllowedLoggedInDevicesException()
        }
        code == 412 -> {
            close()
            throw IOException("412")
        }
    }
    return this
}
