// Stand-in for androidx.activity.result.ActivityResultCallback under its R8 name.
package result;

public interface ResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
}
