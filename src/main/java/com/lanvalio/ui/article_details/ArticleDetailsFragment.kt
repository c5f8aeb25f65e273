/*
 * Shows one article. It fetches the details once, by articleDetailsId for deep links or by
 * articleDetailsUrl otherwise. A success either passes related-content URLs to relatedListView or
 * fills the screen in updateScreen: poster, category, favorite toggle, title, HTML body in a
 * WebView, author, date and analytics, then loads the Torneren view into commentsView. Favorite
 * results flip isFavorite and the icon, and re-enable the button that the click disabled. The
 * manager is built in onViewCreated and in each onResume, and dropped in onStop. Scroll and
 * app-bar listeners swap the comment/close buttons and the back/share icon colours.
 */
package com.lanvalio.ui.article_details

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebViewCompat

import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.ArticleDetailsResponse
import com.lanvalio.data.models.api.Cast
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.api.video_details.vod_item.VodAssetCategory
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.FragmentArticleDetailsBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.isViewVisible
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.components.related_items_component.listeners.RelatedListViewListener
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import com.lanvalio.ui.stories.StoriesFragmentDirections
import com.torneren.sdk.TornerenManager
import com.torneren.sdk.exeptions.TornerenException
import com.torneren.sdk.listeners.TornerenErrorListener
import com.torneren.sdk.listeners.TornerenEventListener
import com.torneren.sdk.model.TornerenEvent

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements RelatedListViewListener for callbacks from relatedListView, and EmptyState.Listener
 * for the retry button of the WebView empty state.
 */
