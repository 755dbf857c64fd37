package layouts;

import android.view.View;

import app.dispatch2.DoneButtonContainer;

/** The included layout_toolbar, under the name some screens bind it by. */
public final class HeaderBinding extends DoneButtonContainer {
    public HeaderBinding(View root, View back, View title, View done) {
        super(root, back, title, done, null, 0);
    }

    public static HeaderBinding bind(View view) {
        DoneButtonContainer toolbar = DoneButtonContainer.bind(view);
        return new HeaderBinding(toolbar.root, toolbar.first, toolbar.second, toolbar.third);
    }
}
