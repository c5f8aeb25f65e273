package com.lanvalio.internal.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvalio.data.models.dtos.ThemeDto
import javax.inject.Singleton

@Singleton
class MainUiManager {

    /**
     * The variable [_toolbarVisibility] is to keep the observable state for the app bar visibility.
     *
     * The variable [_bottomBarVisibility] is to keep the observable state for the bottom bar visibility.
     *
     * The variable [_actionBarVisibility] is to enable/disable the use of the action bar.
     *
     * The variable [_searchViewVisibility] is used to show a search view embedded in
     * the app bar.
     *
     * The variable [_drawerIconVisibility] shows a drawer like icon.
     *
     * The variable [_toolbarActionButtonVisibility] shows a button on the right of the toolbar.
     *
     * The variable [_toolbarActionButtonTitle] holds title for the button which will be
     * displayed on the right of the toolbar.
     *
     * The variable [_toolbarTitle] holds title for the toolbar.
     *
     * The variable [_toolbarActionButtonFunctionality] holds Unit Function to perform
     * for the button which will be displayed on the right of the toolbar.
     *
     * The variable [_isAppBarLayoutExpanded] sets expanded/collapsed the app bar.
     */
    private val _toolbarVisibility: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only the fields named in the block above are described there; the remaining flags follow the
     * same pattern of one private mutable holder exposed read-only through a getter below.
     */
    private val _bottomBarVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val _actionBarVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val _backUpVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val _appLoaderVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val _logoIconVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val _searchViewVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val _drawerIconVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val _toolbarActionButtonVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val _toolbarActionButtonTitle: MutableLiveData<String> = MutableLiveData()
    private val _toolbarTitle: MutableLiveData<String> = MutableLiveData()
    private val _toolbarActionButtonFunctionality: MutableLiveData<() -> Unit> = MutableLiveData()
    private val _isAppBarLayoutExpanded: MutableLiveData<Boolean> = MutableLiveData()
    private val _isToolbarActionButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val _isAppBarSeparatorSticky: MutableLiveData<Boolean> = MutableLiveData()
    private val _refreshAppAndBottomBars: MutableLiveData<Boolean> = MutableLiveData()
    private val _setAppBarIconTheme: MutableLiveData<ThemeDto> = MutableLiveData()

    /**
     * Each public property returns the same instance as its private holder, so observers see every
     * post made through the update methods, but only this class can write.
     */
    val actionBarVisibility: LiveData<Boolean>
        get() = _actionBarVisibility
    val appLoaderVisibility: LiveData<Boolean>
        get() = _appLoaderVisibility
    val backUpVisibility: LiveData<Boolean>
        get() = _backUpVisibility
    val bottomBarVisibility: LiveData<Boolean>
        get() = _bottomBarVisibility
    val drawerIconVisibility: LiveData<Boolean>
        get() = _drawerIconVisibility
    val logoIconVisibility: LiveData<Boolean>
        get() = _logoIconVisibility
    val refreshAppAndBottomBars: LiveData<Boolean>
        get() = _refreshAppAndBottomBars
    val searchViewVisibility: LiveData<Boolean>
        get() = _searchViewVisibility
    val setAppBarIconTheme: LiveData<ThemeDto>
        get() = _setAppBarIconTheme
    /**
     * A separator that has never been set counts as not sticky, so this is true until
     * setAppBarSeparatorSticky(true) has been delivered.
     */
    val shouldShowHideAppBarSeparator
        get() = !(isAppBarSeparatorSticky.value ?: false)
    val toolbarActionButtonFunctionality: LiveData<() -> Unit>
        get() = _toolbarActionButtonFunctionality
    val toolbarActionButtonTitle: LiveData<String>
        get() = _toolbarActionButtonTitle
    val toolbarActionButtonVisibility: LiveData<Boolean>
        get() = _toolbarActionButtonVisibility
    val toolbarTitle: LiveData<String>
        get() = _toolbarTitle
    val toolbarVisibility: LiveData<Boolean>
        get() = _toolbarVisibility
    val isAppBarLayoutExpanded: LiveData<Boolean>
        get() = _isAppBarLayoutExpanded
    val isAppBarSeparatorSticky: LiveData<Boolean>
        get() = _isAppBarSeparatorSticky
    val isToolbarActionButtonEnabled: LiveData<Boolean>
        get() = _isToolbarActionButtonEnabled

