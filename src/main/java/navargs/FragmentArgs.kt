package navargs

/** A screen's navigation arguments. */
typealias FragmentArgs = androidx.navigation.NavArgs
