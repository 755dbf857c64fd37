// Stand-in for an internal interface of the myTarget SDK: told which AdChoices entry was picked.
package ad.parser;

import adchoices.AdChoicesOption;

public interface AdChoicesListener {
    void onActionClick(AdChoicesOption option);
}
