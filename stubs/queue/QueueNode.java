// Stand-in for EventBus's PendingPost under a new name: one queued post, linked to the next.
package queue;

public class QueueNode {
    public Object event;
    public QueueNode next;
}
