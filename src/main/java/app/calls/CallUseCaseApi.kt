/*
 * The call use case's type. It adds nothing to CallModule, whose repository it exposes.
 */
package app.calls

interface CallUseCaseApi : CallModule
