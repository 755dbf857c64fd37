package image

/** The app's Glide setup, installed at start; images load through Glide with its defaults. */
class GlideFactory