@AndroidEntryPoint
class ArticleDetailsFragment : Hilt_ArticleDetailsFragment<FragmentArticleDetailsBinding>(),
    RelatedListViewListener, EmptyState.Listener {

    /**
     * isDeepLink decides whether articleDetailsId or articleDetailsUrl is fetched, both in
     * initView and in refetch.
     */
    private val args by navArgs<ArticleDetailsFragmentArgs>()
    private val viewModel by viewModels<ArticleDetailsViewModel>()
    /**
     * Activity-scoped, so it is shared with other screens; its currentPage is compared with
     * screenName so listeners and favorite snackbars act only while this screen is the current
     * page.
     */
    private val sharedViewModel by activityViewModels<MainViewModel>()

    /**
     * Null until createTornerenManager runs and again after onStop; every use goes through ?., so
     * calls made while it is null do nothing.
     */
    private var tornerenManager: TornerenManager? = null

    /**
     * Mirrors the state drawn on ibFavorite. updateScreen sets it from the response and the
     * favorites results update it; the click listener reads it to choose add or remove.
     */
    private var isFavorite = false
    /**
     * Created in initView, so loadInWebViewIfAvailable and clickedButton depend on initView having
     * run first.
     */
    private lateinit var emptyState: EmptyState

    /**
     * Set to false; updateScreen reports the story details screen view itself through
     * analyticsManager once data has arrived.
     */
    override val logScreenVisitOnScreenAppear: Boolean = false

    /**
     * Builds a new manager on the activity and stores it, replacing any previous reference; it is
     * called from onViewCreated and from each onResume.
     */
    private fun createTornerenManager() {
        val manager = TornerenManager.Builder(requireActivity()).build()
        tornerenManager = manager
        tornerenManager?.addErrorListener(object :
            TornerenErrorListener {
            // Any error from the manager is shown as a long Toast; a null message becomes the text
            // "null" through toString.
            override fun onError(exception: TornerenException) {
                Toast.makeText(requireContext(), exception.message.toString(), Toast.LENGTH_LONG)
                    .show()
            }

        })

        tornerenManager?.setEventListener(object : TornerenEventListener {
            override fun onNewEvent(tornerenEvent: TornerenEvent) {
                // Only SignInClickEvent does anything, logging and showing a Toast; TownTalk,
                // YouMindLike and all other events are ignored.
                when (tornerenEvent) {
                    is TornerenEvent.TownTalkClickEvent -> {
                    }

                    is TornerenEvent.YouMindLikeClickEvent -> {
                    }

                    is TornerenEvent.SignInClickEvent -> {
                        fastLog(message = "Clicked Sign In")
                        Toast.makeText(requireContext(), "Clicked Sign In", Toast.LENGTH_LONG)
                            .show()
                    }
                    else -> {}
                }
            }
        })

        // SSO login runs only for a logged-in user and is launched in the view lifecycle scope,
        // which exists because both callers run while the view is present.
        if (FlowUtilities.isUserLoggedIn()) {
            viewLifecycleOwner.lifecycleScope.launch {
                val tornerenUsername = UserManager.getTornerenUserName()
                // Reads tornerenManager inside the coroutine, so if onStop has already cleared it,
                // the login is skipped.
                tornerenManager?.loginBySSO(
                    UserManager.userEmail, tornerenUsername
                )
            }
        }

    }

    /**
     * Written to sharedViewModel.currentPage in onViewCreated, compared against it in listeners,
     * and sent to analytics.
     */
    override val screenName: String = "story_details_screen"

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentArticleDetailsBinding {
        // attachToParent is false because the fragment machinery adds the root view to the
        // container itself.
        return FragmentArticleDetailsBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadInWebViewIfAvailable(articleBody: String) {

        if (WebViewCompat.getCurrentWebViewPackage(requireContext()) != null) {
            emptyState.detach()
            // Inflates the stub's layout in its place; webViewWV is looked up inside that inflated
            // view.
            val bindingView = binding.viewStub.inflate()
            val webViewWV: WebView = bindingView.findViewById(R.id.webViewWV)

            webViewWV.settings.javaScriptEnabled = true

            val mimeType = "text/html"
            // loadData treats the string as URL-encoded data, so a raw '#' would start a fragment
            // and cut off the rest of the HTML. For example, color:#fff becomes color:%23fff.
            val htmlContentInStringFormat: String = articleBody
                .replace("#","%23")
            // A null encoding leaves the content to be read as URL-encoded text, which is why the
            // '#' escaping above is needed.
            webViewWV.loadData(htmlContentInStringFormat, mimeType, null)
        } else {
            emptyState.attach()
        }


    }

    /**
     * Retry from the empty state reloads the body from the last articleDetailsResult; nothing
     * happens if that result has no data or body. The isBackToHome argument is not used.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        viewModel.articleDetailsResult.value?.data?.body?.let {
            loadInWebViewIfAvailable(it)
        }
    }

    override fun initView() {
        super.initView()

        // The comment FAB takes the theme's selected item colour.
        binding.fabComment.backgroundTintList =
            ColorStateList.valueOf(selectedTheme.selected_item_color)

        // Fetches only when the view model allows it; the response arrives through
        // articleDetailsResult, which manageSubscriptions observes.
        if (viewModel.shouldFetchArticleDetails) {
            if (args.isDeepLink) viewModel.getArticleDetailsById(args.articleDetailsId)
            else viewModel.getArticleDetails(args.articleDetailsUrl)
        }

        binding.ivShare.setImageResource(R.drawable.ic_share_white)

        // The empty state covers activityMain and reports its button to this fragment. It is
        // detached at once so it stays hidden unless no WebView provider is found.
        emptyState = EmptyState(
            type = EmptyState.Companion.StateType.Webview,
            context = requireContext(),
            root = binding.activityMain,
            listener = this
        )

        emptyState.detach()

    }

    override fun manageEvents() {
        super.manageEvents()

        try {
            // verticalOffset is 0 when the bar is expanded and -totalScrollRange when it is
            // collapsed. With a range of 300, an offset of -300 gives 300 - 300 = 0, so the back
            // icon and share tint turn black. Any other offset, such as -120, counts as expanded
            // and uses white. The currentPage, isAdded and activity checks keep requireContext
            // from running while the fragment is detached.
            binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
                if (sharedViewModel.currentPage == screenName && isAdded && activity != null) {
                    if (abs(verticalOffset) - binding.appBar.totalScrollRange == 0) { //  Collapsed
                        binding.toolbar.setNavigationIcon(R.drawable.ic_back_black)
                        binding.ivShare.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorBlack
                            ), PorterDuff.Mode.SRC_IN
                        )
                    } else { // EXPANDED
                        binding.toolbar.setNavigationIcon(R.drawable.ic_back_smax)
                        binding.ivShare.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorWhite
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
// Toggle the comment buttons while scrolling
        try {
            // View.setOnScrollChangeListener needs API 23, so older devices use the
            // ViewTreeObserver scroll listener instead; both paths only call
            // updateCommentsViewVisibility.
            @Suppress("NewApi")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->

                    updateCommentsViewVisibility()
                }
            } else {
                binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
                    updateCommentsViewVisibility()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.toolbar.setNavigationOnClickListener { popBackStack() }

        // Opens the landing screen, with this fragment recorded as the source in the navigation
        // model.
        binding.btnLogin.setOnClickListener {

            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalLandingFragment().apply {
                    navigationModel = AppNavigationModel(
                        source = R.id.articleDetailsFragment,
                        destination = R.id.landingFragment,
                        null,
                        false
                    )
                }
            )
        }

        // Sharing needs loaded details and does nothing before they arrive; a null title becomes
        // an empty string for both the text and the subject.
        binding.ivShare.setOnClickListener {
            viewModel.articleDetails?.let {
                analyticsManager.logEventShareClicked(it)
                val title = it.title ?: ""
                IntentUtilities.share(
                    context = requireContext(),
                    id = it.id.toString(),
                    text = title,
                    subject = title,
                    imageUrl = it.fullPosterUrl,
                    isArticle = true,
                )
            }
        }

        // Posted so the layout is measured first; scrolling to the first child's height reaches
        // the bottom, where the comments are, and the app bar collapses.
        binding.fabComment.setOnClickListener {
            binding.nestedScrollView.post {
                binding.nestedScrollView.smoothScrollTo(0, binding.nestedScrollView.getChildAt(0).height)
                binding.appBar.setExpanded(false)
            }
        }

        // Returns to the top and expands the app bar again, which is the reverse of fabComment.
        binding.fabClose.setOnClickListener {
            binding.nestedScrollView.post {
                binding.nestedScrollView.smoothScrollTo(0, 0)
                binding.appBar.setExpanded(true)
            }
        }
    }

    /**
     * Skipped while the fragment is not visible. When isViewVisible reports commentsView inside
     * nestedScrollView, the close button replaces the comment button, and otherwise the reverse.
     */
    private fun updateCommentsViewVisibility() {
        if (isVisible) {
            val nestedScrollView = binding.nestedScrollView
            val commentsView = binding.commentsView


            if (isViewVisible(nestedScrollView, commentsView)) {
                binding.fabComment.hide()
                binding.fabClose.show()
            } else {
                binding.fabComment.show()
                binding.fabClose.hide()
            }

        }
    }


    override fun manageSubscriptions() {
        super.manageSubscriptions()
        // Null emissions are ignored. LOADING shows the app loader, and SUCCESS and ERROR hide it.
        viewModel.articleDetailsResult.observe(viewLifecycleOwner) { res: Resource<ArticleDetailsResponse?>? ->
            if (res == null) return@observe

            when (res.state) {
                ResourceState.LOADING -> {
                    showAppLoader()
                }

                ResourceState.SUCCESS -> {
                    hideAppLoader()
                    // With related URLs present, only the related list is configured and
                    // updateScreen is not called here. onDoneFetchingData later shows the app bar
                    // and fills the screen from viewModel.articleDetails.
                    res.data?.let { articleDetails ->
                        if (articleDetails.fullRelatedContentUrls != null) {
                            binding.relatedListView.setDarkMode(false)
                            binding.relatedListView.setRelatedUrls(
                                fragment = this@ArticleDetailsFragment,
                                relatedUrls = articleDetails.fullRelatedContentUrls.orEmpty(),
                                relatedListViewListener = this@ArticleDetailsFragment
                            )
                        } else {
                            binding.appBar.show()
                            updateScreen(articleDetails)
                        }
                    }
                }

                ResourceState.ERROR -> {
                    // Shows the error empty state over activityMain, whose retry calls refetch.
                    res.handleErrorWithEmptyState(
                        requireContext(),
                        binding.activityMain
                    ) {
                        refetch()
                    }

                    hideAppLoader()
                }
            }
        }

        // Related stories only drive the app loader; their data is not read here.
        viewModel.relatedStoriesResult.observe(viewLifecycleOwner) { res ->
            if (res == null) return@observe
            when (res.state) {
                ResourceState.LOADING -> {
                    showAppLoader()
                }

                ResourceState.SUCCESS -> {
                    hideAppLoader()
                }

                ResourceState.ERROR -> {

                    hideAppLoader()
                }
            }


        }


        // On success, the button, state and snackbar change only while this screen is current, and
        // the snackbar action opens the profile. On error, the button always returns to
        // not-favorite and is re-enabled, and only the snackbar depends on the current page.
        viewModel.addFavoritesResult.observe(viewLifecycleOwner) { res ->
            if (res == null) return@observe
            when (res.state) {
                ResourceState.SUCCESS -> {
                    if (sharedViewModel.currentPage == screenName) {
                        binding.ibFavorite.isEnabled = true
                        isFavorite = true
                        binding.ibFavorite.setImageResource(R.drawable.ic_quick_like_video_selected)
                        binding.ibFavorite.tintGradientIconColor()
                        CommonUtilities.generateThemedSnackbar(
                            context = requireContext(),
                            view = requireView(),
                            text = getString(
                                R.string.added_to_favs,
                                context = requireContext()
                            ),
                            textColor = selectedTheme.button_text_color
                        ) {
                            navigationManager.navigateToScreen(
                                AppNavigationDirections.actionGlobalProfileFragment()
                            )
                        }
                    }
                }

                ResourceState.ERROR -> {
                    binding.ibFavorite.isEnabled = true
                    isFavorite = false
                    binding.ibFavorite.setImageResource(R.drawable.ic_article_like)
                    // Colour 0 is fully transparent, so this filter leaves the icon as drawn
                    // instead of tinted.
                    binding.ibFavorite.setColorFilter(0)
                    if (sharedViewModel.currentPage == screenName) {
                        CommonUtilities.generateThemedSnackbar(
                            context = requireContext(),
                            view = requireView(),
                            text = getString(
                                R.string.error_added_to_favs,
                                context = requireContext()
                            ),
                            textColor = selectedTheme.button_text_color,
                            hasAction = false
                        ) {}
                    }
                }

                ResourceState.LOADING -> {}
            }
        }
        // Mirrors addFavoritesResult. Success marks the article as not a favorite, and an error
        // restores the favorite icon and state.
        viewModel.removeFavoritesResult.observe(viewLifecycleOwner) { res ->
            if (res == null) return@observe
            when (res.state) {
                ResourceState.SUCCESS -> {
                    if (sharedViewModel.currentPage == screenName) {
                        binding.ibFavorite.isEnabled = true
                        isFavorite = false
                        binding.ibFavorite.setImageResource(R.drawable.ic_article_like)
                        binding.ibFavorite.setColorFilter(0)
                        CommonUtilities.generateThemedSnackbar(
                            context = requireContext(),
                            view = requireView(),
                            text = getString(
                                R.string.removed_from_favs,
                                context = requireContext()
                            ),
                            textColor = selectedTheme.button_text_color
                        ) {
                            navigationManager.navigateToScreen(
                                AppNavigationDirections.actionGlobalProfileFragment()
                            )
                        }
                    }
                }

                ResourceState.ERROR -> {
                    binding.ibFavorite.isEnabled = true
                    isFavorite = true
                    binding.ibFavorite.setImageResource(R.drawable.ic_quick_like_video_selected)
                    binding.ibFavorite.tintGradientIconColor()
                    if (sharedViewModel.currentPage == screenName) {

                        CommonUtilities.generateThemedSnackbar(
                            context = requireContext(),
                            view = requireView(),
                            text = getString(
                                R.string.error_removed_from_favs,
                                context = requireContext()
                            ),
                            textColor = selectedTheme.button_text_color,
                            hasAction = false
                        ) {}
                    }
                }

                ResourceState.LOADING -> {}
            }
        }

    }

    /**
     * Waits 200 ms in the fragment's lifecycle scope, then repeats the same gated id-or-URL fetch
     * that initView performs.
     */
    private fun refetch() {
        lifecycleScope.launch {
            delay(200)
            if (viewModel.shouldFetchArticleDetails) {
                if (args.isDeepLink) viewModel.getArticleDetailsById(args.articleDetailsId)
                else viewModel.getArticleDetails(args.articleDetailsUrl)
            }
        }
    }

    private fun updateScreen(articleDetailsResponse: ArticleDetailsResponse) {
        // Loads the poster at the full screen width and at the height set by
        // article_details_height.
        ImageUtilities.loadImageFromUrl(
            context = requireContext(),
            imageView = binding.ivArticlePoster,
            link = articleDetailsResponse.fullPosterUrl,
            placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = DeviceScreen.getScreenWidth(requireActivity()),
            height = getDimen(R.dimen.article_details_height).toInt(),
        )

        // Picks the first category whose parentIds contain the sports category id; a category with
        // null parentIds never matches.
        val category: VodAssetCategory? = articleDetailsResponse.vodAssetCategories
            ?.firstOrNull { category ->
                category.parentIds?.contains(CategoriesManager.sportsCategoriesId) ?: false
            }

        // Uses the localized title first, then the plain title, then an empty string, which hides
        // tvArticleCategory.
        val categoryTitle: CharSequence =
            category?.titles?.localizedTitle ?: category?.title ?: ""
        binding.tvArticleCategory.text = categoryTitle
        binding.tvArticleCategory.isVisible = categoryTitle.isNotEmpty()

        binding.ibFavorite.show()
        // A null isFavorite counts as false.
        isFavorite = articleDetailsResponse.isFavorite == true
        if (isFavorite) { // is a favorite
            binding.ibFavorite.setImageResource(R.drawable.ic_quick_like_video_selected)
            binding.ibFavorite.tintGradientIconColor()
        } else { // is NOT a favorite
            binding.ibFavorite.setImageResource(R.drawable.ic_article_like)
            binding.ibFavorite.setColorFilter(0)
        }

        // The listener captures this response. Every click is logged. A logged-in user's click
        // disables the button until an add or remove result re-enables it; a logged-out user gets
        // the login bottom sheet instead.
        binding.ibFavorite.setOnClickListener {
            analyticsManager.logEventAddToFavoritesClicked(articleDetailsResponse)
            if (FlowUtilities.isUserLoggedIn()) {
                binding.ibFavorite.isEnabled = false
                if (!isFavorite) { // is NOT a favorite
                    viewModel.addToFavorites(articleDetailsResponse.id)
                } else { // is a favorite
                    viewModel.removeFromFavorites(articleDetailsResponse.id)
                }
            } else {
                sharedViewModel.triggerLogInBottomSheet(
                    AppNavigationDirections.actionGlobalLandingFragment().apply {
                        navigationModel = AppNavigationModel(
                            source = R.id.videoDetailsFragment,
                            destination = R.id.landingFragment,
                            null,
                            false
                        )
                    }
                )
            }
        }

        binding.tvArticleTitle.text = articleDetailsResponse.title

        articleDetailsResponse.body?.let {
            loadInWebViewIfAvailable(it)
        }

        // The author is the title of the first cast entry whose subtype is exactly "AUTHOR". It is
        // shown as the by string and the name joined by one space, and is hidden when missing or
        // empty.
        val authorCast = articleDetailsResponse.cast?.firstOrNull { cast: Cast ->
            cast.subtype == "AUTHOR"
        }?.title

        if (!authorCast.isNullOrEmpty()) {
            binding.tvArticleAuthor.show()
            binding.tvArticleAuthor.text = String.format("%s %s", getString(R.string.by), authorCast)
        } else {
            binding.tvArticleAuthor.hide()
        }

        // An empty publishDate hides the label; otherwise the text is the published_on string, a
        // space, and the date.
        if (articleDetailsResponse.publishDate.isEmpty()) {
            binding.tvArticlePublishedOn.hide()
        } else {
            binding.tvArticlePublishedOn.text = String.format(
                "%s %s",
                getString(R.string.published_on),
                articleDetailsResponse.publishDate
            )
        }

        // Set story details screen view in Firebase Analytics
        val categoriesIds: String = articleDetailsResponse.vodAssetCategories?.joinToString(
            separator = ",",
            transform = { category ->
                category.title ?: ""
            }
        ) ?: ""
        // categoriesIds holds category titles joined by commas, with null titles left empty. For
        // example, titles A, null and B give "A,,B", and no categories give "".
        analyticsManager.setStoryDetailsScreenViewInFirebase(
            screenName = screenName,
            storyName = articleDetailsResponse.title ?: "",
            storyId = articleDetailsResponse.id.toString(),
            rootId = articleDetailsResponse.assetId,
            categories = categoriesIds
        )

        // The login button is shown only to logged-out users.
        if (FlowUtilities.isUserLoggedIn()) {
            binding.btnLogin.visibility = View.GONE
        } else {
            binding.btnLogin.visibility = View.VISIBLE
        }

        // commentsView is shown before loading; onResume reloads the manager only when
        // commentsView is visible, so this call is what allows later reloads.
        binding.commentsView.show()
        tornerenManager?.load(
            binding.commentsView,
            viewModel.getTornerenCommentUrl(articleDetailsResponse)
        )
    }

    /**
     * Called once related content is done: it shows the app bar, which the related-URL path did
     * not, and fills the screen if details are loaded.
     */
    override fun onDoneFetchingData() {
        binding.appBar.show()
        viewModel.articleDetails?.let { updateScreen(it) }
    }

    /**
     * Items without detailsUrl are ignored. Articles open another article details screen, and
     * videos open video details with isVideo set; other item types do nothing.
     */
    override fun onItemClicked(baseItem: BaseItem) {
        if (baseItem.detailsUrl == null) return

        if (baseItem is ArticleItem) {
            navigationManager.navigateToScreen(
                StoriesFragmentDirections.actionGlobalArticleDetailsFragment(
                    baseItem.detailsUrl!!
                )
            )
        }

        if (baseItem is VideoItem) {
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                    detailsUrl = baseItem.detailsUrl
                    isVideo = true
                }
            )
        }
    }

    /**
     * Anything that is not a VideoItem is shared as an article, and a missing image becomes an
     * empty string.
     */
    override fun onShareItemClicked(baseItem: BaseItem) {
        analyticsManager.logEventShareClicked(baseItem)
        val isVideo = baseItem is VideoItem
        IntentUtilities.share(
            context = requireContext(),
            id = baseItem.id.toString(),
            text = baseItem.title,
            subject = baseItem.title,
            imageUrl = baseItem.imageUrl ?: "",
            isArticle = !isVideo,
        )
    }

    override fun onAddToFavorite(item: RelatedMovieOrArticle) {

    }

    override fun onRelatedItemClicked(item: RelatedMovieOrArticle) {

    }

    /**
     * This, onOpenFollowingScreenClicked and onOpenRemindersScreenClicked all open the profile
     * screen.
     */
    override fun onOpenFavoritesScreenClicked() {
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalProfileFragment()
        )
    }

    override fun onOpenFollowingScreenClicked() {
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalProfileFragment()
        )
    }

    override fun onOpenRemindersScreenClicked() {
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalProfileFragment()
        )
    }

    override fun onViewAllClicked(section: Section) {
        viewAllAction(section)
    }

    @Suppress("SameParameterValue")
    override fun openLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        sharedViewModel.triggerLogInBottomSheet(action)
    }

    /**
     * A null tag becomes an empty string; the carousel's id, URL, title and contentSize are passed
     * as arguments to the content screen.
     */
    private fun viewAllAction(section: Section
    ) {
        findNavController().navigate(AppNavigationDirections.actionGlobalContentFragment(
                section.tag ?: ""
            ).apply {
                carouselId = section.id
                carouselUrl = section.detailsUrl
                carouselTitle = section.title
                contentSize = section.contentSize
            })
    }

    /**
     * Pairs with onStop, which clears the manager, so each return to the foreground builds a new
     * one. The comments are reloaded only if details exist and commentsView is visible.
     */
    override fun onResume() {
        super.onResume()
        createTornerenManager()
        viewModel.articleDetails?.let {
            if (binding.commentsView.isVisible) {
                tornerenManager?.load(
                    binding.commentsView,
                    viewModel.getTornerenCommentUrl(it)
                )
            }
        }

    }

    /**
     * Logs out of the manager only for a logged-in user, then drops the reference so later ?.
     * calls do nothing.
     */
    override fun onStop() {
        super.onStop()
        if (FlowUtilities.isUserLoggedIn()) tornerenManager?.logout()
        tornerenManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On API 23 and below, the root view switches to a software layer before the base
        // onViewCreated runs.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            requireView().setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        super.onViewCreated(view, savedInstanceState)

        // Hides the main toolbar and bottom bar and expands the app bar while this screen is
        // shown.
        mainUiManager.updateToolbarVisibility(false)
        mainUiManager.updateBottomBarVisibility(false)
        mainUiManager.setAppBarLayoutExpanded(true)

        // Marks this screen as current, which the offset listener and favorite observers check
        // before acting.
        sharedViewModel.currentPage = screenName
        sharedViewModel.currentPageTagStream = "ARTICLE_DETAILS"

        createTornerenManager()
    }

}
