// Stand-in for an ad SDK's event payload (an ad shown or loaded).
package adevents;

public class AdResult {
}
