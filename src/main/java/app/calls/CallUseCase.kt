/*
 * Supplies the call model repository as dataSource, and through CallModule's default getter also
 * as dao.
 */
package app.calls

class CallUseCase(override val dataSource: CallRepository) : CallUseCaseApi
