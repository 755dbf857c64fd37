// Stand-in for a queued task of an ad SDK.
package tasks;

public interface Task {
}
