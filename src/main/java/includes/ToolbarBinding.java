package includes;

import android.view.View;

import app.dispatch2.DoneButtonContainer;

/** The included layout_toolbar, under the name some screens bind it by. */
public final class ToolbarBinding extends DoneButtonContainer {
    public ToolbarBinding(View root, View back, View title, View done) {
        super(root, back, title, done, null, 0);
    }

    public static ToolbarBinding bind(View view) {
        DoneButtonContainer toolbar = DoneButtonContainer.bind(view);
        return new ToolbarBinding(toolbar.root, toolbar.first, toolbar.second, toolbar.third);
    }
}
