// Stand-in for an internal class of the AppLovin SDK: a postback request.
package com.applovin.impl.sdk.network;

public class d_2 {
}
