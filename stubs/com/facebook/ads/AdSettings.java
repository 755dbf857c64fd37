// Stand-in for the Meta Audience Network SDK (a service): privacy settings, kept in memory only.
package com.facebook.ads;

public final class AdSettings {
    private static boolean mixedAudience;
    private static String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    public static void setMixedAudience(boolean isMixedAudience) {
        mixedAudience = isMixedAudience;
    }

    public static boolean isMixedAudience() {
        return mixedAudience;
    }

    public static void setDataProcessingOptions(String[] options, int country, int state) {
        dataProcessingOptions = options;
    }
}
