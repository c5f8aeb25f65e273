/*
 * Loads one article's details, either by numeric id or by a details URL, and publishes loading,
 * success and error states through LiveData. A helper builds a comment-widget URL from a loaded
 * response. Adding or removing a favorite calls the data repository. On success it records the
 * change in the local repository and then emits a result through a one-shot event. Each request
 * runs in viewModelScope, and articleDetails and shouldFetchArticleDetails read whatever value was
 * last posted to articleDetailsResult.
 */
package com.lanvalio.ui.article_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.ArticleDetailsResponse
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import com.lanvalio.ui.base.view_models.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.net.URLEncoder
import javax.inject.Inject

@HiltViewModel
class ArticleDetailsViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : BaseViewModel() {
    //////////// FIELDS ////////////
    private val _articleDetailsResult = MutableLiveData<Resource<ArticleDetailsResponse?>>()
    /**
     * Both article loaders post into the same details holder, so if two requests overlap,
     * whichever finishes last decides the shown state.
     */
    private val _relatedStoriesResult = MutableLiveData<Resource<Section?>>()
    /**
     * These event fields are public, and they are also exposed read-only through
     * addFavoritesResult and removeFavoritesResult below.
     */
    val _addFavoritesResult = SingleLiveEvent<Resource<AddFavoriteBody>>()
    val _removeFavoritesResult = SingleLiveEvent<Resource<Unit>>()

    //////////// LIVE DATA ////////////
    val articleDetailsResult: LiveData<Resource<ArticleDetailsResponse?>>
        get() = _articleDetailsResult
    val relatedStoriesResult: LiveData<Resource<Section?>>
        get() = _relatedStoriesResult
    val addFavoritesResult: LiveData<Resource<AddFavoriteBody>>
        get() = _addFavoritesResult
    val removeFavoritesResult: LiveData<Resource<Unit>>
        get() = _removeFavoritesResult

    //////////// INHERITED FUNCTIONS ////////////
    override fun fetchData() {
    }

    /**
     * Both overrides are empty, so loading happens only through explicit calls to
     * getArticleDetailsById or getArticleDetails.
     */
    override fun refresh() {
    }

    //////////// FUNCTIONS ////////////
    fun getArticleDetailsById(articleDetailsId: Int) {
        // Each call launches a separate coroutine, so repeated calls are not deduplicated.
        viewModelScope.launch {
            _articleDetailsResult.setLoading()
            val articleDetailsResult =
                dataRepository.getArticleDetailsById(TenantManager.getTenantId(), articleDetailsId)
            // getOrThrow cannot throw here because isSuccess was checked first, and onFailure
            // covers the other case, so exactly one of success or error is posted.
            if (articleDetailsResult.isSuccess) {
                val articleDetails = articleDetailsResult.getOrThrow()

                _articleDetailsResult.setSuccess(articleDetails)
            }
            articleDetailsResult.onFailure {
                crashLog("getArticleDetails Error: ", it)

                _articleDetailsResult.setErrorWithException(it)
            }
        }
    }

    fun getArticleDetails(detailsUrl: String) {
        var url = detailsUrl

        // Logged-in users use the non-public endpoint, guests the public one
        if (FlowUtilities.isUserLoggedIn()) {
            // For a logged-in user, "…/sb/public/article/5" becomes "…/sb/article/5". Only the
            // first occurrence is replaced.
            if (url.contains("sb/public/")) url = url.replaceFirst("sb/public/", "sb/")
        } else {
            // For a guest, "…/sb/article/5" becomes "…/sb/public/article/5". A URL with no "sb/"
            // at all is left unchanged.
            if (!url.contains("sb/public/")) url = url.replaceFirst("sb/", "sb/public/")
        }

        viewModelScope.launch {
            _articleDetailsResult.setLoading()
            val articleDetailsResult = dataRepository.getArticleDetails(url)
            if (articleDetailsResult.isSuccess) {
                val articleDetails = articleDetailsResult.getOrThrow()

                _articleDetailsResult.setSuccess(articleDetails)
            }
            articleDetailsResult.onFailure {
                crashLog("getArticleDetails Error: ", it)

                _articleDetailsResult.setErrorWithException(it)
            }
        }
    }

    /**
     * Only the title is URL-encoded, so "A & B" becomes "A+%26+B". The id and poster URL are
     * inserted as they are.
     */
    fun getTornerenCommentUrl(response: ArticleDetailsResponse): String {
        return String.format(
            "https://cdn.vuukle.com/amp.html?id=%s&apiKey=%s&title=%s&img=%s&url=%s&host=%s",
            response.id,
            "YOUR_TORNEREN_API_KEY",
            URLEncoder.encode(response.title, Charsets.UTF_8.name()),
            response.fullPosterUrl,
            "https://www.streamhub.example/asset-${response.id}",
            "streamhub.example"
        )
    }

    //////////// FAVORITE ITEMS ////////////
    fun addToFavorites(vodItemId: Int) {
        viewModelScope.launch {
            _addFavoritesResult.setLoading()
            val addToFavoritesResult =
                dataRepository.addToFavorites(AddFavoriteBody(vodItemId))
            if (addToFavoritesResult.isSuccess) {
                val addToFavoritesResultBody = addToFavoritesResult.getOrThrow()

                // The local record marks the item as favorited and tags it with this class's
                // canonical name, or an empty string if that name is null. It is written before
                // the success event is emitted.
                lanvaLioRepository.setManipulatedFavoriteAssets(
                    listOf(
                        ManipulationModel(
                            vodItemId,
                            true,
                            this@ArticleDetailsViewModel::class.java.canonicalName ?: ""
                        )
                    )
                )
                // The body passed on is the value the repository returned.
                _addFavoritesResult.setSuccess(addToFavoritesResultBody)
            }

            addToFavoritesResult.onFailure {
                crashLog("addToFavorites Error: ", it)

                // Unlike the details loaders, only the exception's message is passed on, and that
                // message may be null.
                _addFavoritesResult.setError(it.message)
            }
        }
    }

    fun removeFromFavorites(vodItemId: Int) {
        viewModelScope.launch {
            _removeFavoritesResult.setLoading()
            val removeFromFavoritesResult =
                dataRepository.removeFromFavorites(vodItemId.toString())
            if (removeFromFavoritesResult.isSuccess) {
                val removeFromFavoritesResultBody = removeFromFavoritesResult.getOrThrow()

                // This is the same local record as for adding, with the flag set to false.
                lanvaLioRepository.setManipulatedFavoriteAssets(
                    listOf(
                        ManipulationModel(
                            vodItemId,
                            false,
                            this@ArticleDetailsViewModel::class.java.canonicalName ?: ""
                        )
                    )
                )
                _removeFavoritesResult.setSuccess(removeFromFavoritesResultBody)
            }

            removeFromFavoritesResult.onFailure {
                crashLog("removeFromFavorites Error: ", it)

                _removeFavoritesResult.setError(it.message)
            }
        }
    }

    /**
     * This is null until a Resource carrying data has been posted, and again whenever the latest
     * Resource has no data.
     */
    val articleDetails: ArticleDetailsResponse?
        get() = articleDetailsResult.value?.data

    /**
     * This is true whenever no article data is held, so a caller can use it to decide whether to
     * load again.
     */
    val shouldFetchArticleDetails: Boolean
        get() = (articleDetails == null)
}
