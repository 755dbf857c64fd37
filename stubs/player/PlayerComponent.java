// Stand-in for a Media3 player component under a new name: the player it belongs to.
package player;

public class PlayerComponent {
    public listeners.PlayerInternal player;
}
