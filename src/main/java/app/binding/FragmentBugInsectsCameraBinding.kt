package app.binding

/** The bug camera screen's binding, under the name its camera starter casts it to. */
typealias FragmentBugInsectsCameraBinding = databinding.BugInsectsCameraBinding
