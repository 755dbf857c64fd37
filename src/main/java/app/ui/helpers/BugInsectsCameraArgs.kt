package app.ui.helpers

/** The bug camera screen's arguments, under the name the screen reads them by. */
typealias BugInsectsCameraArgs = BugInsectsCameraFragmentArgs
