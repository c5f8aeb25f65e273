/*
 * Theme contract for the filters bottom sheet, with one color each for the title, body, background
 * and close button.
 */
package io.square1.saytvsdk.app.scenes.filter

import io.square1.saytvsdk.app.scenes.SayTVThemedView

interface FiltersBottomSheetTheme : SayTVThemedView.Theme {
  var filterBottomSheetTitleTextColor: Int
  var filterBottomSheetBodyTextColor: Int
  var filterBottomSheetBackgroundColor: Int
  var filterBottomSheetCloseButtonColor: Int
}
