// Stand-in for the payload a mediation adapter callback receives.
package mediation;

public class CallbackPayload {
}
