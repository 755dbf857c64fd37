/*
 * A type with no members, under which AdsRepository, the session's ad state, is registered in Koin
 * and handed on.
 */
package app.calls

interface AdsRepositoryApi
