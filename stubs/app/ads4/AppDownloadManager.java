// Stand-in for an ad SDK's asset download manager (under a new name); nothing is downloaded here.
package app.ads4;

public class AppDownloadManager {
}
