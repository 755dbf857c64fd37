package app.calls

/** Access to the in-memory values. */
interface CacheSource
