// Stand-in for an internal class of the InMobi SDK: an asset of a native ad layout.
package com.inmobi.media;

public class W6_2 {
}
