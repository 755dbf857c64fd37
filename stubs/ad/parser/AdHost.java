// Stand-in for an internal interface of the myTarget SDK: what hosts a fullscreen ad.
package ad.parser;

public interface AdHost {
}
