package app.calls

/** The consent state of this session. */
class ConsentStore
