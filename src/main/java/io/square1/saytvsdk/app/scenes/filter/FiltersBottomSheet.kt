/*
 * Shows a bottom sheet where the user picks a comment filter: All, Top or My Activity. newInstance
 * stores the current filter and up to four optional color resource IDs in the arguments bundle.
 * onCreateView inflates the binding and runs setUpViews, which applies the colors and localized
 * texts, checks the radio button for the current filter and only then attaches the change
 * listener. A changed selection invokes the matching callback property and dismisses the sheet.
 * The SayTV Koin starter is also run with the available context.
 */
package io.square1.saytvsdk.app.scenes.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.square1.saytvsdk.R
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.Comment.Filter
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.configurationContext
import io.square1.saytvsdk.databinding.ViewBottomSheetFiltersBinding

class FiltersBottomSheet : BottomSheetDialogFragment() {

  /**
   * Holds the inflated layout from onCreateView until onDestroy clears it; every access goes
   * through ?. so calls made after clearing do nothing.
   */
  private var binding: ViewBottomSheetFiltersBinding? = null

  /**
   * Handlers assigned by the caller, one per radio option; they start as empty lambdas, so a
   * selection with no handler set still dismisses the sheet.
   */
  var onAllFilterSelected: () -> Unit = {}
  var onTopFilterSelected: () -> Unit = {}
  var onMyActivityFilterSelected: () -> Unit = {}

  init {
    activity?.baseContext?.let {
      SayTVSdk.KoinStarter.start(it)
    }
  }

  companion object {
    const val KEY_CURRENT_FILTER = "key_chat_id"
    const val CUSTOM_FILTERS_BOTTOM_SHEET_TITLE_TEXT_COLOR = "custom_filters_bottom_sheet_title_text_color"
    const val CUSTOM_FILTERS_BOTTOM_SHEET_BODY_TEXT_COLOR = "custom_filters_bottom_sheet_body_text_color"
    const val CUSTOM_FILTERS_BOTTOM_SHEET_BACKGROUND_COLOR = "custom_filters_bottom_sheet_background_color"
    const val CUSTOM_FILTERS_BOTTOM_SHEET_CLOSE_BUTTON_TEXT_COLOR = "custom_filters_bottom_sheet_close_button_text_color"
    val TAG: String = FiltersBottomSheet::class.java.simpleName

    /**
     * The filter is stored as a Serializable, and each color is a resource ID later passed to
     * ContextCompat.getColor; a null color is stored as Int.DEFAULT so applyCustomColors can tell
     * it was not given.
     */
    fun newInstance(
      currentFilter: Filter,
      customFiltersBottomSheetTitleTextColor: Int? = null,
      customFiltersBottomSheetBodyTextColor: Int? = null,
      customFiltersBottomSheetBackgroundColor: Int? = null,
      customFiltersBottomSheetCloseButtonTextColor: Int? = null
    ): FiltersBottomSheet = FiltersBottomSheet().apply {
      arguments = Bundle().apply {
        putSerializable(KEY_CURRENT_FILTER, currentFilter)
        putInt(CUSTOM_FILTERS_BOTTOM_SHEET_TITLE_TEXT_COLOR, customFiltersBottomSheetTitleTextColor
            ?: Int.DEFAULT)
        putInt(CUSTOM_FILTERS_BOTTOM_SHEET_BODY_TEXT_COLOR, customFiltersBottomSheetBodyTextColor
            ?: Int.DEFAULT)
        putInt(CUSTOM_FILTERS_BOTTOM_SHEET_BACKGROUND_COLOR, customFiltersBottomSheetBackgroundColor
            ?: Int.DEFAULT)
        putInt(CUSTOM_FILTERS_BOTTOM_SHEET_CLOSE_BUTTON_TEXT_COLOR, customFiltersBottomSheetCloseButtonTextColor
            ?: Int.DEFAULT)
      }
    }
  }

