/*
 * Suspending task that downloads the linked page with Jsoup and reads its keywords meta tag and
 * its Open Graph title, image and description tags. It hands the deep-link listener a map keyed
 * url, keywords, title, description and imageUrl.
 */
package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.core.extension.DEFAULT

import kotlinx.coroutines.CoroutineScope

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

// Reads the page's meta tags and reports them as a web link event.
class LinkPreviewFetcher(
    private val link: String,
    private val view: SayTVChatView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blocking network fetch; any exception Jsoup throws here leaves invoke before a web
        // link event is sent.
        val doc: Document = Jsoup.connect(link).get()

        // Each tag is read from its first match only, and a missing tag falls back to
        // String.DEFAULT.
        val keywords: String? = if (doc.select("meta[name=keywords]").isNotEmpty()) {
            doc.select("meta[name=keywords]").first()?.attr("content")
        } else {
            String.DEFAULT
        }

        val title: String = if (doc.select("meta[property=og:title]").isNotEmpty()) {
            doc.select("meta[property=og:title]")[0].attr("content")
        } else {
            String.DEFAULT
        }

        val imageUrl: String = if (doc.select("meta[property=og:image]").isNotEmpty()) {
            doc.select("meta[property=og:image]")[0].attr("content")
        } else String.DEFAULT

        val description: String = if (doc.select("meta[property=og:description]").isNotEmpty()) {
            doc.select("meta[property=og:description]")[0].attr("content")
        } else String.DEFAULT

        // A keywords value of "news,sports" yields the list "news" and "sports". Spaces after
        // commas are kept, so "a, b" gives "a" and " b".
        val keywordsList = keywords?.split(",") ?: emptyList()
        val result = mapOf(
            "url" to link,
            "keywords" to keywordsList,
            "title" to title,
            "description" to description,
            "imageUrl" to imageUrl
        )
        view.deepLinkActionListeners.eventWebLink(result)
    }
}
