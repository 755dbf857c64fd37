package queue

import android.app.Activity

/** The activity that runs a queue of interstitial ads (see NativeAdManager's queue role). */
typealias QueueOwner = Activity
