package dialogs

/** The discard-changes dialog, under the package some callers import it from. */
typealias DiscardChangesDialog = app.dialogs.DiscardChangesDialog
