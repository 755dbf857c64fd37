package com.language_onboard.ui.fragment.language

import androidx.fragment.app.Fragment
import app.language.LanguageAdapter
import com.language_onboard.data.model.Language
import com.language_onboard.data.model.LanguageSelector
import locale.LocaleManager

/**
 * Base of the language screens: the list of languages with one checked, and the locale manager
 * that stores the choice. The save button's click (ClickDispatcher kind 4) stores the checked
 * language and then calls [onLanguageSaved].
 */
abstract class CommonLanguageFragment : Fragment() {
    val lazyLanguageAdapter: Lazy<LanguageAdapter> = lazy {
        LanguageAdapter { selected -> select(selected.language) }.also { adapter ->
            adapter.submitList(rows(currentLanguage()))
        }
    }

    val lazyLocaleManager: Lazy<LocaleManager> = lazy { LocaleManager(requireContext().applicationContext) }

    /** Runs once the chosen language is stored and applied. */
    abstract fun onLanguageSaved()

    private fun currentLanguage(): Language {
        val code = lazyLocaleManager.value.preferences.value.getString("pref_language_code", null)
        return Language.values().firstOrNull { it.countryCode == code } ?: Language.ENGLISH
    }

    private fun select(language: Language) {
        lazyLanguageAdapter.value.submitList(rows(language))
    }

    private fun rows(checked: Language): List<LanguageSelector> =
        Language.values().map { LanguageSelector(it, it == checked) }
}
