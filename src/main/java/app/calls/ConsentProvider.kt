/*
 * A type with no members, under which ConsentManager and its consent state are registered and
 * handed on.
 */
package app.calls

interface ConsentProvider
