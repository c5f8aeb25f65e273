/*
 * Shows the dashboard as one vertical list of Section rows and picks a row kind for each section
 * from its flags, content size and tags: vertical, games, horizontal, top block, advertisement,
 * shimmer, fanzone banner, favourite categories, favourite items or blank. Lists arrive through
 * fillData or update and are diffed by the base adapter's differ. getItemViewType picks a type
 * code, onCreateViewHolder inflates the holder for that code, and onBindViewHolder casts the
 * holder back and fills it from the section at that position. Holders get the adapter itself as
 * their DashboardListListener, so item clicks pass through the forwarding overrides to whichever
 * listener is set at that moment. The type choice, the holder built and the cast in bind must stay
 * in step, or the cast throws.
 */
package com.lanvalio.ui.components.dashboard.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.Header
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.databinding.AdvertisementLayoutBinding
import com.lanvalio.ui.adapters.AdvertisementAdListener
import com.lanvalio.databinding.DashboardListItemTopBlockBinding
import com.lanvalio.databinding.FanzoneLayoutBinding
import com.lanvalio.databinding.FollowingLeaguesTeamsSectionBinding
import com.lanvalio.databinding.FragmentBlankBinding
import com.lanvalio.databinding.RecyclerDashboardHorizontalItemsBinding
import com.lanvalio.databinding.RecyclerDashboardUserCategoriesItemsBinding
import com.lanvalio.databinding.RecyclerDashboardVerticalItemsBinding
import com.lanvalio.databinding.ShimmerLayoutBinding
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.ItemModelType
import com.lanvalio.internal.utilities.diff_utils.DashboardListDiffCallback
import com.lanvalio.ui.components.dashboard.ItemTouchHelperCallback
import com.lanvalio.ui.components.dashboard.listeners.DashboardListListener
import com.lanvalio.ui.components.dashboard.listeners.NestedRecyclerViewViewHolder
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedView
import javax.inject.Inject

/**
 * Takes the injected context for inflation and strings, and a listener that can be null, in which
 * case every forwarded click is dropped. chatName, chatImage, categoryId and dashboardId are read
 * only by the fanzone banner row, and isShowVerticalSectionTopSeparator only by the phone vertical
 * section bind.
 */
