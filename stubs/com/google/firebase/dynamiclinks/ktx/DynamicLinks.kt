// Stand-in for Firebase Dynamic Links' Kotlin extensions (com.google.firebase:firebase-dynamic-links-ktx, not
// served), over the stand-in FirebaseDynamicLinks: the builders write the long link's parameters (apn, ibi, st,
// sd, si), and shortLinkAsync answers with that long link.
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.instance

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> {
    val link = DynamicLink.Builder().apply(init).buildLongLink()
    return Tasks.forResult(ShortDynamicLink(link, link.buildUpon().appendQueryParameter("d", "1").build()))
}

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    DynamicLink.AndroidParameters.Builder(packageName).init()
    parameters["apn"] = packageName
}

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    DynamicLink.IosParameters.Builder(bundleId).init()
    parameters["ibi"] = bundleId
}

fun DynamicLink.Builder.socialMetaTagParameters(init: DynamicLink.SocialMetaTagParameters.Builder.() -> Unit) {
    val social = DynamicLink.SocialMetaTagParameters.Builder().apply(init)
    social.title?.let { parameters["st"] = it }
    social.description?.let { parameters["sd"] = it }
    social.imageUrl?.let { parameters["si"] = it.toString() }
}
