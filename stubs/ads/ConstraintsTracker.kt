// Stand-in for WorkManager's WorkConstraintsTracker: the first commit's ad.parser.TaggedWrapper
// built from Trackers (type 15) is that tracker.
package ads

typealias ConstraintsTracker = ad.parser.TaggedWrapper
