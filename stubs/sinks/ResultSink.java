// Stand-in for a library result consumer under a new name.
package sinks;

public interface ResultSink {
    void accept(Object result);
}
