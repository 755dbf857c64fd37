// Stand-in for a piece of the myTarget SDK under a new name.
package ads;

public class AdPayload {
}
