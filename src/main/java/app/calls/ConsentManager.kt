/*
 * Holds the session's ConsentStore and is handed on as a ConsentProvider, which declares no
 * members.
 */
package app.calls

class ConsentManager(val store: ConsentStore) : ConsentProvider
