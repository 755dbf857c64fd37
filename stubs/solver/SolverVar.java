// Stand-in for ConstraintLayout's SolverVariable under a new name: its strengths in the goal row.
package solver;

public class SolverVar {
    /** The strength of the variable at each of the nine priority levels. */
    public final float[] strengths = new float[9];
}
