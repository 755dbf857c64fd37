// Stand-in for an ExoPlayer/Media3 piece under a new name (a settings list row of the control panel).
package controls;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class OptionViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlPanel controlPanel;

    public OptionViewHolder(View itemView, PlayerControlPanel controlPanel) {
        super(itemView);
        this.controlPanel = controlPanel;
    }
}
