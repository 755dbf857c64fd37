package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import includes.ToolbarBinding;

import base.BindingBase;

/** Views of fragment_bug_insects_camera: the camera preview with the chosen bug over it. */
public final class BugInsectsCameraBinding implements BindingBase {
    public final ConstraintLayout root;
    public final ImageView ivBugInsect;
    public final PreviewView previewView;
    public final ToolbarBinding toolbar;

    public BugInsectsCameraBinding(ConstraintLayout root, ImageView ivBugInsect, PreviewView previewView,
            ToolbarBinding toolbar) {
        this.root = root;
        this.ivBugInsect = ivBugInsect;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    /** The camera preview, under the name the camera starter reads it by. */
    public PreviewView getPreview() {
        return previewView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
