// Stand-in for an Open Measurement friendly obstruction: a view over the ad that is not the ad.
package measurement;

import android.view.View;

public final class ViewObstruction {
    public final View view;
    public final int purpose;
    public final int kind;

    public ViewObstruction(View view, int purpose, int kind) {
        this.view = view;
        this.purpose = purpose;
        this.kind = kind;
    }
}
