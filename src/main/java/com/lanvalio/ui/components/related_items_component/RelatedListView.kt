/*
 * Builds a vertical stack of related-content lists inside a custom view, fed either by a list of
 * numeric ids or by a list of story URLs. Each entry call stores its inputs, obtains a
 * RelatedListViewModel scoped to the hosting fragment, registers LiveData observers on that
 * fragment's view lifecycle, clears the container and asks the view model to fetch. The observers
 * then hide the loader, notify the RelatedListViewListener and add one recycler view per result,
 * or an empty-state placeholder. Taps and favorite, follow and reminder toggles from the child
 * lists and the action bottom sheet come back through the interfaces this class implements. They
 * are logged to analytics and either sent to the view model, whose add and remove results become
 * themed snackbars, or forwarded to the RelatedListViewListener. setDarkMode and
 * setIsShowTopSeparator must be called before results arrive, because their values are read only
 * when each list is built.
 */
package com.lanvalio.ui.components.related_items_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.base.BaseCustomView
import com.lanvalio.ui.bottomsheets.VerticalItemActionBottomSheet
import com.lanvalio.ui.components.recycler_views.HorizontalSmallItemsRecyclerView
import com.lanvalio.ui.components.recycler_views.VerticalItemsRecyclerView
import com.lanvalio.ui.components.recycler_views.VerticalRelatedItemsRecyclerView
import com.lanvalio.ui.components.recycler_views.listeners.RecyclerViewsListener
import com.lanvalio.ui.components.related_items_component.listeners.RelatedListViewListener
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.video_details.VideoDetailsFragment
import java.util.Locale

/**
 * Passes itself as the listener to every child recycler view, to each action bottom sheet it opens
 * and to the empty-state placeholder, so every user action inside the component lands in one of
 * the override methods below.
 */
