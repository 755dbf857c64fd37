// Stand-in for an ad SDK's download policy (under a new name).
package app.ads4;

public enum DownloadPolicy {
    DEFAULT
}
