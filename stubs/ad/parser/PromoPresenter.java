// Stand-in for an internal class of the myTarget SDK: a promo interstitial's presenter.
package ad.parser;

import android.view.View;

public class PromoPresenter {
    public View closeButton;

    public void showCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }
}
