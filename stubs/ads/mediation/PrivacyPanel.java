// Stand-in for an ad SDK's privacy panel: the handler that opens its privacy page.
package ads.mediation;

public class PrivacyPanel {
    public final PrivacyHandler privacyHandler;

    public PrivacyPanel(PrivacyHandler privacyHandler) {
        this.privacyHandler = privacyHandler;
    }

    public interface PrivacyHandler {
        void showPrivacyActivity();
    }
}
