/*
 * Runs one of three deferred actions chosen by kind; target must be the type that branch casts to,
 * or run throws ClassCastException.
 */
package app.prank.feature

import app.calls.AnalyticsModule
import functions.Action

class DeferredTask(val target: Any, val kind: Int) : Action {
	override fun run() {
		when (kind) {
			0 -> { (target as CallModelViewModel).firstState.j(true) }
			1 -> { (target as CallModelViewModel).secondState.j(true) }
			else -> { (target as AnalyticsModule).tracker.logEvent("first_open_app", false) }
		}
	}
}
