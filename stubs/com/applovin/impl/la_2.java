// Stand-in for an internal class of the AppLovin SDK; the ad service is not run here.
package com.applovin.impl;

public class la_2 {
}
