// Stand-in for androidx.core's bundleOf under a new name; hands on to the real one.
// The same class as bundles.Bundles, under this name.
package bundles

typealias BundleBuilder = bundles.Bundles
