// Stand-in for AppCompat's ActionMode under a new name; it is the real class.
package menus

typealias ActionModeHandle = androidx.appcompat.view.ActionMode
