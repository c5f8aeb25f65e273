/*
 * Declares one suspending fetch of the chat rules text, wrapped in Result.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.Rules

internal interface IChatRulesRepository {
    suspend fun getRulesText(): Result<Rules>
}
