package rating

/** The rate-app sheet, under the package the settings screen imports it from. */
typealias RateAppBottomSheetFragment = app.ui.rate.RateAppBottomSheetFragment
