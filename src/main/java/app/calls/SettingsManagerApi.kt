/*
 * A type with no members, under which SettingsManager is registered in Koin and handed on.
 */
package app.calls

interface SettingsManagerApi
