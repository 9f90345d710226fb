// Stand-in for the player task that reports a media item with two values to its player.
package d.s.c;

import android.util.Log;

import androidx.media2.common.MediaItem;

public class z implements Runnable {
    public final l player;
    public final MediaItem item;
    public final int what;
    public final int extra;

    public z(l player, MediaItem item, int what, int extra) {
        this.player = player;
        this.item = item;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void run() {
        Log.d("d.s.c.z", "player " + player + " item " + item + " info " + what + " " + extra);
    }
}
