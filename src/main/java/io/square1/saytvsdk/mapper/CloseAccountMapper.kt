/*
 * Maps the outcome of an account-closing request between CloseAccountResponse and
 * CloseAccountModel; toData copies both fields straight across.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.CloseAccountModel
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.CloseAccountResponse

class CloseAccountMapper : Mapper<CloseAccountModel, CloseAccountResponse> {

    /**
     * A missing success flag is read as false, so an empty response counts as a failure; a missing
     * message becomes String.DEFAULT.
     */
    override fun toUI(obj: CloseAccountResponse): CloseAccountModel {
        return CloseAccountModel(
            obj.success ?: false,
            obj.message ?: String.DEFAULT
        )
    }

    override fun toData(obj: CloseAccountModel): CloseAccountResponse {
        return CloseAccountResponse(
            success = obj.success,
            message = obj.message
        )
    }
}
