package app.calls

/** The features the home screen offers. */
class FeatureFlags
