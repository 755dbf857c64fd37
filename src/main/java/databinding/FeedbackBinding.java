package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.DoneButtonContainer;
import base.BindingBase;

/** Views of fragment_feedback: the message field, the send button and the toolbar. */
public final class FeedbackBinding implements BindingBase {
    public final ConstraintLayout root;
    public final Button confirm;
    public final EditText edtFeedBack;
    public final DoneButtonContainer status;

    public FeedbackBinding(ConstraintLayout root, Button confirm, EditText edtFeedBack, DoneButtonContainer status) {
        this.root = root;
        this.confirm = confirm;
        this.edtFeedBack = edtFeedBack;
        this.status = status;
    }

    /** The message field, under the name the text watcher reads it by. */
    public EditText getInput() {
        return edtFeedBack;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
