package helpers

/** The bug list's back action (kind 0: back home through the ad). */
typealias BugInsectListBackAction = app.ui.helpers.BugInsectListClickAction

/** The bald/beard screen's back action (kind 0: ask, clear or leave). */
typealias BaldFaceBackAction = app.ui.helpers.BaldFacePhotoSaver

/** The explode screen's arguments, under the package the screen imports them from. */
typealias TimerBombExplodeFragmentArgs = app.ui.helpers.TimerBombExplodeFragmentArgs
