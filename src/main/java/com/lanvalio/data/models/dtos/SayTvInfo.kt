/*
 * Bundles chat display settings: close flag, view height, start and end dates, optional chat id,
 * name, image and listener, and an active-user threshold defaulting to 25.
 */
package com.lanvalio.data.models.dtos

import com.lanvalio.ui.components.chat_components.SayTVChatFragment
import java.util.Date

data class SayTvInfo(
    val closeChat: Boolean,
    val viewHeight: Int,
    val startDate: Date,
    val endDate: Date,
    val chatId:String? = null,
    val chatName: String? = null,
    val chatImage:String? = null,
    val listener:SayTVChatFragment.Listener? = null,
    val activeUserThreshold:Int = 25
)
