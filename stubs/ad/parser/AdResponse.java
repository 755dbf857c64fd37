// Stand-in for an internal class of the myTarget SDK: the result of a fullscreen/instream response.
package ad.parser;

public final class AdResponse extends AdResult {
    public AdBase ad;
    public AdBase adBase;

    @Override
    public int getSize() {
        return ad != null || adBase != null ? 1 : 0;
    }
}
