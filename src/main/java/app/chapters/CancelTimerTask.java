/*
 * Timer task whose every run posts a check to the given Handler; when ChapterItem.cancelRequested
 * is 1, the check resets it to 0 and cancels the given timer.
 */
package app.chapters;

import android.os.Handler;

import in.privatix.up.ncertmaths12h.pdfView;

import java.util.Timer;
import java.util.TimerTask;

public class CancelTimerTask extends TimerTask {
    public CancelTimerTask(pdfView.TimerStarter owner, Handler handler, Timer timer){
        this.handler = handler;
        this.timer = timer;
    }
    public final Handler handler;
    public final Timer timer;
    @Override
    public void run() {
        // Posting makes the check run on the Handler's thread, not on the Timer's own thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ChapterItem.cancelRequested == 1) {
                        ChapterItem.cancelRequested = 0;
                        timer.cancel();
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
