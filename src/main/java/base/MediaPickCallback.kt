package base

/** The result handler of the image (0) and video (1) pickers of the new-call form. */
typealias MediaPickCallback = app.ui.helpers.ActivityResultListener
