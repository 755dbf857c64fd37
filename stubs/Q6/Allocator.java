// Stand-in for ExoPlayer's DefaultAllocator under an R8 name: the player is not run here.
package Q6;

public class Allocator {
    public final int individualAllocationSize;

    public Allocator(int individualAllocationSize) {
        this.individualAllocationSize = individualAllocationSize;
    }
}
