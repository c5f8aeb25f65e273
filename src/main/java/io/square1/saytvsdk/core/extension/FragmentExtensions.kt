package io.square1.saytvsdk.core.extension

import android.widget.Toast

import androidx.fragment.app.Fragment

/**
 * Shortcut to show a toast message within any `Fragment` instance.
 */
@Suppress("unused")
internal fun Fragment.showToast(message: String) =
  Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
