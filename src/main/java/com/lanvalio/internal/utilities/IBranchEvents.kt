/*
 * Interface with one callback that hands implementers a JSONObject of parameters, which may be
 * null.
 */
package com.lanvalio.internal.utilities

import org.json.JSONObject

interface IBranchEvents {
    fun onBranchInitialised(params: JSONObject?)
}
