/*
 * Fetches the chat rules text from IChatRulesService and converts the response into a UI-side
 * Result<Rules> through the toUI extension. ChatRulesMapper, supplied by injection, does the
 * conversion.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.Rules
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.data.services.IChatRulesService
import io.square1.saytvsdk.mapper.ChatRulesMapper

import javax.inject.Inject

class ChatRulesRepository @Inject constructor(
    private val chatRulesService: IChatRulesService,
    private val chatRulesMapper: ChatRulesMapper
) :
    IChatRulesRepository {

    override suspend fun getRulesText(): Result<Rules> {
        return chatRulesService.getRulesText().toUI { chatRulesMapper }
    }

}
