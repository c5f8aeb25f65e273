/*
 * Shares an item by first creating a Firebase Dynamic Links short link to its section in the app,
 * then opening the system share chooser with that link as plain text. The request is asynchronous,
 * so the chooser appears only in the success listener. A failure is just logged, and the user then
 * sees nothing.
 */
package com.lanvalio.internal.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.lanvalio.internal.extensions.fastLog

object IntentUtilities {

    fun share(context: Context, id: String, subject: String, text: String, imageUrl: String, isChannel:
        Boolean = false, isArticle : Boolean) {
        // isChannel is checked first, so with isChannel and isArticle both true the section is
        // LIVE_TV; with both false it is VIDEO_DETAILS.
        val section = if(isChannel){
        "LIVE_TV"
        } else if (isArticle){
            "ARTICLE_DETAILS"
        }
        else{
        "VIDEO_DETAILS"
       }
        Firebase.dynamicLinks.shortLinkAsync {
            // A blank id is sent as -1, so id "" in the article section yields
            // .../ARTICLE_DETAILS?id=-1.
            link = Uri.parse(("https://${Constants.DeepLink.FIREBASE_DEEPLINK_URL}/$section?id=${id.ifBlank { "-1" }}"))
            domainUriPrefix = "https://${Constants.DeepLink.FIREBASE_DEEPLINK_URL}"
            androidParameters("com.lanvalio") { }
            iosParameters("com.lanvalio") { }

            // The link preview uses text as its title and imageUrl as its picture, with a fixed
            // description.
            socialMetaTagParameters {
                title = text
                this.imageUrl = Uri.parse(imageUrl)
                description = "LanvaLio"
            }
        }.addOnSuccessListener { (shortLink, flowchartLink) ->
            shortLink.let { shortLink ->
                val shortLinkInstance = Intent(Intent.ACTION_SEND)
                shortLinkInstance.type = "text/plain"
                // subject fills the subject, the title and the chooser heading, while the short
                // link itself goes in EXTRA_TEXT.
                shortLinkInstance.putExtra(Intent.EXTRA_SUBJECT, subject)
                shortLinkInstance.putExtra(Intent.EXTRA_TITLE, subject)
                shortLinkInstance.putExtra(Intent.EXTRA_TEXT, shortLink.toString())
                context.startActivity(Intent.createChooser(shortLinkInstance, subject))
            }
        }.addOnFailureListener {
            fastLog("dynamic fail $it")
        }
    }
}
