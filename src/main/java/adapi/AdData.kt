package adapi

/** A loaded native ad of any network. */
interface AdData
