package app.calls

/** The ad state of this session. */
class AdsStore
