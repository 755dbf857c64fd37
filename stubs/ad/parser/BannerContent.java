// Stand-in for an internal class of the myTarget SDK: the content of a standard banner.
package ad.parser;

import app.tasks.AdChoicesData;

public class BannerContent {
    public AdChoicesData adChoices;
    public String placement;
}
