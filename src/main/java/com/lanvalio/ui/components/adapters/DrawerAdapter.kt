/*
 * Adapter for a drawer list that shows three kinds of rows from a list of DrawerModel: expandable
 * categories with team and league sub-lists, image banners, and ad banners loaded through Google
 * Ad Manager. getItemViewType turns each model's type string and advertisement flag into a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends the holder to
 * the init method for that kind. Each category bind creates two DrawerSubItemsAdapter instances
 * and stores them in maps keyed by the category id, and updateItem and closeItem later reach
 * sub-rows through those maps. update replaces the list and empties the maps. setListeners must
 * run before binding, because sub-adapters take the sub-item listener only at bind time.
 */
package com.lanvalio.ui.components.adapters

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.DrawerModel
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.ui.components.themes.ThemedButton
import com.lanvalio.ui.components.themes.ThemedConstraintLayout
import javax.inject.Inject

/**
 * The injected ThemeManager is handed to every sub-adapter this class creates and supplies the
 * banner stroke colour.
 */
class DrawerAdapter @Inject constructor(val themeManager: ThemeManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType. Any other model type maps to -1, which
     * onCreateViewHolder turns into a blank row.
     */
    companion object {
        const val VOD_CATEGORY = 1
        const val BANNER = 2
        const val SMALL_ADVERTISEMENT = 3
        private val ADS_BOTTOM_MARGIN = 10.toPx()
        private val ADS_TOP_MARGIN = 0.toPx()
    }

    /**
     * Replaced as a whole only by update. Bound positions index straight into it, and click
     * handlers change its models in place through isOpen.
     */
    private var items: List<DrawerModel>
    /**
     * Null until setListeners runs. Every call goes through ?., so taps on rows do nothing while
     * it is unset.
     */
    private var drawerlistener: Listener? = null
    /**
     * Read only while a category is bound. A row bound before setListeners keeps sub-adapters
     * without a listener until it is bound again.
     */
    private var subDrawerlistener: DrawerSubItemsAdapter.Listener? = null
    private val bgAnimSpeed = 150

    init {
        items = listOf()
    }

    val size get() = items.size

    interface Listener {
        fun goToItem(item: DrawerModel)
    }

    /**
     * Maps a category id to the sub-adapters from that category's latest bind, because each bind
     * overwrites the entry. update and init empty them.
     */
    private var currentTeamsItemsAdapter: MutableMap<Int, DrawerSubItemsAdapter>? = mutableMapOf()
    private var currentLeaguesItemsAdapter: MutableMap<Int, DrawerSubItemsAdapter>? = mutableMapOf()

    /**
     * Example: type "BANNER" with isAdvertisement true gives SMALL_ADVERTISEMENT, type "BANNER"
     * with false gives BANNER, and "VOD_CATEGORY" gives 1. The type string must match exactly.
     */
    override fun getItemViewType(position: Int): Int {
        val current = items[position]

        return when {
            current.type == "VOD_CATEGORY" -> VOD_CATEGORY
            current.type == "BANNER" -> {
                if (current.isAdvertisement) {
                    SMALL_ADVERTISEMENT
                } else {
                    BANNER
                }
            }

            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VOD_CATEGORY -> {
                itemView = inflater.inflate(R.layout.item_drawer, parent, false)
                VodCategoryViewHolder(itemView)
            }

            BANNER -> {
                itemView = inflater.inflate(R.layout.item_banner, parent, false)
                BannerViewHolder(itemView)
            }

            // onBindViewHolder repeats this Play Services check before casting to
            // SmallAdvertisementViewHolder, so the holder type depends on both checks giving the
            // same answer.
            SMALL_ADVERTISEMENT -> {
                if(CommonUtilities.hasPlayServices(LanvaLioApplication.context)) {
                    itemView = inflater.inflate(R.layout.advertisement_layout, parent, false)
                    SmallAdvertisementViewHolder(itemView)
                } else {
                    itemView = inflater.inflate(R.layout.fragment_blank, parent, false)
                    BlankItemViewHolder(itemView)
                }
            }

            else -> {
                itemView = inflater.inflate(R.layout.fragment_blank, parent, false)
                BlankItemViewHolder(itemView)
            }
        }
    }

    /**
     * Looks up every view once per holder. initVodCategory then only changes text, visibility and
     * adapters.
     */
    class VodCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById<TextView>(R.id.tvItem)
        val rvTeams: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvChildrenTeams)
        val rvLeagues: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvChildrenLeagues)
        val ibArrow: ImageButton = itemView.findViewById<ImageButton>(R.id.ibArrow)
        val bg: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.clItem)
        val tvAllSection: ThemedButton = itemView.findViewById<ThemedButton>(R.id.tvAllSection)
        val tvTeams: TextView = itemView.findViewById<TextView>(R.id.tvTeams)
        val tvLeagues: TextView = itemView.findViewById<TextView>(R.id.tvLeagues)
        val clAllSection: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.clAllSection)
        val clLeagues: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.clLeagues)
        val clTeams: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.clTeams)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivLogo: ImageView = itemView.findViewById<ImageView>(R.id.ivLogo)
        val clTheme: ThemedConstraintLayout = itemView.findViewById<ThemedConstraintLayout>(R.id.clTheme)
    }

    /**
     * Holder for one ad row. Its init fixes the frame to the standard banner height in pixels, so
     * the row keeps its size before the ad arrives.
     */
    class SmallAdvertisementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flAdvertisement: FrameLayout = itemView.findViewById<FrameLayout>(R.id.flAdvertisement)
        /**
         * Comes from a boolean resource. When it is false, the row also gets ADS_BOTTOM_MARGIN of
         * bottom padding below the banner.
         */
        val isTablet : Boolean = LanvaLioApplication.context.resources.getBoolean(R.bool.is_tablet)

        private fun addAdToFrameLayout(adView: AdManagerAdView) {
            flAdvertisement.addView(adView)
        }

        init {
            if (isTablet) {
                flAdvertisement.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AdSize.BANNER.height.toPx()
                    )
            } else {
                flAdvertisement.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AdSize.BANNER.height.toPx()
                    )

                itemView.setPaddingRelative(
                    0,
                    ADS_TOP_MARGIN,
                    0,
                    ADS_BOTTOM_MARGIN
                )
            }
        }

        /**
         * Only adds the view. initSmallAdvertisement empties the frame first, so a recycled holder
         * shows one ad at a time.
         */
        fun addAdView(adView: AdManagerAdView) {
            addAdToFrameLayout(adView)
        }
    }

    /**
     * Binds nothing. It serves unknown view types and ad rows when Play Services is not available.
     */
    class BlankItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun getItemCount() = items.size

    /**
     * Called for ad rows when Play Services is not available. The blank layout stays as it was
     * inflated.
     */
    private fun initBlankSection() {

    }

    /**
     * Uses the item's detailsUrl as the ad unit id. A null or empty id shrinks the row to 0×0 and
     * hides it. Any other id builds and loads a new AdManagerAdView on every bind.
     */
    private fun initSmallAdvertisement(
        context: Context,
        holder: SmallAdvertisementViewHolder,
        position: Int
    ) {
        val adsItem = items[position]

        val adsId = adsItem.detailsUrl

        // The padding and zero size are set as well as hiding, so the hidden row takes no space in
        // the list.
        if (adsId.isNullOrEmpty()) {
            holder.flAdvertisement.setPadding(0, 0, 0, 0)
            holder.flAdvertisement.layoutParams = RelativeLayout.LayoutParams(0, 0)

            holder.flAdvertisement.hide()
            holder.itemView.hide()

        } else {
            // A recycled holder may still hold an earlier ad view, or a row collapsed by an earlier
            // empty or failed ad, so the frame is cleared and given back its banner size first.
            holder.flAdvertisement.removeAllViews()
            holder.flAdvertisement.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdSize.BANNER.height.toPx())
            holder.flAdvertisement.show()
            holder.itemView.show()

            // A new ad view is made for each bind, so an ad that fails on one row cannot change a
            // row that was bound later.
            val bannerAdView = AdManagerAdView(context)

            val mAdListener = object : AdListener() {
                // A failed load collapses the row the same way as a missing id, so the drawer
                // never shows an empty banner-sized gap. A holder rebound since no longer holds
                // this ad view, and its newer row is kept.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)

                    fastLog(this,"Ad Failed to Load ${adError.code}")
                    if (bannerAdView.parent != holder.flAdvertisement) return

                    bannerAdView.hide()

                    holder.flAdvertisement.setPadding(0, 0, 0, 0)
                    holder.flAdvertisement.layoutParams = RelativeLayout.LayoutParams(0, 0)

                    holder.flAdvertisement.hide()
                    holder.itemView.hide()
                }
            }

            bannerAdView.adListener = mAdListener

            bannerAdView.setAdSizes(AdSize.BANNER)
            // Cannot be null here, because the null-or-empty case took the other branch.
            bannerAdView.adUnitId = adsItem.detailsUrl!!

            // Create an ad request.
            val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()

            bannerAdView.loadAd(adRequest)

            if (bannerAdView.parent != null) {
                (bannerAdView.parent as ViewGroup).removeView(bannerAdView)
            }

            holder.addAdView(bannerAdView)
        }
    }


    /**
     * Binds one category row. It takes the localized title when present and otherwise the plain
     * title, then builds fresh team and league sub-adapters. Arrow, background and section
     * visibility all follow the model's isOpen. The row background must be a TransitionDrawable,
     * or the cast throws.
     */
    private fun initVodCategory(holder: VodCategoryViewHolder, position: Int) {

        val current = items[position]
        val bg = holder.bg.background as TransitionDrawable
        holder.tvItem.text = current.titles?.localizedTitle ?: current.title
        holder.tvItem.setTextColor(R.color.button_text_color.getColor())

        val teamsItemsAdapter = DrawerSubItemsAdapter(themeManager = themeManager)
        val leaguesItemsAdapter = DrawerSubItemsAdapter(themeManager = themeManager)



        subDrawerlistener?.let {
            teamsItemsAdapter.setListner(it)
            leaguesItemsAdapter.setListner(it)
        }

        // The expand arrow shows only when the category has sub-items.
        holder.ibArrow.isVisible = current.subItems.isNotEmpty()

        // The "all" entry is the first sub-item whose description contains "ALL_SECTION". Its
        // title labels the button that opens the whole category.
        val allSectionModel = current.subItems.firstOrNull {
            it.description?.contains("ALL_SECTION") == true
        }

        if (current.subItems.isNotEmpty() && allSectionModel != null
        ) {
            holder.tvAllSection.text = allSectionModel.titles?.localizedTitle ?: allSectionModel.title
            holder.tvAllSection.show()
        } else {
            holder.tvAllSection.hide()
        }

        // The visual state comes from the model on each bind, so a recycled row shows the right
        // open or closed state. Example: an open category with an empty teamsList shows clTeams
        // and then hides it again, so only the leagues section stays visible.
        if ( current.isOpen ) {
            holder.ibArrow.animate().rotation(0f).start()
            bg.startTransition(bgAnimSpeed)

            holder.clAllSection.show()

            holder.clTeams.show()
            holder.clLeagues.show()

            holder.clTeams.isVisible = current.teamsList.isNotEmpty()
            holder.clLeagues.isVisible = current.leaguesList.isNotEmpty()

        } else {
            holder.ibArrow.animate().rotation(180f).start()
            bg.resetTransition()

            holder.clAllSection.hide()

            holder.clTeams.hide()
            holder.clLeagues.hide()
        }

        // Every bind attaches new adapters, so the nested lists always show the current category's
        // data. Nested scrolling is off, so the drawer list does all the scrolling.
        holder.rvTeams.apply {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = teamsItemsAdapter
            this.isNestedScrollingEnabled = false
        }

        holder.rvLeagues.apply {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = leaguesItemsAdapter
            this.isNestedScrollingEnabled = false
        }

        // The sub-lists are filled only when the category has sub-items. If it has none, the new
        // sub-adapters keep whatever they start with.
        if (current.subItems.isNotEmpty()) {
            teamsItemsAdapter.update(current.teamsList)
            leaguesItemsAdapter.update(current.leaguesList)
        }

        // Both branches store the new adapter, so the map always points at the adapters attached
        // by this bind.
        if (currentLeaguesItemsAdapter?.containsKey(current.id) == true)
            currentLeaguesItemsAdapter?.put(current.id, leaguesItemsAdapter)
        else
            currentLeaguesItemsAdapter?.put(current.id, leaguesItemsAdapter)

        if (currentTeamsItemsAdapter?.containsKey(current.id) == true)
            currentTeamsItemsAdapter?.put(current.id, teamsItemsAdapter)
        else
            currentTeamsItemsAdapter?.put(current.id, teamsItemsAdapter)

        // Categories with sub-items toggle isOpen on the shared model and animate the background
        // and arrow in place. Categories without sub-items call goToItem instead. Opening refills
        // the teams adapter from teamsList.
        holder.itemView.setOnClickListener {

            if (current.subItems.isNotEmpty()) {
                if (current.isOpen) {
                    current.isOpen = false
                    holder.clAllSection.hide()
                    holder.clTeams.hide()
                    holder.clLeagues.hide()
                    bg.reverseTransition(bgAnimSpeed)
                    holder.ibArrow.animate().rotation(180f).start()
                } else {
                    current.isOpen = true
                    bg.startTransition(bgAnimSpeed)

                    holder.clAllSection.show()

                    holder.clTeams.show()
                    holder.clTeams.isVisible = current.teamsList.isNotEmpty()
                    teamsItemsAdapter.update(current.teamsList)

                    holder.clLeagues.show()
                    holder.clLeagues.isVisible = current.leaguesList.isNotEmpty()

                    holder.ibArrow.animate().rotation(0f).start()
                }

                leaguesItemsAdapter.notifyItemChanged(items.indexOf(current))
                teamsItemsAdapter.notifyItemChanged(items.indexOf(current))
            } else
                drawerlistener?.goToItem(item = current)


        }

        // Passes the category model itself to goToItem, not the "ALL_SECTION" sub-item.
        holder.clAllSection.setOnClickListener {
            drawerlistener?.goToItem(current)
        }
    }

    /**
     * Banner row. The stroke colour comes from the selected theme. When the user's language is
     * "fr" it loads horizontal_2, otherwise horizontal_1, sized to the logo's layout params. A
     * null imageUrls hides the row, but the row stays clickable in code.
     */
    private fun initBanner(holder: BannerViewHolder, position: Int) {
        val current = items[position]

        holder.clTheme.setStrokeColor(themeManager.getSelectedTheme().selected_indicator_page)

        if (current.imageUrls != null) {
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivLogo,
                if (LocalizationManager.userSelectedLanguage == "fr") current.imageUrls!!.horizontal_2 else current.imageUrls!!.horizontal_1,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER, null,
                holder.ivLogo.layoutParams.width, holder.ivLogo.layoutParams.height
            )
            holder.itemView.show()
        } else
            holder.itemView.hide()

        holder.itemView.setOnClickListener { drawerlistener?.goToItem(item = current) }

    }

    /**
     * Dispatches on the holder's view type. Rows of type -1 fall through and nothing is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VOD_CATEGORY -> {
                val vodCategoryViewHolder = holder as VodCategoryViewHolder
                initVodCategory(vodCategoryViewHolder, position)
            }

            BANNER -> {
                val bannerViewHolder = holder as BannerViewHolder
                initBanner(bannerViewHolder, position)
            }

            SMALL_ADVERTISEMENT -> {
                if(CommonUtilities.hasPlayServices(LanvaLioApplication.context)) {
                    val smallAdvertisementViewHolder = holder as SmallAdvertisementViewHolder
                    initSmallAdvertisement(LanvaLioApplication.context, smallAdvertisementViewHolder, position)
                } else
                    initBlankSection()
            }
        }
    }

    /**
     * Both listeners must be set before rows are bound. Category rows take subDrawerlistener when
     * they are bound, and drawerlistener is read at click time.
     */
    fun setListeners(
        subDrawerlistener: DrawerSubItemsAdapter.Listener,
        drawerlistener: Listener
    ) {
        this.drawerlistener = drawerlistener
        this.subDrawerlistener = subDrawerlistener
    }

    /**
     * Empties the adapter maps before swapping the list. notifyDataSetChanged then binds the
     * visible categories again, which fills the maps again. Categories not yet bound have no
     * entry.
     */
    fun update(itemsViewModels: List<DrawerModel>) {
        currentTeamsItemsAdapter?.clear()
        currentLeaguesItemsAdapter?.clear()
        items = itemsViewModels
        notifyDataSetChanged()
    }

    /**
     * Empties only the adapter maps. The item list and what is on screen stay as they are.
     */
    fun init() {
        currentTeamsItemsAdapter?.clear()
        currentLeaguesItemsAdapter?.clear()

    }

    /**
     * Goes through every non-banner category and sends each sub-item with a matching id to that
     * category's team or league adapter, chosen by isTeam. An asset listed in two categories is
     * updated in both. A category with no stored adapter is skipped.
     */
    fun updateItem(item: FollowedAssetDto, isFav: Boolean) {
        items
            .filter { it.type != "BANNER" }
            .forEach { category ->
                category.subItems.forEach { subItem ->
                    if (subItem.id == item.id) {
                        if (subItem.isTeam) {
                            currentTeamsItemsAdapter?.let {
                                it[category.id]?.updateItem(subItem, isFav)
                            }
                        } else {
                            currentLeaguesItemsAdapter?.let {
                                it[category.id]?.updateItem(subItem, isFav)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Routes a match the same way as updateItem, then flips the model's isOpen. The flip happens
     * for each match even when no adapter is stored for that category.
     */
    fun closeItem(item: FollowedAssetDto) {
        items
            .filter { it.type != "BANNER" }
            .forEach { category ->
                category.subItems.forEach { subItem ->
                    if (subItem.id == item.id) {
                        if (subItem.isTeam) {
                            currentTeamsItemsAdapter?.let {
                                it[category.id]?.closeItem(subItem)
                            }
                        } else {
                            currentLeaguesItemsAdapter?.let {
                                it[category.id]?.closeItem(subItem)
                            }
                        }
                        subItem.isOpen = !subItem.isOpen
                    }
                }
            }
    }
}
