/*
 * Holds a text-entry layout's root, button, edit field and DoneButtonContainer bar in final fields
 * set once by the constructor. Callers read the fields directly, and getRoot returns the root to
 * display.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BindingBase;
import app.dispatch2.DoneButtonContainer;

public final class InputBinding implements BindingBase {
   public final ConstraintLayout root;
   public final Button button;
   public final EditText input;
   public final DoneButtonContainer doneContainer;

   public InputBinding(ConstraintLayout root, Button button, EditText input, DoneButtonContainer doneContainer) {
      this.root = root;
      this.button = button;
      this.input = input;
      this.doneContainer = doneContainer;
   }

   public final View getRoot() {
      return this.root;
   }
}
