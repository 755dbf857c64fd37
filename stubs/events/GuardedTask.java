// Stand-in for a Facebook SDK task under a new name, run behind its crash shield.
package events;

public interface GuardedTask {
    void perform();
}
