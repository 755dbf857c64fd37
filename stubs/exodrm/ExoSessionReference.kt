// Stand-in for ExoPlayer's DRM session reference under a new name: a reference that its owner
// keeps until it is released.
// The same class as mediadrm.SessionReference, under this name.
package exodrm

typealias ExoSessionReference = mediadrm.SessionReference
