// Stand-in for an R8-merged class of small holders (by kind): kind 19 is Glide's pool of unused
// cache key locks (items); others take a value, such as an earned reward, in accept.
package targetcore;

import java.util.ArrayDeque;

public class ValueHolder {
    public final int kind;
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    /** Takes a value; no one waits for one here. */
    public void accept(Object value) {
    }
}
