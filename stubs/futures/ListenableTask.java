// Stand-in for a ListenableFuture under an R8 name (held without its value type).
package futures;

public interface ListenableTask extends ResultData<Object> {
}