class RelatedListView(
    context: Context,
    attrs: AttributeSet?
) : BaseCustomView(context, attrs),
    RecyclerViewsListener, VerticalItemActionBottomSheet.Listener, EmptyState.Listener {
    /**
     * Copy of the ids from the latest setCategoreisIds call, stored after the view model and
     * observers are in place.
     */
    private var relatedIds: List<Int>? = null
    /**
     * Copy of the story URLs from the latest setRelatedUrls call, holding them after the public or
     * signed-in path rewrite; release sets it back to null.
     */
    private var relatedUrls: List<String>? = null
    /**
     * Obtained through ViewModelProvider(fragment), so every RelatedListView bound to the same
     * fragment receives the same RelatedListViewModel instance and shares its LiveData. It stays
     * null until one of the two entry calls runs and again after release; while it is null, the
     * click handlers' view model calls do nothing because of the safe calls.
     */
    internal var viewModel: RelatedListViewModel? = null
    /**
     * Receives fetch completion and the forwarded navigation and share events; each entry call
     * replaces it and release clears it.
     */
    private var relatedListViewListener: RelatedListViewListener? = null

    /**
     * Read by addListToView only when a vertical list is built; horizontal lists never see it.
     */
    private var isShowTopSeparator = false
    /**
     * Passed to vertical lists at build time only, so changing it later does not restyle lists
     * that are already in the container.
     */
    private var isDarkMode = false
    /**
     * Hosting fragment from the last entry call; release clears it.
     */
    private var fragment: Fragment? = null
    /**
     * Assigned only when a successful id-based fetch returns null or no items, and then added to
     * the container right away. Being lateinit, any access before that branch has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var noNewsState: EmptyState
    /**
     * The view lifecycle owner the id-path observers were last registered on. setCategoreisIds
     * compares it by reference to decide whether to register them again.
     */
    private var relatedObservedOwner: LifecycleOwner? = null
    /**
     * Read by the relatedResult observer at the moment an empty result arrives: true selects the
     * NoHighlights placeholder, while false or null selects NoNews.
     */
    private var highlights: Boolean? = false

    /**
     * Inflating with this as the root attaches the layout's children directly to this view,
     * including the llLayout container that every list and placeholder is added to.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_related_list, this)

    }

    /**
     * Removes every list and placeholder added so far. The fields, view model and observers stay
     * as they are, so a later result can fill the container again.
     */
    fun clearViews(){
        findViewById<LinearLayout>(R.id.llLayout).removeAllViews()
    }

    /**
     * Only stored here; it affects lists built after this call.
     */
    fun setDarkMode(isDarkMode : Boolean){
        this.isDarkMode = isDarkMode
    }

    /**
     * The argument is stored unchanged as isShowTopSeparator, so passing true builds vertical
     * lists with their top separator flag set.
     */
    fun setIsShowTopSeparator(hideTopSection : Boolean){
        this.isShowTopSeparator = hideTopSection
    }

    /**
     * Adds at most one child to llLayout. A related list gives a VerticalRelatedItemsRecyclerView,
     * otherwise the section's items pick the list type, and when both are null nothing is added.
     * If both are passed, the list wins and the section is ignored.
     */
    private fun addListToView(
        relatedArticleOrMovies: List<ContainerItem<Any, Any>>? = null,
        section: Section? = null,
        isShowBottomSeparator: Boolean
    ) {
        // An empty but non-null list still takes this branch and adds an empty recycler view. The
        // id-path observer avoids this by showing the placeholder for empty data before ever
        // calling here.
        if (relatedArticleOrMovies != null) {
            val recyclerView = VerticalRelatedItemsRecyclerView(context, null)
            recyclerView.setItems(
                relatedArticleOrMovies,
                isDarkMode,
                isShowTopSeparator,
                isShowBottomSeparator,
                this
            )
            // Appended after whatever children are already present, so callers clear llLayout
            // first when they want a fresh set rather than an extra list.
            findViewById<LinearLayout>(R.id.llLayout).addView(recyclerView)
        } else if (section != null) {
            // The first item decides the layout for the whole section. An article or video first
            // gives a vertical list even if later items are other types. Any other first item, or
            // an empty section where firstOrNull is null, falls through to the horizontal list.
            if (section.items.firstOrNull() is ArticleItem
                || section.items.firstOrNull() is VideoItem
            ) {
                val recyclerView = VerticalItemsRecyclerView(context, null)
                recyclerView.setSection(
                    section,
                    isDarkMode,
                    isShowTopSeparator,
                    isShowBottomSeparator,
                    this
                )
                findViewById<LinearLayout>(R.id.llLayout).addView(recyclerView)
            } else {
                // The horizontal list receives only the section and this as listener, with no
                // dark-mode or separator flags.
                val recyclerView = HorizontalSmallItemsRecyclerView(context, null)
                recyclerView.setSection(section, this)
                findViewById<LinearLayout>(R.id.llLayout).addView(recyclerView)
            }
        }
    }


    /**
     * Entry point for id-based related content. It binds the view model, registers the id-path
     * observers when the view lifecycle owner is new, clears old lists and starts the fetch. It
     * must run after the fragment's view exists, because reading viewLifecycleOwner without a view
     * throws IllegalStateException.
     */
    fun setCategoreisIds(
        fragment: Fragment,
        relatedIds: List<Int>,
        relatedListViewListener: RelatedListViewListener?,
        isHighlights: Boolean? = false
    ) {
        this.fragment = fragment
        // The copy keeps the stored and requested ids apart from any later change the caller makes
        // to its own list.
        val ids = relatedIds.toMutableList()
        // Must be assigned before observeRelatedResult runs, because that method registers on
        // whatever viewModel holds at that moment.
        this.viewModel = ViewModelProvider(fragment)[RelatedListViewModel::class.java]
        // The observer set is registered once per view lifecycle, so repeated calls do not
        // duplicate the result handling.
        this.highlights = isHighlights
        val owner = fragment.viewLifecycleOwner
        // The check compares by reference. A recreated fragment view comes with a new owner, so
        // observers are registered for it, and LiveData drops the old ones when the old owner is
        // destroyed. A second call on the same view skips this step and reuses the existing
        // observers.
        if (relatedObservedOwner !== owner) {
            observeRelatedResult(fragment, isHighlights)
            relatedObservedOwner = owner
        }
        this.relatedIds = ids

        this.relatedListViewListener = relatedListViewListener
        // Clears the container before requesting, because the success handler appends without
        // clearing. Without this, a new call would show its list below the previous one.
        findViewById<LinearLayout>(R.id.llLayout).removeAllViews()
        // No value is returned; the outcome arrives later through relatedResult and is handled by
        // the observer registered in observeRelatedResult.
        viewModel?.getRelatedArticlesorMovies(ids)
    }

    /**
     * Registers the id-path observers: one for the related list and the others for follow,
     * favorite and reminder results and for changes made on other pages. All of them bind to
     * fragment.viewLifecycleOwner, so they stop receiving values once that view is destroyed. Null
     * emissions are ignored throughout.
     */
    private fun observeRelatedResult(fragment: Fragment, isHighlights: Boolean?) {
        viewModel?.apply {
            relatedResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                            // No global loader is shown while hosted in a VideoDetailsFragment.
                            // hideAppLoader still runs on success and on error either way.
                            if (fragment !is VideoDetailsFragment)
                                showAppLoader()
                        }
                        ResourceState.SUCCESS -> {
                            hideAppLoader()
                            // The listener is told on both success and error, and before any list
                            // or placeholder is added.
                            relatedListViewListener?.onDoneFetchingData()
                            // Null and empty data both produce the placeholder. For example, zero
                            // related items while highlights is true adds the NoHighlights state;
                            // with false it adds NoNews.
                            if (res.data.isNullOrEmpty()) {
                                noNewsState = if (highlights == true) EmptyState(
                                    EmptyState.Companion.StateType.NoHighlights,
                                    context,
                                    findViewById<ViewGroup>(R.id.llLayout),
                                    this@RelatedListView
                                )
                                else EmptyState(
                                    EmptyState.Companion.StateType.NoNews,
                                    context,
                                    findViewById<ViewGroup>(R.id.llLayout),
                                    this@RelatedListView
                                )
                                // The placeholder is appended to llLayout just like a list, so it
                                // shares the container with any children still there.
                                findViewById<LinearLayout>(R.id.llLayout).addView(noNewsState.view)
                            } else addListToView(res.data, null, false)

                        }
                        // An error leaves the container as it is and adds no placeholder.
                        ResourceState.ERROR -> {
                            hideAppLoader()
                            relatedListViewListener?.onDoneFetchingData()
                        }
                    }
                }
            })
            //follows changed on other pages
            manipulatedFollowAssets.observe(fragment.viewLifecycleOwner, { manipulatedFollows ->
                manipulatedFollows?.let {
                    // The view model applies these updates; this observer only passes non-null
                    // values through.
                    manipulatedFollowsFromOtherPage(manipulatedFollows)
                }
            })

            addFollowResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            // The localized template receives res.data as its argument, with an
                            // empty string when data is null. Locale.getDefault() controls any
                            // locale-sensitive formatting in the template.
                            val message =
                                String.format(
                                    Locale.getDefault(),
                                    R.string.asset_added_to_followings.getString(context),
                                    res.data ?: ""
                                )
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                message,
                                selectedTheme.button_text_color
                            ) {}
                        }
                        // Uses its own error template with the same argument as success, and adds
                        // a false argument to the snackbar call.
                        ResourceState.ERROR -> {
                            val message =
                                String.format(
                                    Locale.getDefault(),
                                    R.string.asset_error_added_to_followings.getString(context),
                                    res.data ?: ""
                                )
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                message,
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })

            //remove item from follow
            removeFollowResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        // Uses the removal template, formatted the same way as the add-follow
                        // message.
                        ResourceState.SUCCESS -> {
                            val message =
                                String.format(
                                    Locale.getDefault(),
                                    R.string.asset_removed_from_followings.getString(context),
                                    res.data ?: ""
                                )
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                message,
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            val message =
                                String.format(
                                    Locale.getDefault(),
                                    R.string.asset_error_removed_from_followings.getString(context),
                                    res.data ?: ""
                                )
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                message,
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })
            //favorites changed on other pages
            manipulatedFavoriteAssets.observe(fragment.viewLifecycleOwner, { manipulatedFavs ->
                manipulatedFavs?.let {
                    // Like the follow changes above, this only forwards non-null values to the
                    // view model.
                    manipulatedFavoritesFromOtherPage(manipulatedFavs)
                }
            })

            addFavoritesResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            // Favorite messages are fixed strings with no formatted argument,
                            // unlike the follow messages.
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.added_to_favs.getString(context),
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.error_added_to_favs.getString(context),
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })

            //remove item from favorite
            removeFavoritesResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.removed_from_favs.getString(context),
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.error_removed_from_favs.getString(context),
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })
            //reminders changed on other pages

            manipulatedRemindedAssets.observe(fragment.viewLifecycleOwner, { manipulatedRemind ->
                manipulatedRemind?.let {
                    // Forwards reminder changes made on other pages to the view model.
                    manipulatedRemindersFromOtherPage(manipulatedRemind)
                }
            })

            addRemindersResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            // Reminder messages, like favorite messages, are fixed strings.
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.added_to_reminders.getString(context),
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.error_add_reminder.getString(context),
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })

            //remove item from reminders
            removeRemindersResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.removed_from_reminds.getString(context),
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.error_removed_from_reminders.getString(context),
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })
        }
    }

    /**
     * Entry point for URL-based related stories. It rewrites each URL for the current login state,
     * binds the view model, registers the story-path observers, clears old lists and starts the
     * fetch. It needs the fragment's view to exist, for the same viewLifecycleOwner reason as
     * setCategoreisIds.
     */
    fun setRelatedUrls(
        fragment: Fragment,
        relatedUrls: List<String>,
        relatedListViewListener: RelatedListViewListener?
    ) {
        this.fragment = fragment
        // Works on a copy, so the caller's list keeps its original URLs.
        val urls = relatedUrls.toMutableList()
        // switch story urls between the public and the signed-in paths depending on login state
        if(FlowUtilities.isUserLoggedIn()) {
            val mapped = urls.map {
                // Signed-in example: "x/sb/public/y" becomes "x/sb/y". URLs without the public
                // segment pass through as given.
                if (it.contains("sb/public/"))
                    it.replaceFirst("sb/public/", "sb/")
                else
                    it
            }.toMutableList()
            // The mapped result is copied back into urls in place, because urls is a val.
            urls.clear()
            urls.addAll(mapped)
        } else {
            val mapped = urls.map {
                // Signed-out example: "x/sb/y" becomes "x/sb/public/y". replaceFirst changes only
                // the first "sb/" occurrence, and a URL with no "sb/" passes through unchanged.
                if (!it.contains("sb/public/"))
                    it.replaceFirst("sb/", "sb/public/")
                else
                    it
            }.toMutableList()
            urls.clear()
            urls.addAll(mapped)
        }
        // Same fragment-scoped view model as the id path, so both entry points on one fragment
        // share its state.
        this.viewModel = ViewModelProvider(fragment)[RelatedListViewModel::class.java]
        observeRelatedStoriesResult(fragment)
        // Stores the rewritten URLs, not the caller's originals.
        this.relatedUrls = urls

        this.relatedListViewListener = relatedListViewListener
        findViewById<LinearLayout>(R.id.llLayout).removeAllViews()
        // Results arrive through relatedDataResult and are handled in observeRelatedStoriesResult.
        viewModel?.getRelatedStories(urls)
    }

    /**
     * Registers the story-path observers. The relatedDataResult observer builds one list per
     * returned section. The follow, favorite and reminder observers show the same snackbars as the
     * id path.
     */
    private fun observeRelatedStoriesResult(fragment: Fragment) {
        viewModel?.apply {
            relatedDataResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                            if (fragment !is VideoDetailsFragment)
                                showAppLoader()
                        }
                        ResourceState.SUCCESS -> {
                            hideAppLoader()
                            relatedListViewListener?.onDoneFetchingData()
                            // Null data on success leaves the container untouched. Non-null data
                            // clears it first, so each success redraws the whole set instead of
                            // appending.
                            res.data?.let { data ->
                                findViewById<LinearLayout>(R.id.llLayout).removeAllViews()
                                // Sections are shown in the order of their related URLs (a section's
                                // id is its URL's position), not in the order the fetches returned.
                                val sortedList =
                                    data.sortedBy { it.id }
                                // Only the last section gets a bottom separator. For example,
                                // sections with ids 0, 1 and 2 are added in that order, and only
                                // id 2 passes true.
                                sortedList.forEachIndexed { index, it ->
                                    if (index == sortedList.lastIndex)
                                        addListToView(null, it, true)
                                    else addListToView(null, it, false)
                                }
                            }
                        }
                        // On error the loader is hidden and the listener notified; the container
                        // keeps whatever it held and no placeholder is shown.
                        ResourceState.ERROR -> {
                            hideAppLoader()
                            relatedListViewListener?.onDoneFetchingData()
                        }
                    }
                }
            })
            //follows changed on other pages
            manipulatedFollowAssets.observe(fragment.viewLifecycleOwner, { manipulatedFollows ->
                manipulatedFollows?.let {
                    // Forwards follow changes from other pages, as in the id path.
                    manipulatedFollowsFromOtherPage(manipulatedFollows)
                }
            })

            // Formats the follow result into a snackbar message, as in the id path.
            addFollowResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            val message =
                                String.format(
                                    Locale.getDefault(),
                                    R.string.asset_added_to_followings.getString(context),
                                    res.data ?: ""
                                )
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                message,
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            val message =
                                String.format(
                                    Locale.getDefault(),
                                    R.string.asset_error_added_to_followings.getString(context),
                                    res.data ?: ""
                                )
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                message,
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })

            //remove item from follow
            removeFollowResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            val message =
                                String.format(
                                    Locale.getDefault(),
                                    R.string.asset_removed_from_followings.getString(context),
                                    res.data ?: ""
                                )
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                message,
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            val message =
                                String.format(
                                    Locale.getDefault(),
                                    R.string.asset_error_removed_from_followings.getString(context),
                                    res.data ?: ""
                                )
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                message,
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })
            //favorites changed on other pages
            manipulatedFavoriteAssets.observe(fragment.viewLifecycleOwner, { manipulatedFavs ->
                manipulatedFavs?.let {
                    // Forwards favorite changes from other pages to the view model.
                    manipulatedFavoritesFromOtherPage(manipulatedFavs)
                }
            })

            addFavoritesResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.added_to_favs.getString(context),
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.error_added_to_favs.getString(context),
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })

            //remove item from favorite
            removeFavoritesResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.removed_from_favs.getString(context),
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.error_removed_from_favs.getString(context),
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })
            //reminders changed on other pages

            manipulatedRemindedAssets.observe(fragment.viewLifecycleOwner, { manipulatedRemind ->
                manipulatedRemind?.let {
                    // Forwards reminder changes from other pages to the view model.
                    manipulatedRemindersFromOtherPage(manipulatedRemind)
                }
            })

            addRemindersResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.added_to_reminders.getString(context),
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.error_add_reminder.getString(context),
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })

            //remove item from reminders
            removeRemindersResult.observe(fragment.viewLifecycleOwner, { result ->
                result?.let { res ->
                    when (res.state) {
                        ResourceState.LOADING -> {
                        }
                        ResourceState.SUCCESS -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.removed_from_reminds.getString(context),
                                selectedTheme.button_text_color
                            ) {}
                        }
                        ResourceState.ERROR -> {
                            CommonUtilities.generateThemedSnackbar(
                                context,
                                this@RelatedListView,
                                R.string.error_removed_from_reminders.getString(context),
                                selectedTheme.button_text_color,
                                false
                            ) {}
                        }
                    }
                }
            })
        }
    }


    /**
     * Toggles based on the item's current flag: favorite true removes it, false adds it. The view
     * model's answer then reaches the user through the addFavoritesResult or removeFavoritesResult
     * snackbar observer.
     */
    override fun onAddFavoriteClicked(baseItem: BaseItem) {
        analyticsManager.logEventAddToFavoritesClicked(baseItem)
        if (baseItem.favorite)
            viewModel?.removeFromFavorites(baseItem)
        else viewModel?.addToFavorites(baseItem)
    }

    /**
     * Every tap is logged, but only a CategoryItem is sent on, with its favorite flag standing for
     * the followed state. Any other item type is logged and nothing else happens.
     */
    override fun onAddFollowingClicked(baseItem: BaseItem) {
        analyticsManager.logEventAddToFavoritesClicked(baseItem)
        if (baseItem is CategoryItem) {
            if (baseItem.favorite)
                viewModel?.removeFromFollowing(baseItem)
            else viewModel?.addToFollowing(baseItem)
        }
    }

    /**
     * hasNotification decides the direction: true removes the reminder, false adds one. The
     * outcome shows up through the reminder result observers.
     */
    override fun onAddReminderClicked(baseItem: BaseItem) {
        analyticsManager.logEventAddReminderClicked(baseItem)
        if (baseItem.hasNotification)
            viewModel?.removeFromReminders(baseItem)
        else viewModel?.addToReminders(baseItem)
    }

    /**
     * Creates a new action sheet for each tap and sets this as its listener, so choices made in
     * the sheet return to the favorite, follow and reminder handlers above.
     */
    override fun onItemActionButtonClicked(baseItem: BaseItem) {
        val itemActionBottomSheet =
            VerticalItemActionBottomSheet()
        itemActionBottomSheet.setListener(this)
        itemActionBottomSheet.setItem(baseItem) {}
        // The cast throws ClassCastException when the view's context is not a FragmentActivity,
        // and showing after state is saved can throw IllegalStateException. The catch prints the
        // exception and the sheet is simply not shown.
        try {
            itemActionBottomSheet.show(
                (context as FragmentActivity).supportFragmentManager,
                itemActionBottomSheet.tag
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs an event by type. BannerItem is logged with the category event, and types not listed
     * are not logged at all. Every item is forwarded to the listener after logging, whatever its
     * type.
     */
    override fun onItemClicked(baseItem: BaseItem) {
        when (baseItem) {
            is VideoItem -> {
                analyticsManager.logEventVideoClicked(baseItem)
            }
            is ArticleItem -> {
                analyticsManager.logEventArticleClicked(baseItem)
            }
            is ChannelItem -> {
                analyticsManager.logEventChannelClicked(baseItem)
            }
            is CategoryItem -> {
                analyticsManager.logEventCategoryClicked(baseItem)
            }
            is BannerItem -> {
                analyticsManager.logEventCategoryClicked(baseItem)
            }
        }
        relatedListViewListener?.onItemClicked(baseItem)
    }

    /**
     * Same flow as onItemActionButtonClicked, but the sheet is filled through setRelatedItem with
     * the related item.
     */
    override fun onRelatedItemActionButtonClicked(baseItem: RelatedMovieOrArticle) {
        val itemActionBottomSheet =
            VerticalItemActionBottomSheet()
        itemActionBottomSheet.setListener(this)
        itemActionBottomSheet.setRelatedItem(baseItem) {}
        try {
            itemActionBottomSheet.show(
                (context as FragmentActivity).supportFragmentManager,
                itemActionBottomSheet.tag
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onRelatedItemClicked(item: RelatedMovieOrArticle) {
        // Only the exact, case-sensitive value "ARTICLE" counts as an article. A null metadata or
        // contentType makes Kotlin's nullable equals return false, so the click is logged as a
        // video.
        if (item.metadata?.contentType.equals("ARTICLE"))
            analyticsManager.logEventArticleClicked(item)
        else analyticsManager.logEventVideoClicked(item)
        relatedListViewListener?.onRelatedItemClicked(item)
    }

    override fun onShareItemClicked(baseItem: BaseItem) {
        // Logs the share, then leaves the share action itself to the listener.
        analyticsManager.logEventShareClicked(baseItem)
        relatedListViewListener?.onShareItemClicked(baseItem)
    }

    override fun onViewAllClicked(section: Section) {
        // The section is converted with toHeader for the analytics event, while the listener
        // receives the full section.
        analyticsManager.logEventViewAllClicked(section.toHeader())
        relatedListViewListener?.onViewAllClicked(section)
    }

    override fun showLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        // This view does not navigate on its own; the login action is handed to the listener, and
        // nothing happens if none is set.
        relatedListViewListener?.openLoginBottomSheet(action)
    }

    /**
     * Drops the references to the view model, fragment, URLs and listener. LiveData keeps the
     * observers until the fragment's view lifecycle ends. After this call, the click handlers and
     * those observers no longer reach the view model or the listener, because both fields are
     * null.
     */
    fun release() {
        viewModel = null
        fragment = null
        relatedUrls = null
        relatedListViewListener = null
    }

}
