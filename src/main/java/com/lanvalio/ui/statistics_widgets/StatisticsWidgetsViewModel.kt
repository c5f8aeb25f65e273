/*
 * Builds the widget page URLs for one statistics league and holds the fragments and tab titles
 * that the screen hands to it. The leagues LiveData reads English or French local data, chosen
 * from the selected language. getTabsMap reads widgetName and themeId, so callers should set both
 * through setWidgetName and setThemeId before they build the tabs.
 */
package com.lanvalio.ui.statistics_widgets

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.lanvalio.data.models.api.Leagues
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.ui.base.view_models.BaseReposViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class StatisticsWidgetsViewModel @Inject constructor(
  private val lanvaLioRepository: LanvaLioRepository,
  private val dataRepository: DataRepository,
) : BaseReposViewModel(lanvaLioRepository,dataRepository) {
  /**
   * Kept until clearComponentDataFromViewModel sets both lists back to null.
   */
  var componentFragments: List<Fragment>? = null
    private set

  private var widgetName:String? = ""
  var componentTabsTitles: List<String>? = null
    private set
  fun saveComponentFragments(FRAGMENTS: List<Fragment>?) {
    componentFragments = FRAGMENTS
  }
  fun saveComponentTabsTitles(TABS_TITLES: List<String>?) {
    componentTabsTitles = TABS_TITLES
  }
  fun clearComponentDataFromViewModel(){
    componentFragments = null
    componentTabsTitles = null
  }

  private var themeId:Int = 0
  private val widgetBaseUrl = "https://www.streamhub.example/statistics/widget.php"
  /**
   * The source is chosen only once, at construction, so a later language change does not switch
   * it. Any language other than English gets the French list.
   */
  val leagues: LiveData<List<Leagues>> = if (Locale.ENGLISH.language == Locale(LocalizationManager.userSelectedLanguage).language) {
    lanvaLioRepository.getEnglishSportsLeagues()
  } else {
    lanvaLioRepository.getFrenchSportsLeagues()
  }

  // Maps each widget title of the selected league to its widget page URL
  fun getTabsMap(leaguesList: List<Leagues>?): Map<String, String> {
    val map = mutableMapOf<String, String>()
    var widgetType = leaguesList?.find { it.name == widgetName }?.widgetType
    // The league is the first one whose name equals widgetName, and no match gives an empty map.
    // For example, widgetId 7, leagueId "12", themeId 2 and widgetType "x" give the base URL plus
    // ?widgetId=7&themeId=2&leagueId=12&widgetType=x. A null or empty leagueId or widgetType drops
    // that parameter, and a repeated title keeps the last URL.
    leaguesList?.find { it.name == widgetName }?.widgets
      ?.map { map.put(it.title,"${widgetBaseUrl}?widgetId=${it.widgetId}&themeId=${themeId}${if (!it.leagueId.isNullOrEmpty()) "&leagueId=${it.leagueId}" else ""}${if (!widgetType.isNullOrEmpty()) "&widgetType=${widgetType}" else ""}") }
    return map.toMap()
  }
  fun setThemeId(themeId: Int) {this.themeId = themeId}
  fun setWidgetName(widgetName: String) {this.widgetName = widgetName}

  override fun fetchData() {}

  override fun refresh() {}
}
