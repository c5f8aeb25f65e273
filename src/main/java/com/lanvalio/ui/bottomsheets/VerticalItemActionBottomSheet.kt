/*
 * A bottom sheet of share and favorite actions for one content item. A caller first fills the
 * companion-object fields through one of the setters, and initView then reads them to choose
 * whether the favorite row shows and which icon it gets. Those fields are static, so a new sheet
 * instance sees whatever the last setter call stored. The share tap logs analytics and opens a
 * share intent. The favorite tap runs the stored callback for a logged-in user, or passes a
 * landing-screen direction to the listener otherwise, and either tap dismisses the sheet.
 */
package com.lanvalio.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.data.models.ui_models.BottomSheetFavoriteModel
import com.lanvalio.data.models.ui_models.BottomSheetShareModel
import com.lanvalio.databinding.BottomSheetVerticalItemActionBinding
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.VideoItemType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerticalItemActionBottomSheet :
    Hilt_VerticalItemActionBottomSheet<BottomSheetVerticalItemActionBinding>() {

  /**
   * Only notified when a logged-out user taps favorite; if it is unset, that tap just dismisses
   * the sheet.
   */
  private var listener: Listener? = null
  /**
   * Per-instance, unlike the companion fields: the string setItem sets it true, the BaseItem
   * setItem may change it, and setRelatedItem leaves it alone.
   */
  private var showFavorite: Boolean = false

  interface Listener {
    fun showLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment)
  }

  fun setListener(l: Listener) {
    listener = l
  }

  // Item state is shared across sheet instances
  companion object {

    /**
     * Each setter nulls the other one of item and relatedItem, so at most one of them is non-null
     * when the sheet opens.
     */
    private var item: BaseItem? = null
    private var relatedItem: RelatedMovieOrArticle? = null
    private var isFavorite: Boolean = false
    private var isArticle: Boolean = false
    private var itemId: String = ""
    private var analyticsTitle: String = ""
    private var shareTitle: String = ""
    private var itemTitle: String = ""
    private var itemText: String = ""
    private var itemImage: String = ""
    /**
     * Defaults to a no-op, so a sheet opened before any setter call does nothing on a logged-in
     * favorite tap.
     */
    private var callback: () -> Unit = {}
  }

  override fun inflateBinding(
    inflater: LayoutInflater, container: ViewGroup?
  ): BottomSheetVerticalItemActionBinding {
    return BottomSheetVerticalItemActionBinding.inflate(inflater, container, false)
  }

  /**
   * With a BaseItem stored, the icon follows that item's own favorite flag; otherwise it follows
   * the copied isFavorite value.
   */
  private fun updateFavoriteState() {
    if (item == null) {
      if (isFavorite) {
        binding.ivFavorite.setImageResource(R.drawable.ic_quick_like_video_selected)
        binding.ivFavorite.tintGradientIconColor()
      } else {
        binding.ivFavorite.setImageResource(R.drawable.ic_quick_like_video_unselected)
        binding.ivFavorite.setColorFilter(0)
      }
    } else {
      item?.let {
        if (it.favorite) {
          binding.ivFavorite.setImageResource(R.drawable.ic_quick_like_video_selected)
          binding.ivFavorite.tintGradientIconColor()
        } else {
          binding.ivFavorite.setImageResource(R.drawable.ic_quick_like_video_unselected)
          binding.ivFavorite.setColorFilter(0)
        }
      }
    }
  }

  /**
   * Example: a VideoItem of type FUTURE with showFavorite true keeps the row hidden, while an
   * ArticleItem shows it. A related item always shows it. In the last branch, a stored item with
   * showFavorite false is cleared, and the row shows only when the string setItem was used.
   */
  override fun initView() {
    super.initView()

    binding.llFavorite.hide()
    val currentItem = item
    if (currentItem != null && showFavorite) {
      relatedItem = null
      if (currentItem is VideoItem) {
        if (currentItem.videoType == VideoItemType.FUTURE) {
          binding.llFavorite.hide()
        } else {
          binding.llFavorite.show()
        }
      } else {
        binding.llFavorite.show()
      }
    } else if (relatedItem != null) {
      item = null
      binding.llFavorite.show()
    } else {
      relatedItem = null
      item = null
      if (currentItem == null && showFavorite) binding.llFavorite.show() else binding.llFavorite.hide()
    }

    updateFavoriteState()
  }

  override fun manageEvents() {
    super.manageEvents()

    // Analytics is logged before sharing, using the fields from the last setter call.
    binding.llShare.setOnClickListener {
      analyticsManager.logEventShareClicked(
        BottomSheetShareModel(
          idShare = itemId, titleShare = analyticsTitle, isArticleShare = isArticle
        )
      )
      IntentUtilities.share(
        requireContext(), itemId, shareTitle, itemText, itemImage, isArticle = isArticle
      )
      dismiss()
    }

    // Both branches dismiss the sheet, so the listener must not depend on this sheet staying open.
    binding.llFavorite.setOnClickListener {
      if (FlowUtilities.isUserLoggedIn()) {
        analyticsManager.logEventAddToFavoritesClicked(
          BottomSheetFavoriteModel(
            idFavorite = itemId,
            titleFavorite = analyticsTitle,
            isArticleFavorite = isArticle,
            isFavorite = isFavorite
          )
        )
        callback()
      } else {
        // The navigation model names the video details and landing destinations.
        val direction = AppNavigationDirections.actionGlobalLandingFragment()
        direction.setNavigationModel(
          AppNavigationModel(R.id.videoDetailsFragment, R.id.landingFragment, null, false)
        )
        listener?.showLoginBottomSheet(direction)
      }
      dismiss()
    }
  }

  override fun onStart() {
    super.onStart()
    // Forces the expanded state on tablets only; phones keep the default behaviour.
    if (context?.resources?.getBoolean(R.bool.is_tablet) == true) {
      val parent = requireView().parent as View
      val bottomSheetBehaviour = BottomSheetBehavior.from(parent)
      bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    // Dismisses only on a restore with saved state, and only when the shared utility asks for it.
    if (CommonUtilities.shouldDismissBottomSheet() && savedInstanceState != null) {
      dismissAllowingStateLoss()
    }
  }

  /**
   * Sets showFavorite true and clears both stored items, so initView's last branch shows the row
   * and the icon follows the favorite flag.
   */
  fun setItem(
    id: String,
    shareText: String,
    analyticsText: String,
    title: String,
    text: String,
    image: String,
    favorite: Boolean,
    article: Boolean,
    action: () -> Unit
  ) {
    item = null
    relatedItem = null
    showFavorite = true
    itemId = id
    shareTitle = shareText
    analyticsTitle = analyticsText
    itemTitle = title
    itemText = text
    itemImage = image
    isArticle = article
    isFavorite = favorite
    callback = action
  }

  fun setItem(
    baseItem: BaseItem, showFav: Boolean? = false, action: () -> Unit
  ) {
    relatedItem = null
    // A null showFav keeps the previous showFavorite of this instance.
    showFav?.let {
      showFavorite = it
    }

    item = baseItem
    itemId = baseItem.id.toString()
    itemTitle = baseItem.title
    // For a non-NOT_EPG video with a null analyticsTitle, the analytics title becomes an empty
    // string. Every other item uses its title.
    analyticsTitle = if (baseItem is VideoItem) {
      when (baseItem.videoType) {
        VideoItemType.NOT_EPG -> baseItem.title
        else -> baseItem.analyticsTitle ?: ""
      }
    } else baseItem.title
    shareTitle = if (baseItem is VideoItem) {
      when (baseItem.videoType) {
        VideoItemType.NOT_EPG -> baseItem.title
        else -> baseItem.subTitle ?: ""
      }
    } else baseItem.title
    itemText = baseItem.title
    itemImage = baseItem.imageUrl ?: ""
    isArticle = baseItem is ArticleItem
    isFavorite = baseItem.favorite
    callback = action
  }

  fun setRelatedItem(
    baseItem: RelatedMovieOrArticle, action: () -> Unit
  ) {
    item = null
    relatedItem = baseItem

    itemId = baseItem.id.toString()
    itemTitle = baseItem.title.title.toString()
    analyticsTitle = baseItem.title.title.toString()
    shareTitle = baseItem.title.title.toString()
    itemText = baseItem.title.title.toString()
    // The image path is appended to the API base URL, unlike the other setters, which store the
    // image value as given.
    itemImage = Constants.APIConstants.BASE_URL + baseItem.imageUrl
    // Only the exact contentType "ARTICLE" counts as an article; a missing metadata object gives
    // false.
    isArticle = baseItem.metadata?.contentType == "ARTICLE"
    isFavorite = baseItem.favorite
    callback = action
  }
}
