// Stand-in for a helper of Google's Pangle mediation adapter (a service), passed to the adapter.
package adapters;

public class AdInfo {
}
