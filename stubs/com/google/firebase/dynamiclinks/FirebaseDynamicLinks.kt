// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links(-ktx); the ktx is not served and
// the served 18.0.0 needs Google's link server). There is no link server: a "short" link is the long dynamic link
// built from what it is given (the domain prefix, the deep link in its `link` parameter, and the app and social
// parameters), and resolving a dynamic link reads that `link` parameter back; a link without one resolves to null.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks internal constructor() {
    fun getDynamicLink(dynamicLink: Uri): Task<PendingDynamicLinkData?> =
        Tasks.forResult(dynamicLink.getQueryParameter("link")?.let { PendingDynamicLinkData(Uri.parse(it)) })

    /** The link the activity was started with, if it is a dynamic link. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> =
        intent.data?.let { getDynamicLink(it) } ?: Tasks.forResult(null)

    internal companion object {
        val instance = FirebaseDynamicLinks()
    }
}

class PendingDynamicLinkData internal constructor(val link: Uri?)

class ShortDynamicLink internal constructor(val shortLink: Uri, val previewLink: Uri) {
    operator fun component1() = shortLink

    operator fun component2() = previewLink
}

class DynamicLink private constructor() {
    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String? = null

        /** Query parameters of the long link after `link`, in the order they were set. */
        internal val parameters = LinkedHashMap<String, String>()

        internal fun buildLongLink(): Uri {
            // Without a prefix this gives the relative link "/?link=…", where the real builder
            // throws because no domain is set.
            val builder = Uri.parse("${domainUriPrefix.orEmpty().trimEnd('/')}/").buildUpon()
            link?.let { builder.appendQueryParameter("link", it.toString()) }
            parameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
            return builder.build()
        }
    }

    class AndroidParameters private constructor() {
        class Builder internal constructor(val packageName: String)
    }

    class IosParameters private constructor() {
        class Builder internal constructor(val bundleId: String)
    }

    class SocialMetaTagParameters private constructor() {
        class Builder internal constructor() {
            var title: String? = null
            var description: String? = null
            var imageUrl: Uri? = null
        }
    }
}
