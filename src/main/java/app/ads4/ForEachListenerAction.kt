/*
 * Callback run for each MeasurementListener, passing on the source's id and name. Kind 0 signals a
 * start, and any other kind reports progress 0 with null.
 */
package app.ads4

class ForEachListenerAction(
    val source: DisplayData,
    val kind: Int
) : Function1<MeasurementListener, Unit> {
    override fun invoke(listener: MeasurementListener) {
        when (kind) {
            0 -> listener.onStarted(source.id(), source.name())
            else -> listener.onProgress(source.id(), source.name(), 0L, null)
        }
    }
}
