/*
 * Opens a tapped campaign's redirect address through an Android view intent.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.content.Intent
import android.net.Uri

import io.square1.saytvsdk.app.model.Campaign

class CampaignClickHandler(
    private val view: SayTVChatView
) : (Campaign?) -> Unit {
    private fun openCampaign(campaign: Campaign?) {
        campaign?.let {
            var redirectUrl = campaign.redirect_url
            if (!redirectUrl.startsWith("http://") && !redirectUrl.startsWith("https://")) {
                redirectUrl = "https://$redirectUrl"
            }
            // A null campaign does nothing, and a campaign that is not clickable starts no
            // activity.
            if (campaign.is_clickable) {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
            }
        }
    }

    override fun invoke(campaign: Campaign?) {
        openCampaign(campaign)
    }
}
