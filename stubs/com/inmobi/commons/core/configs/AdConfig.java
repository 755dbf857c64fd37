// Stand-in for the InMobi SDK's ad config.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
