// Stand-in for an SDK signal event under a new name.
package signals;

public class Event {
}
