// Stand-in for a Chartboost SDK ad under an R8 name.
package s4;

public interface AdRequest2 extends Ad {
}
