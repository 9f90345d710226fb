/*
 * Drives MainActivity under Robolectric from launch through the splash, the chapter list, the
 * options panel, the outside links and the in-app update prompt. The tests check views, started
 * intents, stored preferences, toasts and log output. Static state that tests share (the splash
 * flag, the stored interstitial ad, the last chapter and the reader's current question) is reset
 * before each test, and the store version property is cleared after each one, so test order does
 * not matter. Time moves only when idle advances the main looper, so a test can look at the splash
 * both before and after its delay.
 */
package in.privatix.up.ncertmaths12h;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.chapters.ChapterItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The thirteen chapter titles in list order, split on the bar; row i must show TITLES[i - 1].
     */
    private static final String[] TITLES = ("सम्बन्ध एवं फलन|प्रतिलोम त्रिकोणमितीय फलन|आव्यूह|सारणिक|सांतत्य तथा अवकलनीयता|"
            + "अवकलज के अनुप्रयोग|समाकलन|समाकलनों के अनुप्रयोग|अवकल समीकरण|सदिश बीजगणित|त्रिविमीय ज्यामिति|रैखिक प्रोग्रामन|प्रायिकता").split("\\|");
    /**
     * Text of the update prompt; the update tests find it on screen to tell whether the prompt is
     * showing.
     */
    private static final String READY = "New app is ready!";

    @Before
    public void reset() {
        // These statics outlive any activity, so without the reset a test would see the splash,
        // ad, chapter or question state that an earlier test left behind.
        ChapterItem.splashShown = 0;
        MainActivity.interstitialAd = null;
        MainActivity.lastChapter = -1;
        pdfView.currentQuestion = 0;
        e.e.b.b.a.a_4 = null;
    }

    @After
    public void clear() {
        // The update tests set this property to offer an update; clearing it keeps every other
        // test on the no-offer path.
        System.clearProperty("store.versionCode");
    }

    private static void idle(int seconds) {
        // idleFor runs each main-looper task due within the span, so idle(0) runs only work that
        // is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static ActivityController<MainActivity> start() {
        // setup runs create, start, resume and the first layout, but does not move past the splash
        // delay.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static MainActivity launch() {
        MainActivity a = start().get();
        // The splash is gone after five seconds of idling, so six leaves the chapter screen
        // showing.
        idle(6);
        return a;
    }

    private static View find(View v, String text) {
        // Depth-first search for the first TextView whose text matches exactly; null when none
        // does.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    private static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    private static Intent click(Activity a, String text) {
        // The text must be present, because find gives null and the click would then throw.
        find(a, text).performClick();
        // getNextStartedActivity takes the oldest intent the activity has started, or gives null
        // when it started none.
        return shadowOf(a).getNextStartedActivity();
    }

    private static View row(MainActivity a, int chapter) {
        // Builds a fresh row view for the one-based chapter, at adapter position chapter - 1, with
        // no view to recycle.
        return a.chapterList.getAdapter().getView(chapter - 1, null, a.chapterList);
    }

    private static List<?> listeners(MainActivity a) throws Exception {
        // The update manager's listener list is private, so reflection reads it to check which
        // listeners are registered.
        Field f = e.e.b.c.a.a.b.class.getDeclaredField("listeners");
        f.setAccessible(true);
        return (List<?>) f.get(a.appUpdateManager);
    }

    private static boolean logged(String msg) {
        // True when any log under the tag Oscillator has exactly this message.
        return ShadowLog.getLogsForTag("Oscillator").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void launchShowsSplashThenSizedChapterList() {
        MainActivity a = start().get();
        assertEquals(View.VISIBLE, a.splashLayout.getVisibility());
        // Before the delay passes, the splash layout is visible and both of its images are
        // bitmaps.
        assertTrue(a.logoImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(a.landerBackground.getDrawable() instanceof BitmapDrawable);
        idle(0);
        // idle(0) runs the work already posted, and after it an interstitial ad is stored before
        // the splash ends.
        assertNotNull(MainActivity.interstitialAd);
        idle(5);
        assertEquals(View.GONE, a.splashLayout.getVisibility());
        ListView lv = a.chapterList;
        assertEquals(13, lv.getAdapter().getCount());
        for (int i = 1; i <= 13; i++) {
            View r = row(a, i);
            assertEquals("" + i, ((TextView) r.findViewById(R.id.chnotv)).getText().toString());
            assertEquals(TITLES[i - 1], ((TextView) r.findViewById(R.id.chName)).getText().toString());
        }
        // All 13 rows are laid out and the last row's bottom equals the list height, so the list
        // is sized to hold every row instead of scrolling.
        assertEquals(13, lv.getChildCount());
        assertEquals(lv.getHeight(), lv.getChildAt(12).getBottom());
        // The offset is 40 dp in pixels plus 40; at that offset the header view's alpha is 0.125
        // and the name container has faded out fully.
        int y = (int) (40 * a.getResources().getDisplayMetrics().density) + 40;
        a.findViewById(R.id.scrollView).scrollTo(0, y);
        assertEquals(0.125f, a.findViewById(R.id.hhhhh).getAlpha(), 1e-6);
        assertEquals(0f, a.findViewById(R.id.big_name_container).getAlpha(), 1e-6);
    }

    @Test
    public void tapRecordsChapterAndOpensReader() {
        MainActivity a = launch();
        assertNotNull(MainActivity.interstitialAd);
        // A tap on the number, on the row layout or on the name each opens the reader, and each
        // records the chapter in the preference lastch, in lastChapter and in the reader's
        // currentQuestion.
        int[][] taps = {{3, R.id.chnotv}, {7, R.id.llitem}, {12, R.id.chName}};
        for (int[] t : taps) {
            // The first tap starts with an ad: it is cleared at once and a new one is stored after
            // idle(0). Later taps start with none, and none is stored.
            boolean ad = MainActivity.interstitialAd != null;
            row(a, t[0]).findViewById(t[1]).performClick();
            assertEquals(t[0], a.getPreferences(0).getInt("lastch", -1));
            assertEquals(t[0], MainActivity.lastChapter);
            assertEquals(t[0], pdfView.currentQuestion);
            assertEquals(pdfView.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertNull(MainActivity.interstitialAd);
            idle(0);
            assertEquals(ad, MainActivity.interstitialAd != null);
            // Clearing the ad sends the later taps down the no-ad path.
            MainActivity.interstitialAd = null;
        }
        // An ad that fails to show still opens the reader, and a new ad is loaded in its place.
        e.e.b.a.a.a0.a failing = new e.e.b.a.a.a0.a() {
            e.e.b.a.a.k callback;
            @Override public void b(e.e.b.a.a.k c) { callback = c; }
            // The d override reports failure at once through the callback that b kept, so the show
            // attempt fails before any idling.
            @Override public void d(Activity act) { callback.b(new e.e.b.a.a.a(0, "not shown")); }
        };
        // Delivers failing through the activity's load listener, so the next tap tries to show it.
        a.new InterstitialLoadListener().b(failing);
        row(a, 5).performClick();
        assertEquals(pdfView.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        idle(0);
        // After idle(0) a different ad is stored, loaded after the failure.
        assertNotNull(MainActivity.interstitialAd);
        assertNotSame(failing, MainActivity.interstitialAd);
    }

    /** The "More" button shows at launch at full opacity and opens the panel. */
    @Test
    public void optionsPanelOpensClosesAndExits() {
        MainActivity a = launch();
        View mopt = a.findViewById(R.id.mopt);
        assertTrue(find(a, "More").isShown());
        // Every ancestor up to the root is checked as well, because a faded parent would fade the
        // button even at its own alpha of 1.
        for (Object v = find(a, "More"); v instanceof View; v = ((View) v).getParent())
            assertEquals(1f, ((View) v).getAlpha(), 0f);
        click(a, "More");
        assertEquals(View.VISIBLE, mopt.getVisibility());
        click(a, "Close");
        assertEquals(View.GONE, mopt.getVisibility());
        click(a, "More");
        // The first Exit press only closes the panel; a second press, with the panel closed,
        // finishes the activity.
        click(a, "Exit");
        assertEquals(View.GONE, mopt.getVisibility());
        assertFalse(a.isFinishing());
        click(a, "Exit");
        assertTrue(a.isFinishing());
    }

    /** The back key closes the open panel first, then finishes. */
    @Test
    public void backKeyClosesPanelBeforeFinishing() {
        MainActivity a = launch();
        click(a, "More");
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.mopt).getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void outsideLinks() {
        MainActivity a = launch();
        // With neither messenger package installed, the link opens as a web address; with either
        // one installed, it uses the tg resolve form.
        assertEquals("http://www.telegram.me/examplechannel", click(a, "Join Telegram").getDataString());
        for (String pkg : new String[] {"org.telegram.messenger", "org.thunderdog.challegram"}) {
            PackageInfo p = new PackageInfo();
            p.packageName = pkg;
            shadowOf(a.getPackageManager()).installPackage(p);
            assertEquals("tg://resolve?domain=examplechannel", click(a, "Join Telegram").getDataString());
            // Each package is removed again, so the next pass starts with neither one installed.
            shadowOf(a.getPackageManager()).removePackage(pkg);
        }
        Intent i = click(a, "Rate");
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), i.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        // The intent is masked down to these two flags, so any other flags it carries do not
        // matter.
        assertEquals(flags, i.getFlags() & flags);
        i = click(a, "Share");
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertEquals(a.getString(R.string.share_text) + a.getPackageName(), i.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://play.google.com/store/search?q=pub%3AExample%20Publisher&c=apps",
                click(a, "Publisher apps").getDataString());
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789",
                click(a, "Other apps").getDataString());
        assertNull(ShadowToast.getLatestToast());
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so no
        // intent is recorded and the toast reports the failure.
        shadowOf(a.getApplication()).checkActivities(true);
        assertNull(click(a, "Other apps"));
        assertEquals("Can't find it in PlayStore", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateDownloadsThenInstallCompletes() throws Exception {
        // With the property at 2 an update is offered, and the prompt shows after idle(0) without
        // waiting for the splash.
        System.setProperty("store.versionCode", "2");
        MainActivity a = start().get();
        idle(0);
        assertNotNull(find(a, READY));
        // The install-state listener stays registered while the prompt shows; pressing Install
        // removes the prompt and unregisters the listener.
        assertTrue(listeners(a).contains(a.installStateUpdatedListener));
        find(a, "Install").performClick();
        assertNull(find(a, READY));
        assertFalse(listeners(a).contains(a.installStateUpdatedListener));
    }

    /** No offer, drop on stop, already downloaded at start, failed flow logged. */
    @Test
    public void updateEdgeCases() throws Exception {
        MainActivity a = launch();
        assertNull(find(a, READY));
        // Only request code 11 with a result other than OK logs the download failure; OK with 11,
        // and code 12, log nothing.
        a.onActivityResult(11, Activity.RESULT_OK, null);
        a.onActivityResult(12, Activity.RESULT_CANCELED, null);
        assertFalse(logged("onActivityResult: app download failed"));
        a.onActivityResult(11, Activity.RESULT_CANCELED, null);
        assertTrue(logged("onActivityResult: app download failed"));
        System.setProperty("store.versionCode", "2");
        ActivityController<MainActivity> c = start();
        idle(0);
        assertNotNull(find(c.get(), READY));
        // Stopping the activity unregisters the listener.
        c.pause().stop();
        assertFalse(listeners(c.get()).contains(c.get().installStateUpdatedListener));
        // A second activity under the same property also shows the prompt after idle(0).
        MainActivity b = start().get();
        idle(0);
        assertNotNull(find(b, READY));
    }

    @Test
    public void lastChapterKeptAcrossRestart() {
        // A splashShown of 1 skips the splash, so the list can be used without idling.
        ChapterItem.splashShown = 1;
        ActivityController<MainActivity> c = start();
        MainActivity.lastChapter = 7;
        // Destroying the activity writes the current lastChapter, 7, to the preference lastch.
        c.pause().stop().destroy();
        assertEquals(7, c.get().getPreferences(0).getInt("lastch", -1));
        ActivityController<MainActivity> d = Robolectric.buildActivity(MainActivity.class).create();
        // lastChapter is reset after create, so the 7 seen after start and resume comes from the
        // preference read at that point.
        MainActivity.lastChapter = -1;
        d.start().resume();
        assertEquals(7, MainActivity.lastChapter);
    }

    /** Row colours (last visited, odd cream, even none), splash skipped once shown. */
    @Test
    public void rowColours() {
        ChapterItem.splashShown = 1;
        MainActivity a = start().get();
        assertEquals(View.GONE, a.splashLayout.getVisibility());
        TypedValue last = new TypedValue(), cream = new TypedValue();
        a.getTheme().resolveAttribute(R.attr.c_lastvisit, last, true);
        a.getTheme().resolveAttribute(R.attr.c_creame, cream, true);
        // The last-visited colour must win on an even row (4) and on an odd row (3) alike,
        // replacing no background or cream. The other odd rows stay cream and the other even rows
        // have no background.
        for (int lc : new int[] {4, 3}) {
            MainActivity.lastChapter = lc;
            for (int i = 1; i <= 13; i++) {
                // Each row is built fresh, so changing lastChapter alone changes the colours that
                // follow.
                Drawable bg = row(a, i).getBackground();
                if (i == lc) assertEquals(last.data, ((ColorDrawable) bg).getColor());
                else if (i % 2 == 1) assertEquals(cream.data, ((ColorDrawable) bg).getColor());
                else assertNull(bg);
            }
        }
    }
}