    /**
     * These three are set with value, which applies at once, so observers attaching early see an
     * empty title and hidden bars instead of no value. Assigning value this way must happen on the
     * main thread.
     */
    init {
        _toolbarTitle.value = ""
        _bottomBarVisibility.value = false
        _actionBarVisibility.value = false
    }

    /**
     * Hides the action bar, bottom bar and loader without clearing the other flags; those keep
     * their last posted values for the next observer.
     */
    fun destroy() {
        updateActionBarVisibility(false)
        updateBottomBarVisibility(false)
        updateAppLoaderVisibility(false)
    }

    /**
     * The Boolean is what observers receive, so the same call both triggers a refresh and tells
     * them whether it came from fantasy; it defaults to false.
     */
    fun refreshAppAndBottomBars(isSourceFantasy: Boolean = false) {
        _refreshAppAndBottomBars.postValue(isSourceFantasy)
    }

    fun setAppBarIconTheme(theme: ThemeDto) {
        _setAppBarIconTheme.postValue(theme)
    }

    /**
     * The parameter is named isVisible but the value is the expanded state of the app bar layout.
     */
    fun setAppBarLayoutExpanded(isVisible: Boolean) {
        _isAppBarLayoutExpanded.postValue(isVisible)
    }

    fun setAppBarSeparatorSticky(isSticky: Boolean) {
        _isAppBarSeparatorSticky.postValue(isSticky)
    }

    fun setToolbarActionButtonEnabled(isEnabled: Boolean) {
        _isToolbarActionButtonEnabled.postValue(isEnabled)
    }

    fun setToolbarTitle(title: String) {
        _toolbarTitle.postValue(title)
    }

    /**
     * All setters use postValue, so they may be called from any thread, but the value arrives
     * later on the main thread. If several posts land before it runs, only the last one is
     * delivered.
     */
    fun updateActionBarVisibility(isVisible: Boolean) {
        _actionBarVisibility.postValue(isVisible)
    }

    fun updateAppLoaderVisibility(isVisible: Boolean) {
        _appLoaderVisibility.postValue(isVisible)
    }

    fun updateBackUpVisibility(isVisible: Boolean) {
        _backUpVisibility.postValue(isVisible)
    }

    fun updateBottomBarVisibility(isVisible: Boolean) {
        _bottomBarVisibility.postValue(isVisible)
    }

    fun updateDrawerIconVisibility(isVisible: Boolean) {
        _drawerIconVisibility.postValue(isVisible)
    }

    fun updateLogoIconVisibility(isVisible: Boolean) {
        _logoIconVisibility.postValue(isVisible)
    }

    fun updateSearchViewVisibility(isVisible: Boolean) {
        _searchViewVisibility.postValue(isVisible)
    }

    /**
     * The lambda is kept inside the LiveData, so whatever it captures stays reachable until
     * another one replaces it, for as long as this manager lives.
     */
    fun updateToolbarActionButtonFunctionality(functionality: () -> Unit) {
        _toolbarActionButtonFunctionality.postValue(functionality)
    }

    fun updateToolbarActionButtonTitle(title: String) {
        _toolbarActionButtonTitle.postValue(title)
    }

    fun updateToolbarActionButtonVisibility(isVisible: Boolean) {
        _toolbarActionButtonVisibility.postValue(isVisible)
    }

    fun updateToolbarVisibility(isVisible: Boolean) {
        _toolbarVisibility.postValue(isVisible)
    }
}
