package com.language_onboard.ui.fragment.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageAdapter
import app.listeners.ClickDispatcher
import com.lanvetra.pranksounds.funnyjoke.R
import com.language_onboard.data.model.Language
import com.language_onboard.data.model.LanguageSelector
import locale.LocaleManager

/**
 * Base of the language screens: the list of languages with one checked, and the locale manager
 * that stores the choice. The save button's click (ClickDispatcher kind 4) stores the checked
 * language and then calls [onLanguageSaved]. No screen of the app extends it and nothing opens
 * one: the app's first run does not ask for a language.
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

    /** The language list, and the save button that stores the checked row's language. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_language, container, false)
        view.findViewById<RecyclerView>(R.id.rvLanguage).adapter = lazyLanguageAdapter.value
        view.findViewById<View>(R.id.btnSave).setOnClickListener(ClickDispatcher(this, 4))
        return view
    }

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
