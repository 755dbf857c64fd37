package actions

/** An action with no arguments whose result is ignored. */
typealias Action = () -> Any?
