// Stand-in for an internal class of the myTarget SDK: a native ad's click target.
package navigation;

public class AdTask {
    public final Object url;

    public AdTask(Object url) {
        this.url = url;
    }
}
