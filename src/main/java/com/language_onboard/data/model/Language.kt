package com.language_onboard.data.model

/**
 * A language the app can be shown in: its code (used as the Locale language), its name, and its
 * flag image (0: no flag image ships).
 */
enum class Language(val countryCode: String, val countryName: String, val imageRes: Int = 0) {
    ENGLISH("en", "English"),
    SPANISH("es", "Español"),
    FRENCH("fr", "Français"),
    PORTUGUESE("pt", "Português"),
    HINDI("hi", "हिन्दी"),
    VIETNAMESE("vi", "Tiếng Việt")
}
