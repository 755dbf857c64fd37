package app.dispatch2;

import android.view.View;
import android.widget.TextView;

import com.lanvetra.pranksounds.funnyjoke.R;

import base.BindingBase;
import views.ViewFinder;

/**
 * View holder shared by several layouts (R8 merged them), kind telling which: 0 is the screens'
 * toolbar (layout_toolbar: back button, title, done button), 10 the sticker sheet (tabs, grid).
 */
public class DoneButtonContainer implements BindingBase {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public DoneButtonContainer(View root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /** Binds an included layout_toolbar; fails with the id of the first view missing. */
    public static DoneButtonContainer bind(View view) {
        return new DoneButtonContainer(view, ViewFinder.require(R.id.back, view),
                ViewFinder.require(R.id.title, view), ViewFinder.require(R.id.btn_done, view), null, 0);
    }


    @Override
    public View getRoot() {
        return root;
    }

    // Toolbar: the back button, under the names the screens use for it.
    public View getBack() {
        return first;
    }

    public View getBackButton() {
        return first;
    }

    public View getBtnBack() {
        return first;
    }

    public View getDoneButton() {
        return first;
    }

    public View getActionButton() {
        return first;
    }

    // Toolbar: the whole bar, which the sound screen lays its image out under and hides in preview.
    public View getContainer() {
        return root;
    }

    public View getToolbar() {
        return root;
    }

    // Toolbar: the title.
    public TextView getTitle() {
        return (TextView) second;
    }

    public TextView getTitleText() {
        return (TextView) second;
    }

    public TextView getDoneTitle() {
        return (TextView) second;
    }

    public TextView getTvTitle() {
        return (TextView) second;
    }

    // Toolbar: the done button, shown once there is something to finish.
    public View getBtnDone() {
        return third;
    }

    // Sticker sheet: the category tabs and the sticker grid.
    public View getNavigationView() {
        return first;
    }

    public View getListView() {
        return second;
    }
}
