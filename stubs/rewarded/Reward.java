// Stand-in for the myTarget SDK's Reward.
package rewarded;

public final class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
