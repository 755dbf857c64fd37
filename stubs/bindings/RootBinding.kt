// Stand-in for AndroidX's ViewBinding under a new name; it is the real interface.
package bindings

typealias RootBinding = androidx.viewbinding.ViewBinding
