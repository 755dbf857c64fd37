// Stand-in for WorkManager's Configuration: the settings its schedulers are built with (none are
// read here).
package androidx.work;

public final class Configuration {
}
