package ui.adapter

/** The timer bomb grid under the name the list screen's handlers use. */
typealias TimerBombAdapter = adapter.ProviderAdapter
