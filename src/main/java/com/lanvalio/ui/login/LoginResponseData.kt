/*
 * Carries a login response and an auto-provision response, both mutable and null until assigned.
 */
package com.lanvalio.ui.login

import com.lanvalio.data.models.api.AutoProvisionResponse
import com.lanvalio.data.models.api.LogInResponse

data class LoginResponseData(
    var loginResult: LogInResponse? = null,
    var tokenResult: AutoProvisionResponse? = null
)
