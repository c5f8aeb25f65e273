/*
 * Names two ad slots; the lowercase constants make name() return those exact lowercase strings.
 */
package io.square1.saytvsdk.app.model

enum class AdCampaignSlot {
    episode_chat_top, background
}
