// Stand-in for a piece of the myTarget SDK under a new name: a web view host and the controller it delegates to.
package ads;

public class AdWebViewHost {
    public Object delegate;
}