  /**
   * Read from arguments on first use only; missing arguments or a missing key both give
   * Filter.ALL.
   */
  private val currentFilter: Filter by lazy {
    (arguments?.getSerializable(KEY_CURRENT_FILTER) as Filter?) ?: Filter.ALL
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = ViewBottomSheetFiltersBinding.inflate(inflater, container, false)
    // Setup runs right after inflation and before the root is returned, so colors, texts and the
    // checked state are in place before the sheet is shown.
    setUpViews()
    context?.let {
      SayTVSdk.KoinStarter.start(it)
    }
    return binding?.root
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  /**
   * An argument equal to Int.DEFAULT keeps the layout's own color, and any other value is resolved
   * as a color resource; the text colors are skipped while no context is attached.
   */
  private fun applyCustomColors() {
    arguments?.getInt(CUSTOM_FILTERS_BOTTOM_SHEET_TITLE_TEXT_COLOR)?.let { customSortCommentsByTextColor ->
      if (customSortCommentsByTextColor != Int.DEFAULT) {
        context?.let {
          binding?.sortCommentsBy?.setTextColor(ContextCompat.getColor(it, customSortCommentsByTextColor))
        }
      }
    }
    arguments?.getInt(CUSTOM_FILTERS_BOTTOM_SHEET_BODY_TEXT_COLOR)?.let { customFiltersBottomSheetBodyTextColor ->
      if (customFiltersBottomSheetBodyTextColor != Int.DEFAULT) {
        context?.let {
          binding?.radioAll?.setTextColor(ContextCompat.getColor(it, customFiltersBottomSheetBodyTextColor))
          binding?.radioTop?.setTextColor(ContextCompat.getColor(it, customFiltersBottomSheetBodyTextColor))
          binding?.radioMyActivity?.setTextColor(ContextCompat.getColor(it, customFiltersBottomSheetBodyTextColor))
        }
      }
    }
    arguments?.getInt(CUSTOM_FILTERS_BOTTOM_SHEET_BACKGROUND_COLOR)?.let { customFiltersBottomSheetBackgroundColor ->
      if (customFiltersBottomSheetBackgroundColor != Int.DEFAULT) {
        // Unlike the other colors, this one uses requireActivity, which throws if the fragment has
        // no activity.
        binding?.filtersBottomSheetBackground?.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), customFiltersBottomSheetBackgroundColor))
      }
    }
    arguments?.getInt(CUSTOM_FILTERS_BOTTOM_SHEET_CLOSE_BUTTON_TEXT_COLOR)?.let {
      customFiltersBottomSheetCloseButtonTextColor ->
      if (customFiltersBottomSheetCloseButtonTextColor != Int.DEFAULT) {
        context?.let {
          binding?.close?.setTextColor(ContextCompat.getColor(it, customFiltersBottomSheetCloseButtonTextColor))
        }
      }
    }
  }

  private fun setUpViews() {
    applyCustomColors()
    updateTexts()
    binding?.close?.setOnClickListener { onCloseClicked(it) }
    // Maps the filter to its radio button; PAUSED has no button of its own, so a sheet opened with
    // PAUSED shows All as checked.
    val currentFilterId = when (currentFilter) {
      Filter.ALL -> R.id.radio_all
      Filter.TOP -> R.id.radio_top
      Filter.MY_ACTIVITY -> R.id.radio_my_activity
      Filter.PAUSED -> R.id.radio_all
    }
    // The initial check is made before the listener is attached, so it neither fires a callback
    // nor dismisses the sheet.
    binding?.filters?.check(currentFilterId)
    binding?.filters?.setOnCheckedChangeListener { group, checkedId ->
      onFilterChecked(group, checkedId)
    }
  }

  /**
   * Strings are read through the context's configurationContext; with no context, each text is set
   * to null.
   */
  private fun updateTexts() {
    binding?.sortCommentsBy?.text = context?.configurationContext?.getString(R.string.sort_comments_by)
    binding?.close?.text = context?.configurationContext?.getString(R.string.close)
    binding?.radioAll?.text = context?.configurationContext?.getString(R.string.filter_all)
    binding?.radioTop?.text = context?.configurationContext?.getString(R.string.filter_top)
    binding?.radioMyActivity?.text = context?.configurationContext?.getString(R.string.filter_my_activity)
  }

  private fun onCloseClicked(view: View) {
    dismissAllowingStateLoss()
  }

  /**
   * Called only when the checked button changes, so tapping the option that is already checked
   * does nothing; any id other than the three buttons, such as -1 after a cleared check, is
   * ignored.
   */
  private fun onFilterChecked(group: RadioGroup, id: Int) {
    when (id) {
      R.id.radio_all -> {
        onAllFilterSelected.invoke()
        dismissAllowingStateLoss()
      }
      R.id.radio_top -> {
        onTopFilterSelected.invoke()
        dismissAllowingStateLoss()
      }
      R.id.radio_my_activity -> {
        onMyActivityFilterSelected.invoke()
        dismissAllowingStateLoss()
      }
    }
  }

}
