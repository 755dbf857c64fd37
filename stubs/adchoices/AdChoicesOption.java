// Stand-in for an internal class of the myTarget SDK: one entry of the AdChoices menu.
package adchoices;

public final class AdChoicesOption {
    public final String name;
    public final String url;

    public AdChoicesOption(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
