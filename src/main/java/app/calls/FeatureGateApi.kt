/*
 * A type with no members, under which FeatureGate is registered in Koin and handed on.
 */
package app.calls

interface FeatureGateApi
