// Stand-in for the media player's audio attributes: the same stand-in as mediacommon.AudioAttrs.
package audioattrs

typealias AudioAttrs = mediacommon.AudioAttrs
