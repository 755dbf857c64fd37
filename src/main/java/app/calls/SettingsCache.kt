package app.calls

/** Values kept in memory for the life of the process. */
class SettingsCache