class DashboardListAdapter @Inject constructor(
    private var context: Context,
    private var dashboardListListener: DashboardListListener?,
    val themeManager: ThemeManager,
    private var isShowVerticalSectionTopSeparator: Boolean = true,
    val chatName: String? = "",
    val chatImage: String? = "",
    val categoryId: Int? = null,
    val dashboardId: Int? = null
) : NestedRecyclerViewStateRecoverAdapter<Section, ViewHolder>(
    DashboardListDiffCallback()
), DashboardListListener {

    /**
     * Holds the adapter position of the most recently bound shimmer row; it stays null until a
     * shimmer row is bound.
     */
    private var shimmerHolderPosition: Int? = null
    /**
     * The differ's list: count, ids, binding and lookups read the sections the list shows, which
     * change when a submitted list's diff is applied.
     */
    private val items get() = currentList
    /**
     * This is the device's physical pixel width from the system resources. Only the tablet fanzone
     * banner reads it, to size its layout.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    /**
     * Passed into each favourite-categories bind to decide whether drag handling is enabled for
     * that row.
     */
    private var isDragEnabled = true
    private var numberOfItemsToDisplay = 1

    companion object {
        private val isTablet = DeviceScreen.isTablet
        /**
         * 89% of DeviceScreen.screenWidth, truncated to an int; for example, 1080 px gives 961.
         */
        val width = (DeviceScreen.screenWidth * 0.89F).toInt()
        /**
         * Row type codes returned by getItemViewType. Each code must be distinct, because
         * onCreateViewHolder and onBindViewHolder dispatch on the same value, and any value they
         * don't match falls to the blank row.
         */
        internal const val HORIZONTAL_SECTION = 1
        internal const val VERTICAL_SECTION = 2
        internal const val TOP_BLOCK_SECTION = 3
        internal const val ADVERTISEMENT = 4
        internal const val GAMES = 7
        internal const val SHIMMER = 8
        internal const val FANZONE_BANNER = 9
        internal const val BLANK = -1
        internal const val USER_FAVORITES_CATEGORY = 10
        internal const val USER_FAVORITES_CATEGORY_ITEMS = 12
        /**
         * 24 dp and 8 dp converted to pixels once. Phone ad rows use them as their bottom and top
         * padding.
         */
        val adsBottomMargin = 24.toPx()
        val adsTopMargin = 8.toPx()
        var lastClickTime: Long = 0
        const val categoriesUpdateWindow = 1000L
    }

    /**
     * The order of the checks matters. The two favourite-category flags win over everything else,
     * and only then does contentSize choose the branch. For example, a section with SMALL size and
     * tags containing both the advertisement and shimmer values becomes ADVERTISEMENT, and one
     * with SMALL size and null tags becomes HORIZONTAL_SECTION.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item.isUserFavoriteCategoriesCarousel -> USER_FAVORITES_CATEGORY
            item.isUserFavoriteCategoryItemsCarousel -> USER_FAVORITES_CATEGORY_ITEMS
            else -> when (item.contentSize) {
                ItemModelType.VERTICAL.value -> {
                    // A VERTICAL section becomes the games row only when it is flagged as a games
                    // carousel; otherwise it is a plain vertical section.
                    if (item.isGamesCarousel) GAMES
                    else VERTICAL_SECTION
                }

                ItemModelType.SMALL.value, ItemModelType.MEDIUM.value, ItemModelType.LARGE.value -> {
                    // Null tags fail each contains check (null == true is false), so a sized
                    // section without tags always lands on HORIZONTAL_SECTION.
                    if (item.tags?.contains(ItemModelType.ADVERTISEMENT.value) == true) {
                        ADVERTISEMENT
                    } else {
                        if (item.tags?.contains(ItemModelType.SHIMMER.value) == true)
                            SHIMMER
                        else if(item.tags?.contains(ItemModelType.FANZONE.value) == true)
                            FANZONE_BANNER
                        else
                            HORIZONTAL_SECTION
                    }

                }

                // A BANNER section gets a row only when it is tagged as fanzone. Any other banner
                // is rendered as an empty blank row.
                ItemModelType.BANNER.value -> {
                     if (item.tags?.contains(ItemModelType.FANZONE.value) == true)
                         FANZONE_BANNER
                     else
                         BLANK
                }

                ItemModelType.TOP_BLOCK.value -> TOP_BLOCK_SECTION
                ItemModelType.SHIMMER.value -> SHIMMER
                else -> BLANK
            }
        }
    }

    /**
     * Uses the section id as a Long. If reading or converting the id throws, the row's position is
     * used instead, so an id is still returned, though it is then not tied to the section.
     */
    override fun getItemId(position: Int): Long {
        return try {
            items[position].id.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            position.toLong()
        }
    }

    override fun getItemCount() = items.size

    override fun scrollToSectionOfPosition(position: Int) {
        dashboardListListener?.scrollToSectionOfPosition(position)
    }

    /**
     * Creates one holder per type code. Every code that getItemViewType can return has a branch
     * here or falls to the blank holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {

            VERTICAL_SECTION -> {
                // The tablet and phone paths build different holder classes. onBindViewHolder
                // branches on the same isTablet value, so its cast matches the holder built here.
                if (isTablet) {
                    if (DeviceScreen.isSevenInchTablet) {
                        val itemView = inflater.inflate(
                            R.layout.recycler_small_tablet_vertical_items,
                            parent,
                            false
                        )
                        TabletVerticalSectionViewHolder(
                            itemView
                        )
                    } else {
                        val itemView = inflater.inflate(
                            R.layout.recycler_tablet_vertical_items,
                            parent,
                            false
                        )
                        TabletVerticalSectionViewHolder(
                            itemView
                        )
                    }
                } else {
                    val itemView =
                        RecyclerDashboardVerticalItemsBinding.inflate(
                            LayoutInflater.from(
                                context
                            ), parent, false
                        )
                    VerticalSectionViewHolder(
                        itemView
                    )
                }
            }

            HORIZONTAL_SECTION -> {
                RecyclerDashboardHorizontalItemsBinding
                    .inflate(inflater, parent, false).let {
                        HorizontalSectionViewHolder(themeManager, itemView = it)
                    }
            }

            TOP_BLOCK_SECTION -> {
                DashboardListItemTopBlockBinding
                    .inflate(inflater, parent, false).let {
                        TopBlockSectionViewHolder(itemView = it)
                    }
            }

            FANZONE_BANNER -> {
                FanzoneLayoutBinding.inflate(inflater, parent, false).let {
                    FanzoneViewHolder(itemView = it)
                }
            }

            // Games rows always use the phone vertical holder, even on tablets. onBindViewHolder
            // also binds GAMES through VerticalSectionViewHolder.
            GAMES -> {
                RecyclerDashboardVerticalItemsBinding
                    .inflate(inflater, parent, false).let {
                        VerticalSectionViewHolder(itemView = it)
                    }
            }

            SHIMMER -> {
                ShimmerLayoutBinding
                    .inflate(inflater, parent, false).let {
                        ShimmerViewHolder(itemView = it)
                    }
            }

            USER_FAVORITES_CATEGORY_ITEMS -> {
                FollowingLeaguesTeamsSectionBinding
                    .inflate(inflater, parent, false).let {
                        FollowingTeamsLeaguesSectionViewHolder(itemView = it)
                    }
            }

            USER_FAVORITES_CATEGORY -> {
                RecyclerDashboardUserCategoriesItemsBinding
                    .inflate(inflater, parent, false).let {
                        UserFavoritesCategoriesSectionViewHolder(
                            themeManager,
                            itemView = it
                        )
                    }
            }

            ADVERTISEMENT -> {
                // Without Play services, an ad row gets a blank holder. onBindViewHolder repeats
                // the same check before casting to AdvertisementViewHolder.
                return if (CommonUtilities.hasPlayServices(context)) {
                    val viewBinding =
                        AdvertisementLayoutBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    AdvertisementViewHolder(viewBinding)
                } else {
                    val binding = FragmentBlankBinding.inflate(inflater, parent, false)
                    BlankItemViewHolder(binding)
                }

            }

            else -> {
                val binding = FragmentBlankBinding.inflate(inflater, parent, false)
                BlankItemViewHolder(binding)
            }
        }
    }


    /**
     * Keeps shimmer sections and sections that pass isNotEmptyOrUserFavoriteCategory, drops every
     * other section, and submits the result. The displayed rows change only once the differ
     * applies the list.
     */
    fun fillData(items: List<Section>) {
        val tempList = mutableListOf<Section>()
        items.forEach {
            // A shimmer section is kept even if it would fail the emptiness check, so placeholders
            // still show while content loads.
            if (it.contentSize == ItemModelType.SHIMMER.value || it.isNotEmptyOrUserFavoriteCategory)
                tempList.add(it)
        }
        update(tempList)
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same type
     * code.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {

            VERTICAL_SECTION -> {
                if (isTablet) {
                    initVerticalTabletSection(holder as TabletVerticalSectionViewHolder, position)
                } else
                    initVerticalSection(holder as VerticalSectionViewHolder, position)
            }

            HORIZONTAL_SECTION -> {
                initHorizontalSection(holder as HorizontalSectionViewHolder, position)
            }

            ADVERTISEMENT -> {
                // Checks the same condition used in onCreateViewHolder. When the check fails, the
                // holder is a BlankItemViewHolder and is left as is.
                if (CommonUtilities.hasPlayServices(context)) {
                    initAdvertisement(context, holder as AdvertisementViewHolder, position)
                } else {
                    initBlankSection()
                }
            }

            GAMES -> {
                initVerticalSection(holder as VerticalSectionViewHolder, position)
            }

            USER_FAVORITES_CATEGORY -> {
                initUserFavoritesCategoriesSection(
                    holder as UserFavoritesCategoriesSectionViewHolder,
                    position
                )
            }

            USER_FAVORITES_CATEGORY_ITEMS -> {
                initUserFavoritesCategoryItems(
                    holder as FollowingTeamsLeaguesSectionViewHolder,
                    position
                )
            }

            SHIMMER-> {
                initShimmerView(
                    holder as ShimmerViewHolder,
                    position
                )
            }

            TOP_BLOCK_SECTION -> {
                initTopBlockSection(holder as TopBlockSectionViewHolder, position)
            }

            FANZONE_BANNER -> {
                initFanzoneView(
                    holder as FanzoneViewHolder,
                    position
                )
            }

            else -> {
                initBlankSection()
            }
        }

        // Runs after the type-specific bind. The base class therefore sees holders whose section
        // and nested layout manager are already set; HorizontalSectionViewHolder.getId reads its
        // lateinit section, which is only assigned in bind.
        super.onBindViewHolder(holder, position)
    }


    /**
     * Passes the adapter itself as listener, so drag, reorder and category clicks come back
     * through the overrides below.
     */
    private fun initUserFavoritesCategoriesSection(
        holder: UserFavoritesCategoriesSectionViewHolder,
        position: Int
    ) {
        items[position].let { section ->
            holder.bind(section, isDragEnabled, this)
        }
    }



    /**
     * Only records the holder's absolute adapter position. The shimmer layout itself needs no
     * data.
     */
    private fun initShimmerView(holder: ShimmerViewHolder, position: Int){
        val section = items[position]
        shimmerHolderPosition = holder.absoluteAdapterPosition
    }


    private fun initUserFavoritesCategoryItems(
        holder: FollowingTeamsLeaguesSectionViewHolder,
        position: Int
    ) {
        items[position].let { section ->
            holder.bind(section, this)
        }
    }

    /**
     * Fills the fanzone banner from the constructor's chat fields, not from the section's own
     * title.
     */
    private fun initFanzoneView(holder: FanzoneViewHolder, position: Int){
        val section = items[position]

        holder.clLayout?.let {
            it.setGradientBackground()
        }

        // The title is chatName, a space, then the localized live-chat label.
        val name = chatName + " " + getString(R.string.banner_live_chat_title, context)
        holder.tvTitle?.text = name

        // On tablets the banner is narrowed to 75% of the physical screen width; for example, 1600
        // px gives a width of 1200.
        if (isTablet) {
            val param = holder.clLayout?.layoutParams
            param?.width = (screenWidth * 0.75).toInt()
            holder.clLayout?.let {
                it.layoutParams = param
            }

        }

        (items[position].items.firstOrNull() as? BannerItem)?.let { bannerItem ->
            bannerItem.imageUrlBanner = chatImage
            // This block runs only when the section's first item is a BannerItem. It overwrites
            // that item's imageUrlBanner with chatImage and makes the row visible; otherwise the
            // row's visibility is left unchanged.
            holder.itemView.show()
            holder.itemView.setOnClickListener {
                // The chat id is taken from the category, or else from the dashboard
                var id = ""
                // A category id wins over a dashboard id. For example, categoryId 42 gives
                // "FZ_CATEGORY_42", and with only dashboardId 7 the id is "FZ_DASHBOARD_7".
                if (categoryId != null ) {
                    id = "FZ_CATEGORY_${categoryId.toString()}"

                }else{
                    if (dashboardId != null ) {
                        id = "FZ_DASHBOARD_${dashboardId.toString()}"
                    }
                }
                // With neither id set, the id stays empty and the click is ignored.
                if (id.isNotEmpty()) {
                    dashboardListListener?.fanzoneBannerItemClicked(bannerItem, section.tags, id, chatName ?: "")
                }
            }
        }

    }

    private fun initHorizontalSection(holder: HorizontalSectionViewHolder, position: Int) {
        items[position].let { section ->
            holder.bind(section, this)
        }
    }

    /**
     * Builds a new ad view on every bind from the first item of the section, which must be a
     * BannerItem. If the first item is anything else, the holder is left as it was.
     */
    private fun initAdvertisement(context: Context, holder: AdvertisementViewHolder, position: Int) {
        val section = items[position]
        (section.items.firstOrNull() as? BannerItem)?.let { bannerItem ->

            if (bannerItem.adUnitId.isNullOrEmpty()) {
                // An empty or null ad unit id collapses the row: zero padding, 0×0 layout params,
                // and both the frame and the row hidden, so the row takes no space in the list.
                holder.flAdvertisement.setPadding(0, 0, 0, 0)
                holder.flAdvertisement.layoutParams = ConstraintLayout.LayoutParams(0, 0)
                holder.flAdvertisement.hide()
                holder.itemView.hide()
            } else {
                // Holders are recycled, so any ad view left from an earlier bind is removed before
                // a new one is added, and a row collapsed by an earlier empty or failed ad is given
                // back its layout's size and shown.
                holder.flAdvertisement.removeAllViews()
                holder.flAdvertisement.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                holder.flAdvertisement.show()
                holder.itemView.show()
                // Each bind creates a new AdManagerAdView. The listener receives both the view and
                // the holder, so it can change this row's layout when the ad loads or fails.
                val adView = AdManagerAdView(context)
                adView.adListener = AdvertisementAdListener(adView, holder)
                // Only phones get the extra top and bottom padding around the ad; tablet padding
                // is left unchanged.
                if (!isTablet) {
                    holder.itemView.setPaddingRelative(0, adsTopMargin, 0, adsBottomMargin)
                }

                // The section's size picks the requested ad sizes. SMALL asks for the standard
                // 320×50 banner, MEDIUM for the 320×100 large banner, and LARGE accepts either a
                // 300×250 or a 320×250 creative.
                when (section.contentSize) {
                    ItemModelType.SMALL.value -> {
                        adView.setAdSizes(AdSize.BANNER)
                    }

                    ItemModelType.MEDIUM.value -> {
                        adView.setAdSizes(AdSize.LARGE_BANNER)
                    }

                    ItemModelType.LARGE.value -> {
                        adView.setAdSizes(AdSize(300, 250), AdSize(320, 250))
                    }

                    else -> {
                        Constants.Ads.AdSize.SMALL
                    }
                }
                // The unit id and sizes are set before loadAd, because the ad request uses them.
                // The load finishes asynchronously, after the view has been added to the frame.
                adView.adUnitId = bannerItem.adUnitId
                val adRequest = AdManagerAdRequest.Builder().build()

                adView.loadAd(adRequest)
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeView(adView)
                }
                holder.addAdView(adView)
            }
        }
    }

    /**
     * Hands the section and the adapter's own listener straight to the top block view. Clicks
     * there reach that listener without passing through this adapter's overrides.
     */
    private fun initTopBlockSection(holder: TopBlockSectionViewHolder, position: Int) {
        items[position].let { section ->
            holder.topBlockContainer.setSection(context, section, dashboardListListener)
        }
    }

    private fun initBlankSection() {

    }

    private fun initVerticalSection(holder: VerticalSectionViewHolder, position: Int) {
        items[position].let { section ->
            holder.bind(section, isShowVerticalSectionTopSeparator, this)
        }
    }

    private fun initVerticalTabletSection(holder: TabletVerticalSectionViewHolder, position: Int) {
        items[position].let { section ->
            holder.bind(section, this)
        }
    }

    /**
     * Holder for rows with no content: unknown types, non-fanzone banners, and ad rows on devices
     * without Play services.
     */
    class BlankItemViewHolder(itemView: FragmentBlankBinding) : ViewHolder(itemView.root)


    /**
     * Both tablet vertical layouts are inflated into this holder. Every view is therefore looked
     * up as nullable and touched only through safe calls.
     */
    class TabletVerticalSectionViewHolder(itemView: View) : ViewHolder(itemView) {
        val tvHeaderTitle = itemView.findViewById<TextView?>(R.id.tvHeaderTitle)
        val btViewAll = itemView.findViewById<Button?>(R.id.btViewAll)
        val rvArticles = itemView.findViewById<RecyclerView?>(R.id.rvArticles)
        val cardItemView = itemView.findViewById<CardView?>(R.id.card_item)
        val tvSportsEventName = itemView.findViewById<TextView?>(R.id.tvSportsEventName)
        val tvStoryTeaser = itemView.findViewById<TextView?>(R.id.tvStoryTeaser)
        val tvLeagueName = itemView.findViewById<TextView?>(R.id.tvLeagueName)
        val tvCompetitionName = itemView.findViewById<TextView?>(R.id.tvCompetitionName)
        val ivEvent = itemView.findViewById<AppCompatImageView?>(R.id.ivEvent)
        val ibQuickLikeStory =
            itemView.findViewById<ThemedImageButton?>(R.id.ibQuickLikeStory)
        val clQuickShare =
            itemView.findViewById<ConstraintLayout?>(R.id.clQuickShare)
        val topSeparator: ThemedView? =
            itemView.findViewById(R.id.topSeparatorView)
        lateinit var section: Section
        /**
         * Nested adapter for the list below the featured card. It is created once per holder and
         * reused across binds.
         */
        val verticalAdapter = DashboardVerticalItemsAdapter(itemView.rootView.context)
        /**
         * The seven-inch layout gets 5 items and larger tablets get 6.
         */
        val numberOFItemsToDisplay =
            if (DeviceScreen.isSevenInchTablet)
                5
            else
                6

        init {
            rvArticles?.let {
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                it.adapter = verticalAdapter
                it.setNestedScrollingEnabled(true)
            }
        }

        /**
         * Shows the section's first item as a featured card and the following items in the nested
         * list.
         */
        fun bind(section: Section, listener: DashboardListListener) {
            this.section = section
            verticalAdapter.setListener(listener)
            // Only the first row of the dashboard hides its top separator.
            if (absoluteAdapterPosition == 0) {
                topSeparator?.let { separator ->
                    separator.hide()
                }
            }

            if (section.items.isEmpty()) {
                tvHeaderTitle?.rootView?.hide()
            } else {
                tvHeaderTitle?.show()
                btViewAll?.text = getString(R.string.view_all, itemView.rootView.context)
                btViewAll?.show()
                // A localized title wins; otherwise the plain section title is used.
                section.titles?.localizedTitle?.let {
                    tvHeaderTitle?.text = it
                } ?: run {
                    tvHeaderTitle?.text = section.title
                }

                val items= section.items.take(numberOFItemsToDisplay).toMutableList()
                if (!DeviceScreen.isSevenInchTablet) {
                    //Remove the first item of the list
                    items.removeAt(0)
                }
                btViewAll?.setOnClickListener {
                    listener.viewAllClicked(section.toHeader())
                }
            }

            section.items.let { items ->
                if (items.isNotEmpty()) {
                    // The featured card is filled only when the first item is an ArticleItem. Its
                    // image is requested at 340×498 dp, and the league and competition labels are
                    // cleared.
                    val item = items.first()
                    if (item is ArticleItem) {


                        // The quick-like button is hidden. Its icon still follows the item's
                        // favorite flag, so it is correct if the button is shown.
                        ibQuickLikeStory?.hide()
                        if (item.favorite) {
                            ibQuickLikeStory?.setImageResource(R.drawable.ic_quick_like_video_selected)
                        } else {
                            ibQuickLikeStory?.setImageResource(R.drawable.ic_quick_like_video_unselected)
                        }

                        ivEvent?.let {
                            ImageUtilities.loadImageFromUrl(
                                LanvaLioApplication.context,
                                it,
                                item.imageUrl, ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                                width = 340.toPx(),
                                height = 498.toPx()
                            )
                        }
                        tvSportsEventName?.text = item.title
                        tvStoryTeaser?.text = item.subTitle
                        tvLeagueName?.text = ""
                        tvCompetitionName?.text = ""

                        cardItemView?.setOnClickListener {
                            listener.articleItemClicked(item)
                        }

                        // Only for a logged-in user, a tap swaps the icon based on the favorite
                        // value the item had at bind time; the item itself is not changed here.
                        ibQuickLikeStory?.setOnClickListener {
                            if (FlowUtilities.isUserLoggedIn()) {
                                if (item.favorite) {
                                    ibQuickLikeStory?.setColorFilter(0)
                                    ibQuickLikeStory?.setImageResource(R.drawable.ic_quick_like_video_unselected)
                                } else {
                                    ibQuickLikeStory?.setImageResource(R.drawable.ic_quick_like_video_selected)
                                    ibQuickLikeStory?.tintGradientIconColor()
                                }
                            }
                        }

                        clQuickShare?.setOnClickListener {
                            listener.shareItemClicked(item)
                        }

                    }
                }
                // The first item is already shown in the card, so the nested list gets items two
                // through six. For example, 9 items give the nested list items at indexes 1 to 5;
                // a single item gives an empty list.
                val newItems = items.take(6).toMutableList()
                if (newItems.isNotEmpty()) {
                    newItems.removeAt(0)
                    verticalAdapter.update(newItems)
                }

            }
        }
    }

    /**
     * Phone vertical section holder, also used for games rows on every device.
     */
    class VerticalSectionViewHolder(itemView: RecyclerDashboardVerticalItemsBinding) :
        ViewHolder(itemView.root) {
        val tvHeaderTitle = itemView.tvHeaderTitle
        val btViewAll = itemView.btViewAll
        val rvList = itemView.rvList
        val topSeparator = itemView.topSeparatorView
        val bottomSeparator = itemView.bottomSeparatorView
        lateinit var section: Section
        val verticalAdapter = DashboardVerticalItemsAdapter(itemView.root.context)
        /**
         * Column count for the games grid: 3 on a landscape tablet, 2 on a portrait tablet, 1 on a
         * phone.
         */
        val numberOfItemsToDisplay =
            if (isTablet) if (DeviceScreen.isLandscape) 3 else 2 else 1

        /**
         * Both layout managers are built once per holder, and each bind attaches the one it needs.
         * A recycled holder can therefore switch between the grid and the list.
         */
        val glm = GridLayoutManager(itemView.root.context, numberOfItemsToDisplay)
        val llm =
            LinearLayoutManager(itemView.root.context, LinearLayoutManager.VERTICAL, false)

        init {
            // No item animator and a fixed size, so nested updates redraw without animation and
            // without the nested list measuring itself again on changes.
            rvList.itemAnimator = null
            rvList.setHasFixedSize(true)
            rvList.adapter = verticalAdapter
            rvList.setNestedScrollingEnabled(true)
        }

        /**
         * Games sections show every item in a grid with no header. Other sections show a header
         * and at most 5 items in a linear list.
         */
        fun bind(section: Section, isShowVerticalSectionTopSeparator: Boolean, listener: DashboardListListener) {
            this.section = section
            verticalAdapter.setListener(listener)

            if (section.isGamesCarousel) {
                bottomSeparator.hide()
                btViewAll.hide()
                topSeparator.hide()
                tvHeaderTitle.hide()
                verticalAdapter.setTags(section.tags)

                // Prefetches two items when the grid is nested in the outer list, so the first
                // games can be laid out ahead of scrolling.
                glm.setInitialPrefetchItemCount(2)
                rvList.layoutManager = glm
                verticalAdapter.update(section.items)
            } else {
                // The top separator is hidden on the first row and also whenever the adapter was
                // built with the separator turned off.
                if (absoluteAdapterPosition == 0) {
                    topSeparator.hide()
                }
                if (!isShowVerticalSectionTopSeparator) {
                    topSeparator.hide()
                }

                // 16 dp top and bottom padding is set only for non-games sections.
                itemView.setPaddingRelative(0, 16.toPx(), 0, 16.toPx())

                topSeparator.refresh()
                bottomSeparator.refresh()
                if (section.items.isEmpty()) {
                    tvHeaderTitle.rootView.hide()
                } else {
                    btViewAll.text = getString(R.string.view_all, itemView.rootView.context)
                    tvHeaderTitle.show()
                    btViewAll.show()
                    section.titles?.localizedTitle?.let {
                        tvHeaderTitle.text = it
                    } ?: run {
                        tvHeaderTitle.text = section.title
                    }

                    btViewAll.setOnClickListener {
                        listener.viewAllClicked(section.toHeader())
                    }

                    rvList.layoutManager = llm
                    // Only the first 5 items are passed; the full section is reached through View
                    // All.
                    verticalAdapter.update(section.items.take(5))

                }
            }
        }
    }

    /**
     * Horizontal strip of the user's favourite categories, with drag-to-reorder handled by an
     * ItemTouchHelper that is rebuilt on every bind.
     */
    class UserFavoritesCategoriesSectionViewHolder(
        themeManager: ThemeManager,
        itemView: RecyclerDashboardUserCategoriesItemsBinding
    ) : ViewHolder(itemView.root) {
        val clFollowing = itemView.clFollowing
        val tvHeaderTitle = itemView.tvHeaderTitle
        val rvList = itemView.rvList
        lateinit var section: Section
        var horizontalAdapter: DashboardHorizontalItemsAdapter? =
            DashboardHorizontalItemsAdapter(themeManager)
        private var itemTouchHelper: ItemTouchHelper? = null

        init {
            rvList.setHasFixedSize(true)
            rvList.layoutManager =
                LinearLayoutManager(rvList.context, LinearLayoutManager.HORIZONTAL, false)
            rvList.adapter = horizontalAdapter
            rvList.setNestedScrollingEnabled(true)
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = null
        }

        /**
         * Binds the strip, then wires a fresh touch helper around the category list and the
         * listener. The order matters: the items must be in the nested adapter before the reorder
         * list is built from them.
         */
        fun bind(section: Section, isDragEnabled: Boolean, listener: DashboardListListener) {
            this.section = section
            horizontalAdapter?.setContentSize(listener, section.contentSize, section.tag, section.tags)
            tvHeaderTitle.text = section.title
            horizontalAdapter?.update(section.items)
            // Each nested item gets this holder's position as its sectionPosition and is cast to
            // CategoryItem. Every item in the strip must be a CategoryItem, or the cast throws.
            val favoriteListToUpdate: MutableList<CategoryItem> =
                horizontalAdapter?.items?.map { item ->
                    item.sectionPosition = position
                    item as CategoryItem
                }?.toMutableList() ?: mutableListOf()
            clFollowing.setOnClickListener {
                listener.addTeamsAndLeaguesClicked()
            }
            val itemTouchHelperCallback = ItemTouchHelperCallback(
                BindItemTouchHelperCallback(
                    if (isDragEnabled) isDragEnabled else false,
                    favoriteListToUpdate,
                    this,
                    listener
                )
            )
            // Detach the helper of a previous bind before attaching a new one
            itemTouchHelper?.attachToRecyclerView(null)
            // Only one helper stays attached to rvList: the previous bind's helper is detached
            // just above, before this new one is attached.
            itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
            itemTouchHelper?.attachToRecyclerView(rvList)
        }
    }

    /**
     * Horizontal carousel holder. It also exposes its id and layout manager through
     * NestedRecyclerViewViewHolder to the base adapter.
     */
    class HorizontalSectionViewHolder(themeManager: ThemeManager, itemView: RecyclerDashboardHorizontalItemsBinding) :
        ViewHolder(itemView.root), NestedRecyclerViewViewHolder {
        val tvHeaderTitle = itemView.tvHeaderTitle
        val btViewAll = itemView.btViewAll
        val rvList = itemView.rvList
        lateinit var section: Section
        var horizontalAdapter: DashboardHorizontalItemsAdapter? =
            DashboardHorizontalItemsAdapter(themeManager)

        /**
         * Column count for the statistics grid: 3 on a phone, 4 on a portrait tablet, 5 on a
         * landscape tablet.
         */
        val numberOfItemsToDisplay =
            if (!isTablet) 3 else if (DeviceScreen.isLandscape) 5 else 4

        init {
            rvList.adapter = horizontalAdapter
            rvList.layoutManager = LinearLayoutManager(itemView.root.context, LinearLayoutManager.HORIZONTAL, false)
            rvList.setHasFixedSize(true)
            rvList.setNestedScrollingEnabled(true)
            // The decoration is added only when none is present, so building or reusing the list
            // never stacks spacing.
            if (rvList.itemDecorationCount < 1) rvList.addItemDecoration(DashboardItemDecoration(8.toPx(), 8.toPx(), 0, 0))
        }

        /**
         * Fills the carousel. A statistics section is laid out as a grid with no header; other
         * sections scroll horizontally.
         */
        fun bind(section: Section, listener: DashboardListListener) {
            this.section = section
            horizontalAdapter?.setContentSize(listener, section.contentSize, section.tag, section.tags)
            btViewAll.show()
            // Stamps every item with this holder's adapter position as its sectionPosition.
            section.items.filter { baseItem ->
                baseItem.sectionPosition = absoluteAdapterPosition
                true
            }

            // Statistics, advertisement-tagged and empty sections show neither a title nor View
            // All.
            if (section.isStatisticsCarousel || section.isAdvertisementTag || section.items.isEmpty()) {
                tvHeaderTitle.hide()
                btViewAll.hide()
            } else {

                tvHeaderTitle.visibility = View.VISIBLE
                btViewAll.text = getString(R.string.view_all, itemView.rootView.context)
                section.titles?.localizedTitle?.let {
                    tvHeaderTitle.text = it
                } ?: run {
                    tvHeaderTitle.text = section.title
                }

                btViewAll.setOnClickListener {
                    // A null section tag is sent as an empty string.
                    listener.viewAllClicked(section.toHeader(), section.tag ?: "", section.tags)
                }

            }

            // A new layout manager is attached on every bind. getLayoutManager therefore returns
            // the one from the latest bind.
            if (section.isStatisticsCarousel) {
                rvList.setPadding(0, 0, 0, 0)
                val gridLayoutManager =
                    GridLayoutManager(itemView.rootView.context, numberOfItemsToDisplay)
                rvList.layoutManager = gridLayoutManager
            } else {
                rvList.layoutManager = LinearLayoutManager( itemView.rootView.context,LinearLayoutManager.HORIZONTAL,false)
            }

            horizontalAdapter?.update(section.items)
        }


        /**
         * Reads the section set in bind. Calling this before the first bind throws, because
         * section is lateinit.
         */
        override fun getId(): String {
            return section.carouselId.toString()
        }

        override fun getLayoutManager(): RecyclerView.LayoutManager? {
            return rvList.layoutManager
        }

    }

    /**
     * Holds the top block view. The top block fills itself in setSection.
     */
    class TopBlockSectionViewHolder(itemView: DashboardListItemTopBlockBinding) :
        ViewHolder(itemView.root) {
        val topBlockContainer = itemView.topBlockView
    }

    /**
     * Vertical list of a followed team's or league's items, with a logo, a title and View More.
     */
    class FollowingTeamsLeaguesSectionViewHolder(itemView: FollowingLeaguesTeamsSectionBinding) :
        ViewHolder(itemView.root) {
        val tvHeaderTitle = itemView.tvHeaderTitle
        val rvList = itemView.rvList
        val ivLogo = itemView.ivLogo
        val tvViewMore = itemView.tvViewMore
        val favoriteItemsAdapter = FavoriteItemsAdapter(itemView.root.context)
        lateinit var section: Section

        init {
            rvList.setHasFixedSize(true)
            rvList.layoutManager =
                LinearLayoutManager(rvList.context, LinearLayoutManager.VERTICAL, false)
            rvList.adapter = favoriteItemsAdapter
            // Nested scrolling is off, so this inner list does not scroll on its own inside the
            // dashboard list.
            rvList.isNestedScrollingEnabled = false

        }

        fun bind(section: Section, listener: DashboardListListener) {
            this.section = section
            favoriteItemsAdapter.setListener(listener)
            section.items.filter {
                it.sectionPosition = absoluteAdapterPosition
                true
            }
            tvHeaderTitle.visibility = View.VISIBLE
            // A localized title wins; otherwise the plain section title is used.
            tvHeaderTitle.text =
                section.titles?.localizedTitle ?: run { section.title }
            // The logo comes from the section's detailsUrl. It is requested at the size in
            // ivLogo's layout params.
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                ivLogo,
                section.detailsUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                width = ivLogo.layoutParams.width,
                height = ivLogo.layoutParams.height
            )
            // View More passes the whole section, not a header, to the listener.
            tvViewMore.setOnClickListener {
                listener.viewMoreClicked(section)
            }
            favoriteItemsAdapter.update(section.items)
        }

    }

    /**
     * Holds the fanzone banner's background layout and title.
     */
    class FanzoneViewHolder(itemView: FanzoneLayoutBinding) :
        ViewHolder(itemView.root) {
        val clLayout = itemView.clTheme
        val tvTitle = itemView.tvTitle
    }

    /**
     * The shimmer layout needs no references, so the holder only wraps its root.
     */
    class ShimmerViewHolder(itemView: ShimmerLayoutBinding) :
        ViewHolder(itemView.root) {
    }

    /**
     * Holds the frame that receives the ad view built in initAdvertisement.
     */
    class AdvertisementViewHolder(itemView: AdvertisementLayoutBinding) :
        ViewHolder(itemView.root) {
        val flAdvertisement = itemView.flAdvertisement

        private fun addAdToFrameLayout(adView: AdManagerAdView) {
            flAdvertisement.addView(adView)
        }

        /**
         * Adds the ad view to the frame. initAdvertisement clears the frame first, so each bind
         * leaves only one ad view in it.
         */
        fun addAdView(adView: AdManagerAdView) {
            addAdToFrameLayout(adView)
        }
    }

    /**
     * Replaces the listener that all forwarded clicks reach. Clicks already wired in bound rows
     * pick up the new listener, because they call the adapter, which reads the field at click
     * time.
     */
    fun setListener(listener: DashboardListListener) {
        this.dashboardListListener = listener
    }

    /**
     * The differ diffs the new list against the shown one and applies it; items follow once it is
     * applied.
     */
    fun update(newListItems: List<Section>) {
        submitList(newListItems)
    }

    /**
     * Each override below passes the event on to the current listener. If the listener is null,
     * the event is dropped.
     */
    override fun articleItemClicked(articleItem: ArticleItem) {
        this.dashboardListListener?.articleItemClicked(articleItem)
    }

    override fun bannerItemClicked(bannerItem: BannerItem) {
        this.dashboardListListener?.bannerItemClicked(bannerItem)
    }

    override fun channelItemClicked(channelItem: ChannelItem) {
        this.dashboardListListener?.channelItemClicked(channelItem)
    }

    override fun videoItemClicked(videoItem: VideoItem) {
        this.dashboardListListener?.videoItemClicked(videoItem)
    }

    override fun eventItemClicked(baseItem: BaseItem) {
        this.dashboardListListener?.eventItemClicked(baseItem)
    }

    override fun itemActionButtonClicked(baseItem: BaseItem) {
        this.dashboardListListener?.itemActionButtonClicked(baseItem)
    }

    override fun gameItemClicked(baseItem: BaseItem) {
        this.dashboardListListener?.gameItemClicked(baseItem)
    }

    override fun topBlockItemClicked(baseItem: BaseItem) {
        this.dashboardListListener?.topBlockItemClicked(baseItem)
    }

    override fun viewAllClicked(header: Header, tag: String, tags: List<String>?) {
        this.dashboardListListener?.viewAllClicked(header, tag, tags)
    }

    override fun categoryItemClicked(categoryItem: CategoryItem, tag: String, tags: List<String>?) {
        this.dashboardListListener?.categoryItemClicked(categoryItem, tag, tags)
    }

    override fun addTeamsAndLeaguesClicked() {
        this.dashboardListListener?.addTeamsAndLeaguesClicked()
    }

    override fun reorderFavorites(list: List<Int>) {
        this.dashboardListListener?.reorderFavorites(list)
    }

    override fun shareItemClicked(baseItem: BaseItem) {
        this.dashboardListListener?.shareItemClicked(baseItem)
    }

    override fun viewMoreClicked(item: Section) {
        this.dashboardListListener?.viewMoreClicked(item)
    }

    /**
     * Forwards the chat id and name built in initFanzoneView along with the banner and its tags.
     */
    override fun fanzoneBannerItemClicked(bannerItem: BannerItem, tags : List<String>?, chatId: String, chatName: String) {
        this.dashboardListListener?.fanzoneBannerItemClicked(bannerItem,tags, chatId, chatName)
    }

    /**
     * Rebinds every row without a diff. The differ's list is left unchanged.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Finds the first section whose id equals the category's id and asks the listener to scroll
     * there. For example, section ids [5, 12, 30] and category id 12 scroll to index 1; with no
     * match nothing happens.
     */
    override fun userFavoriteCategoryClicked(categoryItem: CategoryItem) {
        val index = items.indexOfFirst {
            it.id == categoryItem.id
        }
        if (index != -1) this.dashboardListListener?.scrollToSectionOfPosition(index)
    }

    /**
     * Returns the differ's list, which the adapter is showing right now.
     */
    fun getSections() = items

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

    }

}
