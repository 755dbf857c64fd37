// Stand-in for Google's User Messaging Platform (a consent service): debug settings (unused here).
package com.google.android.ump;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }
}
