// Stand-in for EmojiCompat's MetadataRepoLoaderCallback under a new name.
package loaders;

public abstract class ListConverter {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
