// Stand-in for AppCompat's ActionMode.Callback under a new name; it is the real interface.
package actionmode

typealias ActionModeCallback = androidx.appcompat.view.ActionMode.Callback
