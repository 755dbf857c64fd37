// Stand-in for a piece of the myTarget SDK under a new name: told of an impression.
package ads;

public interface ImpressionListener {

}
