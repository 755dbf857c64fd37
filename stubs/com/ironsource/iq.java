// Stand-in for an internal class of the ironSource SDK (merged lambdas); the ad service is not run here.
package com.ironsource;

public class iq {
}
