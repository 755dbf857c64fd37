// Stand-in for ConstraintLayout's PriorityGoalRow under a new name: the solver's goal row.
package solver;

public class GoalRow {
}
