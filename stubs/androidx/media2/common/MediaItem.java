// Stand-in for the media item that StringHelper.postMediaItem hands to the player.
package androidx.media2.common;

public class MediaItem {
}
