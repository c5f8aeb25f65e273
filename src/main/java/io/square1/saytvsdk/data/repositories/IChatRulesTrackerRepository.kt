/*
 * Declares suspending insert, fetch by user id and update of ChatRulesTrackerModel;
 * ICacheRepository declares the same three methods.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModel

internal interface IChatRulesTrackerRepository {

    suspend fun insertChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel)

    suspend fun getChatRulesTrackerModel(userId: Int): ChatRulesTrackerModel?

    suspend fun updateChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel)
}
