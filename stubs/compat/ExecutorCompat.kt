// Stand-in for ContextCompat.getMainExecutor under a new name; hands on to androidx.core.
// The same class as compat.ContextHelper, under this name.
package compat

typealias ExecutorCompat = compat.ContextHelper
