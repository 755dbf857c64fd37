// Stand-in for the Chartboost SDK's ad interface under an R8 name.
package s4;

public interface Ad {
}
