package nativeads

/** The list screens' name for the builder of an ad-interleaved grid. */
typealias AdConfig = adgrid.AdGridBuilder
