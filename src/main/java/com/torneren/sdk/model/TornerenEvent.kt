package com.torneren.sdk.model

/**
 * Class hierarchy representing various events that can be triggered by the Torneren WebView.
 * Use this class in your event handling logic to respond to WebView interactions.
 */
open class TornerenEvent {
    /**
     * Event triggered when the Town Talk section is clicked in the WebView.
     * @param url The URL associated with the clicked Town Talk section.
     */
    class TownTalkClickEvent(val url: String) : TornerenEvent()

    /**
     * Event triggered when the Sign In button is clicked within the WebView.
     */
    class SignInClickEvent : TornerenEvent()

    /**
     * Event triggered when the YouMind Like button is clicked in the WebView.
     * @param url The URL of the content where the Like button was clicked.
     */
    class YouMindLikeClickEvent(val url: String) : TornerenEvent()
}
