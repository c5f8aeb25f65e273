/*
 * Lets the user pick the app language from the supported languages and applies it at once.
 * initView marks the stored choice and fills the list. A tap logs the choice, updates the adapter,
 * stores the code and forces the new locale into the resources. The fragment then runs its own
 * onConfigurationChanged, which re-reads its titles, refreshes sibling navigation fragments and
 * passes the configuration to the host activity. onAttach requires that host to implement
 * Listener.
 */
package com.lanvalio.ui.change_language

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.R
import com.lanvalio.data.models.dtos.LanguageModel
import com.lanvalio.databinding.ChangeLanguageFragmentBinding
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.utilities.LocaleHelper
import com.lanvalio.ui.base.fragments.BaseNavigationFragment
import com.lanvalio.ui.components.adapters.LanguagesAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ChangeLanguageFragment : Hilt_ChangeLanguageFragment<ChangeLanguageFragmentBinding>(),
        LanguagesAdapter.Listener {

    override val screenName = "change_language_screen"

    private lateinit var languagesAdapter: LanguagesAdapter
    private lateinit var configListener: Listener

    /**
     * The property already compiles to a JVM getter named getScreenName, so this function needs
     * another JVM name to avoid a clash.
     */
    @JvmName("screenNameOf") fun getScreenName(): String = screenName

    // Nothing to fetch: the choices are local.
    override fun fetchDataFromCacheElseFromServer() {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ChangeLanguageFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        val selectedLang = LocalizationManager.userSelectedLanguage
        val languages = LocalizationManager.getSupportedLanguages()
        // Marks the stored language as selected; if no supported language matches, none is marked.
        languages.firstOrNull { it.languageCode == selectedLang }?.isSelected = true

        languagesAdapter = LanguagesAdapter(
                languages,
                this,
                themeManager.selectedTheme.selected_item_color
        )
        binding.rvLanguages.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = languagesAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // configListener is lateinit and is read in onConfigurationChanged, so attaching to a host
        // without Listener fails here rather than later.
        if (context is Listener) {
            configListener = context
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Titles are re-read on every configuration change so they follow the current resources,
        // including after setLocale.
        mainUiManager.setToolbarTitle(getString(R.string.change_language))
        binding.tvProfileTitle.text = getString(R.string.choose_your_language, context)
        super.onConfigurationChanged(newConfig)
        refreshFragmentsContent(newConfig)
        configListener.configurationChanged(newConfig)
    }

    override fun onLanguageClicked(languageModel: LanguageModel) {
        analyticsManager.logEventLanguageClicked(languageModel)
        languagesAdapter.updateSettingsLanguage(languageModel)
        // A language without a code falls back to English.
        saveLanguage(languageModel.languageCode ?: "en")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.setToolbarTitle(getString(R.string.change_language))
        mainUiManager.setAppBarSeparatorSticky(true)

        sharedViewModel.currentPage = getScreenName()
        sharedViewModel.currentPageTagStream = getScreenName()
    }

    private fun refreshFragmentsContent(newConfig: Configuration) {
        // Only children of the primary navigation fragment are refreshed, this screen aside (it has
        // just refreshed itself). If there is none, this does nothing.
        val childFrags = requireActivity().supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
        childFrags?.forEach { frag ->
            if (frag is BaseNavigationFragment<*> && frag !== this) frag.onConfigurationChanged(newConfig)
        }
    }

    private fun saveLanguage(code: String) {
        LocalizationManager.updateUserSelectedLanguage(code)
        setLocale(code)
    }

    private fun setLocale(lang: String) {
        // The configuration is read before the resources are forced to the new locale. It is then
        // handed to onConfigurationChanged, which re-reads the titles and notifies the siblings
        // and the host.
        val config = resources.configuration
        val locale = Locale(lang)

        LocaleHelper.updateResourcesForce(requireContext(), locale)
        onConfigurationChanged(config)
    }

    /**
     * Implemented by the host activity. It receives each configuration this fragment handles,
     * including the ones it triggers itself through setLocale.
     */
    interface Listener { fun configurationChanged(newConfig: Configuration) }
}
