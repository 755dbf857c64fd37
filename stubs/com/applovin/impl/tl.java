// Stand-in for an AppLovin SDK class under its R8 name (an ad service).
package com.applovin.impl;

public class tl {
}
