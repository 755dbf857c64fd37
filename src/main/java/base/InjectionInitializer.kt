package base

/** The lazy Koin lookups of a component, by type: the same as KoinServiceProvider. */
typealias InjectionInitializer = app.ui.helpers.KoinServiceProvider
