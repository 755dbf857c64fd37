// Stand-in for an internal class of the myTarget SDK: a loaded native ad and its click task.
package ad.parser;

import navigation.AdTask;

public class NativeAd {
    public AdTask task;
}
