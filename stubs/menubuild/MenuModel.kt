// Stand-in for the menu an action mode prepares (a MenuBuilder, seen as android.view.Menu).
package menubuild

typealias MenuModel = android.view.Menu
