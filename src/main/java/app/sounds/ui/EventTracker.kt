package app.sounds.ui

/** The discard-changes dialog, under the name DismissClickListener gives it. */
typealias EventTracker = app.dialogs.DiscardChangesDialog
