/*
 * Holds the home screen's FeatureFlags and is handed on as a FeatureGateApi, which declares no
 * members.
 */
package app.calls

class FeatureGate(val flags: FeatureFlags) : FeatureGateApi
