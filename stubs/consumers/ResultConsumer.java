// Stand-in for a library result consumer under a new name.
package consumers;

public interface ResultConsumer extends sinks.ResultSink {
}
