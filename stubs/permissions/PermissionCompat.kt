// Stand-in for androidx.core's ContextCompat.checkSelfPermission under a new name.
// The same class as i0.h_2, under this name.
package permissions

typealias PermissionCompat = i0.h_2
