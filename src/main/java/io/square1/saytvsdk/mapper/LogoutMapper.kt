/*
 * Converts the logout result message in both directions; a null message in the response becomes
 * String.DEFAULT in the app model.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Logout
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.LogoutResponse

class LogoutMapper : Mapper<Logout, LogoutResponse> {
    override fun toData(obj: Logout) = LogoutResponse(
        message = obj.message
    )

    override fun toUI(obj: LogoutResponse) = Logout(
        message = obj.message ?: String.DEFAULT
    )
}
