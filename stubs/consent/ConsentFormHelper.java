// Stand-in for a consent SDK's form helper (a service): what back does while its form shows.
package consent;

public interface ConsentFormHelper {
    void handleBack();
}
