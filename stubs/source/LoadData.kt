// Stand-in for ExoPlayer's MediaLoadData under a new name: the same stand-in as mediasource.LoadInfo.
package source

typealias LoadData = mediasource.LoadInfo
