// Stand-in for the InMobi SDK's ad meta info (bid and creative id of a loaded ad).
package com.inmobi.ads;

public class AdMetaInfo {
}
