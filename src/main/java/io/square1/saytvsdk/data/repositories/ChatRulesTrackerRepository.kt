/*
 * Offers insert, lookup and update of ChatRulesTrackerModel records by forwarding each call
 * unchanged to the injected ICacheRepository, so callers need only this narrow interface.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModel

internal class ChatRulesTrackerRepository(private val cacheRepository: ICacheRepository) :
    IChatRulesTrackerRepository {

    override suspend fun insertChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel) {
        cacheRepository.insertChatRulesTrackerModel(chatRulesTrackerModel)
    }

    /**
     * Null when the cache holds no tracker record for userId.
     */
    override suspend fun getChatRulesTrackerModel(userId: Int): ChatRulesTrackerModel? {
        return cacheRepository.getChatRulesTrackerModel(userId)
    }

    override suspend fun updateChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel) {
        cacheRepository.updateChatRulesTrackerModel(chatRulesTrackerModel)
    }

}
