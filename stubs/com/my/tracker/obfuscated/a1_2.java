// Stand-in for an internal class of the MyTracker SDK (merged lambdas); attribution records nothing here.
package com.my.tracker.obfuscated;

public class a1_2 {
}
