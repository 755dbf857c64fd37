// Stand-in for merged library runnables; kind 16 hands a result to its consumer.
package reply;

public class ResultDelivery implements Runnable {
    private final int kind;
    private final sinks.ResultSink sink;
    private final Object result;

    public ResultDelivery(int kind, sinks.ResultSink sink, Object result) {
        this.kind = kind;
        this.sink = sink;
        this.result = result;
    }

    @Override
    public void run() {
        if (sink != null) {
            sink.accept(result);
        }
    }
}
