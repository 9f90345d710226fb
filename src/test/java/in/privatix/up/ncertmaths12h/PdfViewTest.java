/*
 * Robolectric tests of the pdfView reader activity cover chapter documents, saved pages, bar
 * toggling, night mode, back handling and ads. reset clears the static chapter and banner-removal
 * flags and captures the connectivity manager, the default active network and the page store. open
 * sets the chapter, builds and sets up an activity, and records it so stopTimers can cancel every
 * activity's timer after each test. Helpers switch the network, run main-looper tasks, click views
 * by text, send taps and move the stub PDFView to a page. Tests that wait on posted loads or ad
 * answers call idle before asserting.
 */
package in.privatix.up.ncertmaths12h;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.chapters.CancelTimerTask;
import app.chapters.ChapterItem;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class PdfViewTest {
    /**
     * Every activity opened through open is kept here, so stopTimers can cancel its timer and none
     * keeps firing into later tests.
     */
    private final List<pdfView> started = new ArrayList<>();
    private ConnectivityManager cm;
    private NetworkInfo online;
    private SharedPreferences prefs;

    @Before
    public void reset() {
        // Static flags survive from one test to the next, so both are reset; a 1 left in
        // cancelRequested would open later activities with banners removed.
        ChapterItem.cancelRequested = 0;
        pdfView.currentQuestion = 1;
        Context app = RuntimeEnvironment.getApplication();
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that network(true) can restore the default network after network(false) has
        // cleared it.
        online = cm.getActiveNetworkInfo();
        // The activity saves pages to this store under keys ch<N> for the chapter and ans<N> for
        // the solutions, as the tests read them.
        prefs = app.getSharedPreferences("pdfView", Context.MODE_PRIVATE);
    }

    @After
    public void stopTimers() {
        for (pdfView a : started) a.timer.cancel();
    }

    private ActivityController<pdfView> open(int chapter) {
        // The activity takes its chapter from this static, so it is set before setup() creates the
        // activity.
        pdfView.currentQuestion = chapter;
        ActivityController<pdfView> c = Robolectric.buildActivity(pdfView.class).setup();
        started.add(c.get());
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void network(boolean on) {
        shadowOf(cm).setActiveNetworkInfo(on ? online : null);
    }

    private static void click(pdfView a, String text) {
        ArrayList<View> out = new ArrayList<>();
        // The first view whose text matches is used; if none matches, get(0) throws and the test
        // fails.
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        out.get(0).performClick();
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later, both at (5, 5); the stub PDFView calls its tap
        // listener only on the up.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private static void scroll(PDFView v, int page) {
        // Sets the vertical offset to minus that many view heights and lets p() derive the page:
        // for page 4 and height h, -(-4h)/h gives 4, clamped to the last page; if the view has no
        // height, p() leaves the page unchanged.
        v.r(0, -page * v.getHeight(), false);
        v.p();
    }

    private static int vis(pdfView a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static String status(pdfView a) {
        return ((TextView) a.findViewById(R.id.rb_ad_status)).getText().toString();
    }

    private static void assertRange(PDFView v, String asset, int first, int last) {
        // Checks the length and both ends only, so a gap inside the range would pass; chapter 3's
        // range of 61 to 110 needs 50 pages.
        assertEquals(asset, v.asset);
        assertEquals(last - first + 1, v.pages.length);
        assertEquals(first, v.pages[0]);
        assertEquals(last, v.pages[v.pages.length - 1]);
    }

    /** Chapter N opens both documents at their ranges and saved pages; pages are saved on pause and destroy. */
    @Test
    public void readChapter() {
        ActivityController<pdfView> c = open(3);
        pdfView a = c.get();
        assertRange(a.chaptersView, "chapters.pdf", 61, 110);
        assertRange(a.solutionView, "sol.pdf", 53, 104);
        assertEquals(0, a.chaptersView.getCurrentPage());
        assertEquals(0, a.solutionView.getCurrentPage());
        // Pages are moved before pause so that the saved values differ from the default 0.
        scroll(a.chaptersView, 4);
        scroll(a.solutionView, 2);
        c.pause();
        assertEquals(4, prefs.getInt("ch3", -1));
        assertEquals(2, prefs.getInt("ans3", -1));
        // Clearing the store shows that destroy writes the pages again, not only pause.
        prefs.edit().clear().commit();
        c.stop().destroy();
        assertEquals(4, prefs.getInt("ch3", -1));
        assertEquals(2, prefs.getInt("ans3", -1));
        // A fresh activity for chapter 3 starts at the page that destroy saved.
        assertEquals(4, open(3).get().chaptersView.getCurrentPage());
    }

    /** A tap on the page hides the bars and the next tap shows them again. */
    @Test
    public void tapTogglesBars() {
        pdfView a = open(1).get();
        int[] bars = {R.id.ansL, R.id.back_btn, R.id.dark_btn, R.id.rrrbbban};
        View decor = a.getWindow().getDecorView();
        tap(a.chaptersView);
        for (int id : bars) assertEquals(View.GONE, vis(a, id));
        // Hidden bars also clear the light status bar flag, and showing them sets it again.
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        tap(a.chaptersView);
        for (int id : bars) assertEquals(View.VISIBLE, vis(a, id));
        assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The dark button reloads both documents in night mode at their current pages, and back. */
    @Test
    public void nightModeToggle() {
        pdfView a = open(4).get();
        scroll(a.chaptersView, 3);
        scroll(a.solutionView, 5);
        // The first click turns night mode on and the second turns it off; idle runs the reloads
        // that the stub PDFView posts to the main looper.
        for (boolean night : new boolean[]{true, false}) {
            a.findViewById(R.id.dark_btn).performClick();
            idle();
            assertEquals(night, a.chaptersView.nightMode);
            assertEquals(night, a.solutionView.nightMode);
            assertRange(a.chaptersView, "chapters.pdf", 111, 158);
            assertRange(a.solutionView, "sol.pdf", 105, 173);
            // The reload keeps the pages moved to before the switch, in both directions.
            assertEquals(3, a.chaptersView.getCurrentPage());
            assertEquals(5, a.solutionView.getCurrentPage());
        }
    }

    /** With the night resources (nightmode "yes") the reader opens in night mode. */
    @Test
    @Config(qualifiers = "night")
    public void opensInNightModeWithNightResources() {
        // These pages are stored before opening, so the night reload at start must keep them.
        prefs.edit().putInt("ch2", 4).putInt("ans2", 3).commit();
        pdfView a = open(2).get();
        assertTrue(a.chaptersView.nightMode);
        assertTrue(a.solutionView.nightMode);
        assertEquals(1, a.nightModeState);
        // The switch while both documents load keeps the stored pages.
        assertEquals(4, a.chaptersView.getCurrentPage());
        assertEquals(3, a.solutionView.getCurrentPage());
        assertEquals(4, prefs.getInt("ch2", -1));
    }

    /** Answers open and close; the back key closes answers, then the rewarded panel, then leaves. */
    @Test
    public void answersAndBackKey() {
        pdfView a = open(1).get();
        click(a, "Answers");
        assertEquals(View.VISIBLE, vis(a, R.id.anslayout));
        click(a, "Back");
        assertEquals(View.INVISIBLE, vis(a, R.id.anslayout));
        click(a, "Answers");
        // Opening the rewarded panel while the answers show sets up the order that the back key
        // unwinds: answers first, then the panel, then finish.
        a.findViewById(R.id.rrrbbban).performClick();
        a.onBackPressed();
        assertEquals(View.INVISIBLE, vis(a, R.id.anslayout));
        assertEquals(View.VISIBLE, vis(a, R.id.rb_layout));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertEquals(View.GONE, vis(a, R.id.rb_layout));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** The back button closes the reader. */
    @Test
    public void backButtonFinishes() {
        pdfView a = open(1).get();
        a.findViewById(R.id.back_btn).performClick();
        assertTrue(a.isFinishing());
    }

    /** The banner loads at start, fails offline, and is not loaded once banners are removed; destroy stops the timer. */
    @Test
    public void bannerAtStart() {
        ActivityController<pdfView> c = open(1);
        idle();
        // adState 1 marks a loaded banner; idle let the load answer first.
        assertEquals(1, c.get().adState);
        assertEquals(View.VISIBLE, vis(c.get(), R.id.adLay));
        c.pause().stop().destroy();
        // Timer.schedule throws IllegalStateException on a cancelled timer, which shows that
        // destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> c.get().timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 1));
        network(false);
        pdfView off = open(1).get();
        idle();
        // Offline, the banner load fails and adState stays 0.
        assertEquals(0, off.adState);
        network(true);
        // With banners removed, the activity is expected to skip the banner and hide both its
        // container and the rewarded button.
        ChapterItem.cancelRequested = 1;
        pdfView removed = open(1).get();
        idle();
        assertEquals(0, removed.adState);
        assertEquals(View.GONE, vis(removed, R.id.adLay));
        assertEquals(View.GONE, vis(removed, R.id.rrrbbban));
    }

    /** The 5-second timer shows a loaded banner with its caption, and retries a failed one. */
    @Test
    public void bannerTimer() throws InterruptedException {
        network(false);
        pdfView failed = open(1).get();
        idle();
        network(true);
        pdfView loaded = open(2).get();
        idle();
        assertEquals(1, loaded.adState);
        // Hiding both views first makes the visibility checks show that the timer brought them
        // back.
        loaded.adLayout.setVisibility(View.GONE);
        loaded.bannerText.setVisibility(View.GONE);
        // The timer runs on its own thread with real time, so the test sleeps past one 5-second
        // period; idle then runs what the timer posted to the main looper.
        Thread.sleep(5500);
        idle();
        // The activity opened offline is expected to have had its banner retried by the timer once
        // the network was back.
        assertEquals(1, failed.adState);
        assertEquals(View.VISIBLE, vis(loaded, R.id.adLay));
        assertEquals(View.VISIBLE, vis(loaded, R.id.rrrbbban));
    }

    /** Watching the rewarded ad removes the banner and closes the panel; CancelTimerTask brings banners back. */
    @Test
    public void rewardedAdRemovesBanner() {
        pdfView a = open(1).get();
        idle();
        a.findViewById(R.id.rrrbbban).performClick();
        assertEquals(View.VISIBLE, vis(a, R.id.rb_layout));
        // The first Watch ad click starts loading; the second, after idle, shows the loaded ad.
        click(a, "Watch ad");
        assertEquals("Your ad loading, please wait..", status(a));
        idle();
        assertEquals("Ad loaded, watch now.", status(a));
        click(a, "Watch ad");
        // Showing the rewarded ad sets the removal flag, hides the banner, the button and the
        // panel, and drops the ad reference.
        assertEquals(1, ChapterItem.cancelRequested);
        assertEquals(View.GONE, vis(a, R.id.adLay));
        assertEquals(View.GONE, vis(a, R.id.rrrbbban));
        assertEquals(View.GONE, vis(a, R.id.rb_layout));
        assertNull(a.rewardedAd);
        Timer t = new Timer();
        // After the task runs and idle drains the main looper, the flag is back at 0 and the timer
        // given to the task is cancelled.
        CancelTimerTask task = new CancelTimerTask(null, new Handler(Looper.getMainLooper()), t);
        task.run();
        idle();
        assertEquals(0, ChapterItem.cancelRequested);
        assertThrows(IllegalStateException.class, () -> t.schedule(task, 1));
        // A second run against the cancelled timer neither throws nor changes the flag.
        task.run();
        idle();
        assertEquals(0, ChapterItem.cancelRequested);
    }

    /** An offline load fails with retry and update buttons; retry loads again; cancel closes the panel. */
    @Test
    public void rewardedAdFailureRetryCancel() {
        network(false);
        pdfView a = open(1).get();
        a.findViewById(R.id.rrrbbban).performClick();
        idle();
        assertEquals("Failed to load video ad.", status(a));
        assertEquals(View.VISIBLE, vis(a, R.id.retry_btn));
        assertEquals(View.VISIBLE, vis(a, R.id.ckupdate_btn));
        network(true);
        a.findViewById(R.id.retry_btn).performClick();
        // Retry shows its own status before idle lets the load answer.
        assertEquals("retrying, loading ad", status(a));
        idle();
        assertEquals("Ad loaded, watch now.", status(a));
        click(a, "Cancel");
        assertEquals(View.GONE, vis(a, R.id.rb_layout));
    }

    /** The update button opens this package's store page in a new document. */
    @Test
    public void checkUpdateOpensStore() {
        pdfView a = open(1).get();
        a.findViewById(R.id.ckupdate_btn).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The store link is the details page for this package name.
        assertEquals("https://play.google.com/store/apps/details?id=in.privatix.up.ncertmaths12h", i.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        // Only the two flags are masked out, so other flags on the intent don't fail the check.
        assertEquals(flags, i.getFlags() & flags);
    }

    /** Chapter and solution page ranges of the first, a middle and the last chapter. */
    @Test
    public void pageRanges() {
        // Each row holds the chapter, the first and last chapter page, and the first and last
        // solution page; chapter 7 spans 73 chapter pages (264 to 336) and 128 solution pages (362
        // to 489).
        int[][] r = {{1, 0, 36, 0, 34}, {7, 264, 336, 362, 489}, {13, 508, 565, 675, 738}};
        for (int[] x : r) {
            pdfView a = open(x[0]).get();
            assertRange(a.chaptersView, "chapters.pdf", x[1], x[2]);
            assertRange(a.solutionView, "sol.pdf", x[3], x[4]);
        }
    }

    /** Saved pages are kept per chapter and per type. */
    @Test
    public void savedPagesPerChapterAndType() {
        // Chapter 5's entries check that pausing chapter 2 leaves other chapters alone; ans2 is
        // absent, so chapter 2's solutions open at 0.
        prefs.edit().putInt("ch2", 4).putInt("ans5", 9).putInt("ch5", 8).commit();
        ActivityController<pdfView> c = open(2);
        assertEquals(4, c.get().chaptersView.getCurrentPage());
        assertEquals(0, c.get().solutionView.getCurrentPage());
        scroll(c.get().solutionView, 6);
        c.pause();
        assertEquals(4, prefs.getInt("ch2", -1));
        assertEquals(6, prefs.getInt("ans2", -1));
        assertEquals(8, prefs.getInt("ch5", -1));
        assertEquals(9, prefs.getInt("ans5", -1));
        // Chapter 5 restores each of its own two saved pages.
        pdfView five = open(5).get();
        assertEquals(8, five.chaptersView.getCurrentPage());
        assertEquals(9, five.solutionView.getCurrentPage());
    }
}
