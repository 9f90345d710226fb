/*
 * Shows one chapter of a chapters PDF beside its matching solution PDF, each cut to a page range
 * taken from fixed tables by the static currentQuestion, and runs banner and rewarded ads around
 * them. onCreate fills the tables, builds both viewers at their last saved page, shows the
 * controls and may switch to night mode. Touches on either viewer flip controlsState between
 * showControls and hideControls. A five-second timer re-checks the banner, and the rewarded-ad
 * flow sets ChapterItem.cancelRequested to keep banners hidden for a while. Each viewer's page is
 * saved per chapter on pause, on destroy and before every night-mode rebuild, and getSavedPage
 * reads it back whenever a viewer is built.
 */
package in.privatix.up.ncertmaths12h;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

import d.b.c.j;

import app.chapters.BannerAdCallback;
import app.chapters.CancelTimerTask;
import app.chapters.ChapterItem;
import app.ints.IntSequence;

import e.e.b.a.a.f_2;
import e.e.b.a.a.l;
import e.e.b.a.a.o;
import e.e.b.a.e.a.aj;
import e.e.b.a.e.a.dj;
import e.e.b.a.e.a.fr2;
import e.e.b.a.e.a.i1;
import e.e.b.a.e.a.j1;
import e.e.b.a.e.a.ri;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class pdfView extends j {
    /**
     * Chapter number, counted from 1. Every page table below is read at index currentQuestion - 1,
     * so it must hold 1 to 13 before onCreate runs; the default 0 would index -1. It also forms
     * the preference keys used by savePageState and getSavedPage.
     */
    public static int currentQuestion = 0;
    public PDFView chaptersView, solutionView;
    public RelativeLayout answerLayout, adLayout;
    public TextView bannerText, updateButton;
    public e.e.b.a.a.f0.b rewardedAd;
    public LinearLayout answerBar;
    public ImageButton backButton, darkButton;
    /**
     * solutionLoaded becomes 1 once the solution viewer is built and gates its rebuild in
     * toggleNightMode. showControls sets controlsState to 0 and hideControls sets it to 1, so 0
     * means the controls are on screen. nightModeState is 0 for light and 1 for night. adState is
     * 1 after the banner listener's f has run, and 0 before that or after c.
     */
    public int solutionLoaded = 0, controlsState = 1, nightModeState = 0, adState = 0;

    /**
     * Drives the banner re-check every five seconds and is cancelled in onDestroy.
     */
    public Timer timer;

    /**
     * How long a watched rewarded ad keeps the banner away, in milliseconds.
     */
    public static final long AD_FREE_PERIOD = 30 * 60 * 1000L;

    /**
     * Chapter page ranges, one start and one end per chapter, filled in onCreate; entry i belongs
     * to chapter i + 1.
     */
    public ArrayList<Integer> chapterStartPages = new ArrayList<>();
    public ArrayList<Integer> chapterEndPages = new ArrayList<>();

    /**
     * Same layout for the solution document, which has its own page numbering.
     */
    public ArrayList<Integer> solutionStartPages = new ArrayList<>();
    public ArrayList<Integer> solutionEndPages = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Back closes the topmost overlay first: the answer layout, then the rewarded-ad panel.
        // The activity finishes only when neither is showing.
        RelativeLayout rewardedAdLayout = findViewById(R.id.rb_layout);
        if (answerLayout.getVisibility() == View.VISIBLE)
            this.answerLayout.setVisibility(View.INVISIBLE);
        else if (rewardedAdLayout.getVisibility() == View.VISIBLE)
            rewardedAdLayout.setVisibility(View.GONE);
        else
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        d.u.a.r(pdfView.this);

        adLayout = findViewById(R.id.adLay);
        darkButton = findViewById(R.id.dark_btn);
        bannerText = findViewById(R.id.rrrbbban);
        updateButton = findViewById(R.id.ckupdate_btn);

        // Banners load only while no reward period is running; during one, the banner and its
        // caption stay hidden.
        if (ChapterItem.cancelRequested == 0)
            loadBannerAd();
        else if (ChapterItem.cancelRequested == 1) {
            adLayout.setVisibility(View.GONE);
            bannerText.setVisibility(View.GONE);
        }

        // The Handler is created here on the main thread. Posting to it moves each timer tick off
        // the Timer's background thread and onto the UI thread, where views may be changed.
        Handler handler = new Handler();
        timer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A tick does nothing during a reward period. Otherwise a loaded banner
                        // (adState 1) is made visible, with its caption only while the controls
                        // are shown, and a banner that has not loaded is requested again. Any
                        // exception is swallowed so a failing tick does not escape onto the main
                        // thread.
                        try {
                            if (ChapterItem.cancelRequested == 0) {
                                if (adState == 1) {
                                    adLayout.setVisibility(View.VISIBLE);

                                    if (controlsState == 0 && adLayout.getVisibility() == View.VISIBLE) {
                                        bannerText.setVisibility(View.VISIBLE);
                                    }
                                } else if (adState == 0) {
                                    loadBannerAd();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        };

        // First tick after 5000 ms, then one every 5000 ms until timer.cancel runs in onDestroy.
        timer.schedule(task, 5000, 5000);

        // Thirteen chapters, each starting one page after the previous one ends. For example,
        // chapter 3 (index 2) spans pages 61 to 110.
        chapterStartPages.add(0);
        chapterEndPages.add(36);
        chapterStartPages.add(37);
        chapterEndPages.add(60);
        chapterStartPages.add(61);
        chapterEndPages.add(110);
        chapterStartPages.add(111);
        chapterEndPages.add(158);
        chapterStartPages.add(159);
        chapterEndPages.add(208);
        chapterStartPages.add(209);
        chapterEndPages.add(263);
        chapterStartPages.add(264);
        chapterEndPages.add(336);
        chapterStartPages.add(337);
        chapterEndPages.add(355);
        chapterStartPages.add(356);
        chapterEndPages.add(400);
        chapterStartPages.add(401);
        chapterEndPages.add(437);
        chapterStartPages.add(438);
        chapterEndPages.add(479);
        chapterStartPages.add(480);
        chapterEndPages.add(507);
        chapterStartPages.add(508);
        chapterEndPages.add(565);

        // In this table chapter 3 spans solution pages 53 to 104.
        solutionStartPages.add(0);
        solutionEndPages.add(34);
        solutionStartPages.add(35);
        solutionEndPages.add(52);
        solutionStartPages.add(53);
        solutionEndPages.add(104);
        solutionStartPages.add(105);
        solutionEndPages.add(173);
        solutionStartPages.add(174);
        solutionEndPages.add(267);
        solutionStartPages.add(268);
        solutionEndPages.add(361);
        solutionStartPages.add(362);
        solutionEndPages.add(489);
        solutionStartPages.add(490);
        solutionEndPages.add(512);
        solutionStartPages.add(513);
        solutionEndPages.add(576);
        solutionStartPages.add(577);
        solutionEndPages.add(610);
        solutionStartPages.add(611);
        solutionEndPages.add(642);
        solutionStartPages.add(643);
        solutionEndPages.add(674);
        solutionStartPages.add(675);
        solutionEndPages.add(738);

        /*
        * Use dark status bar icons
        **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        this.answerBar = findViewById(R.id.ansL);
        this.backButton = findViewById(R.id.back_btn);
        this.answerLayout = findViewById(R.id.anslayout);

        this.chaptersView = findViewById(R.id.pdfV);
        this.solutionView = findViewById(R.id.pdfVAns);

        /*
        * Create pages taking starting and ending page from array list and put this list to builder
        * */
        int[] chaptersPageList = IntSequence.range(chapterStartPages.get(currentQuestion - 1), chapterEndPages.get(currentQuestion - 1)).toIntArray();

        // Builds the chapters viewer on the page range for currentQuestion, starting from its
        // saved page or from 0.
        PDFView.b chaptersBuilder = this.chaptersView.m("chapters.pdf");

        // The handler hides the controls when controlsState is 0, shows them when it is 1, and
        // returns false. The same handler is repeated on every builder below.
        chaptersBuilder.d = new e.d.a.a.j.j() {
            @Override
            public boolean a(MotionEvent motionEvent) {
                if (controlsState == 0)
                    hideControls();
                else if (controlsState == 1)
                    showControls();
                return false;
            }
        };

        chaptersBuilder.c = true;
        // getSavedPage(0) reads the ch key for this chapter.
        chaptersBuilder.f = getSavedPage(0);
        chaptersBuilder.g = getString(R.string.ad_app_id2);
        chaptersBuilder.b = chaptersPageList;
        chaptersBuilder.h = new e.d.a.a.l.a(this);
        chaptersBuilder.a();

        /*
        * Do all the things for solution
        * */
        int[] solutionPageList = IntSequence.range(solutionStartPages.get(currentQuestion - 1), solutionEndPages.get(currentQuestion - 1)).toIntArray();

        // Same setup for the solution viewer, where getSavedPage(1) reads the ans key.
        PDFView.b solutionBuilder = this.solutionView.m("sol.pdf");

        solutionBuilder.d = new e.d.a.a.j.j() {
            @Override
            public boolean a(MotionEvent motionEvent) {
                if (controlsState == 0)
                    hideControls();
                else if (controlsState == 1)
                    showControls();
                return false;
            }
        };

        solutionBuilder.c = true;
        solutionBuilder.f = getSavedPage(1);
        solutionBuilder.g = getString(R.string.ad_app_id2);
        solutionBuilder.b = solutionPageList;
        solutionBuilder.h = new e.d.a.a.l.a(this);
        solutionBuilder.a();
        // Marks the solution viewer as built, so toggleNightMode rebuilds it too.
        solutionLoaded = 1;

        // Sets controlsState to 0, so the first touch on either viewer runs hideControls.
        showControls();

        // A nightmode string of yes starts the screen in night mode, through the same toggle the
        // button uses.
        if (getString(R.string.nightmode).equals("yes")) {
            toggleNightMode();
        }
    }

    /*
     * Hide and show action and bottombar
     * **/
    public void hideControls() {
        // Hides the top and bottom controls and the banner caption, and sets controlsState to 1 so
        // the next touch shows them. On API 23 and up the navigation bar is hidden. Only night
        // mode also paints both bars black and keeps the dark status-bar icon flag.
        int apiVersion = Build.VERSION.SDK_INT;
        answerBar.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        darkButton.setVisibility(View.GONE);
        bannerText.setVisibility(View.GONE);
        if (nightModeState == 0) {
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else if (nightModeState == 1) {
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(Color.BLACK);
                getWindow().setNavigationBarColor(Color.BLACK);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
        controlsState = 1;
    }

    public void showControls() {
        // Shows the controls and sets controlsState to 0. The caption appears only when the banner
        // itself is visible. On API 23 and up the light theme gives a black navigation bar with
        // dark status-bar icons, and night mode a white one without them; both keep the navigation
        // bar hidden.
        int apiVersion = Build.VERSION.SDK_INT;
        answerBar.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        darkButton.setVisibility(View.VISIBLE);

        if (adLayout.getVisibility() == View.VISIBLE) {
            bannerText.setVisibility(View.VISIBLE);
        }

        // Lets adLayout animate size changes of its children, not only their appearing and
        // disappearing.
        adLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        if (nightModeState == 0) {
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().setNavigationBarColor(Color.BLACK);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else if (nightModeState == 1) {
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().setNavigationBarColor(Color.WHITE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
        controlsState = 0;
    }

    /*
     * When night mode buttons is clicked
     * */
    public void darkMode(View view) {
        toggleNightMode();
    }

    public void toggleNightMode() {
        // Rebuilds the viewers in the other mode, then flips nightModeState. The night branch sets
        // k to true and the light branch sets it to false. The chapters viewer is always rebuilt;
        // the solution viewer is rebuilt only once solutionLoaded is 1.
        int apiVersion = Build.VERSION.SDK_INT;
        if (nightModeState == 0) {
            int[] darkChaptersPageList = IntSequence.range(chapterStartPages.get(currentQuestion - 1), chapterEndPages.get(currentQuestion - 1)).toIntArray();

            // Saving first lets getSavedPage give the rebuilt viewer the page it was showing, so
            // the switch does not jump back to an older saved page.
            savePageState();

            PDFView.b darkChaptersBuilder = chaptersView.m("chapters.pdf");

            darkChaptersBuilder.d = new e.d.a.a.j.j() {
                @Override
                public boolean a(MotionEvent motionEvent) {
                    if (controlsState == 0)
                        hideControls();
                    else if (controlsState == 1)
                        showControls();
                    return false;
                }
            };

            darkChaptersBuilder.c = true;
            darkChaptersBuilder.f = getSavedPage(0);
            darkChaptersBuilder.g = getString(R.string.ad_app_id2);
            darkChaptersBuilder.b = darkChaptersPageList;
            darkChaptersBuilder.k = true;
            darkChaptersBuilder.h = new e.d.a.a.l.a(pdfView.this);
            darkChaptersBuilder.a();

            // Night bars: black status bar, white navigation bar, no dark-icon flag, navigation
            // hidden.
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().setNavigationBarColor(Color.WHITE);
                getWindow().setStatusBarColor(Color.BLACK);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

            if (solutionLoaded == 1) {
                int[] darkSolutionPageList = IntSequence.range(solutionStartPages.get(currentQuestion - 1), solutionEndPages.get(currentQuestion - 1)).toIntArray();
                // Saved again just before the solution rebuild, so getSavedPage(1) reads the
                // solution page being shown.
                savePageState();

                PDFView.b solutionBuilder = solutionView.m("sol.pdf");

                solutionBuilder.d = new e.d.a.a.j.j() {
                    @Override
                    public boolean a(MotionEvent motionEvent) {
                        if (controlsState == 0)
                            hideControls();
                        else if (controlsState == 1)
                            showControls();
                        return false;
                    }
                };

                solutionBuilder.c = true;
                solutionBuilder.f = getSavedPage(1);
                solutionBuilder.k = true;
                solutionBuilder.g = getString(R.string.ad_app_id2);
                solutionBuilder.b = darkSolutionPageList;
                solutionBuilder.h = new e.d.a.a.l.a(pdfView.this);
                solutionBuilder.a();
            }

            // Set only after both rebuilds; from here on, showControls and hideControls pick the
            // night colours.
            nightModeState = 1;

        } else if (nightModeState == 1) {
            int[] lightChaptersPageList = IntSequence.range(chapterStartPages.get(currentQuestion - 1), chapterEndPages.get(currentQuestion - 1)).toIntArray();

            savePageState();

            PDFView.b lightChaptersBuilder = chaptersView.m("chapters.pdf");

            lightChaptersBuilder.d = new e.d.a.a.j.j() {
                @Override
                public boolean a(MotionEvent motionEvent) {
                    if (controlsState == 0)
                        hideControls();
                    else if (controlsState == 1)
                        showControls();
                    return false;
                }
            };

            lightChaptersBuilder.c = true;
            lightChaptersBuilder.f = getSavedPage(0);
            lightChaptersBuilder.g = getString(R.string.ad_app_id2);
            lightChaptersBuilder.k = false;
            lightChaptersBuilder.b = lightChaptersPageList;
            lightChaptersBuilder.h = new e.d.a.a.l.a(pdfView.this);
            lightChaptersBuilder.a();

            // Light bars: white status and navigation bars with dark status-bar icons.
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().setNavigationBarColor(Color.WHITE);
                getWindow().setStatusBarColor(Color.WHITE);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
            }

            if (solutionLoaded == 1) {
                int[] lightSolutionPageList = IntSequence.range(solutionStartPages.get(currentQuestion - 1), solutionEndPages.get(currentQuestion - 1)).toIntArray();
                savePageState();

                PDFView.b solutionBuilder = solutionView.m("sol.pdf");

                solutionBuilder.d = new e.d.a.a.j.j() {
                    @Override
                    public boolean a(MotionEvent motionEvent) {
                        if (controlsState == 0)
                            hideControls();
                        else if (controlsState == 1)
                            showControls();
                        return false;
                    }
                };

                solutionBuilder.c = true;
                solutionBuilder.f = getSavedPage(1);
                solutionBuilder.k = false;
                solutionBuilder.g = getString(R.string.ad_app_id2);
                solutionBuilder.b = lightSolutionPageList;
                solutionBuilder.h = new e.d.a.a.l.a(pdfView.this);
                solutionBuilder.a();
            }

            nightModeState = 0;

        }
    }

    /*
     * Answer screen control
     * */
    public void openAns(View view) {
        // Shows the answer layout. backAns and the back key hide it with INVISIBLE, and
        // onBackPressed tests it against VISIBLE.
        this.answerLayout.setVisibility(View.VISIBLE);

        if (solutionLoaded == 1)
            this.answerLayout.setVisibility(View.VISIBLE);
    }

    public void backAns(View view) {
        this.answerLayout.setVisibility(View.INVISIBLE);
    }

    /*
     * When back button in pdfView is clicked
     * */
    public void backque(View view) {
        this.finish();
    }

    /*
     * Remove banner, these are rewarded ad
     * */
    public void removebanner(View view) {
        // Starts loading a rewarded ad and opens its panel at once, so the panel's status text can
        // report the load as RewardedLoadListener's callbacks arrive.
        loadRewardedAd();

        RelativeLayout rewardedAdLayout = findViewById(R.id.rb_layout);
        rewardedAdLayout.setVisibility(View.VISIBLE);
    }

    public void cancelrmvbanner(View view) {
        // Same effect as pressing back while the panel is open.
        RelativeLayout rewardedAdLayout = findViewById(R.id.rb_layout);
        rewardedAdLayout.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public void showad(View view) {
        // The ad can be shown only after RewardedLoadListener.b has stored it; until then the
        // panel says it is still loading. A new TimerStarter is passed in with it.
        if (rewardedAd != null)
            rewardedAd.b(pdfView.this, new TimerStarter());
        else {
            TextView tv = findViewById(R.id.rb_ad_status);
            tv.setText("Your ad loading, please wait..");
        }
    }

    /**
     * Reward listener handed to the rewarded ad: the reward hides the banner for AD_FREE_PERIOD,
     * after which CancelTimerTask clears cancelRequested and the banner timer brings it back.
     */
    public class TimerStarter implements o {
        @Override
        public void a() {
            // cancelRequested 1 stops the onCreate check and every five-second tick from showing
            // banners, and the current banner is hidden at once. A new Timer is handed to
            // CancelTimerTask so the task can end it. AD_FREE_PERIOD is 30 × 60 × 1000 = 1,800,000
            // ms.
            ChapterItem.cancelRequested = 1;
            adLayout.setVisibility(View.GONE);
            bannerText.setVisibility(View.GONE);
            Timer cancelTimer = new Timer();
            cancelTimer.schedule(new CancelTimerTask(this, new Handler(), cancelTimer), AD_FREE_PERIOD);
        }
    }

    public void retryloadingad(View view) {
        // Loads again after the failure that RewardedLoadListener.a reports.
        loadRewardedAd();
        TextView tv = findViewById(R.id.rb_ad_status);
        tv.setText("retrying, loading ad");
    }

    public void loadRewardedAd() {
        d.u.a.r(this);

        i1 requestBuilder = new i1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j1 adRequest = new j1(requestBuilder);

        // The ad unit comes from the r_ad_unit string resource, and results arrive through
        // RewardedLoadListener.
        String rewardedAdUnit = getString(R.string.r_ad_unit);

        e.e.b.a.a.f0.c_2 loadCallback = new RewardedLoadListener();

        // Load the rewarded ad, none of the arguments may be null
        e.e.b.a.a.x.a.e(this, "Context cannot be null.");
        e.e.b.a.a.x.a.e(rewardedAdUnit, "AdUnitId cannot be null.");
        e.e.b.a.a.x.a.e(loadCallback, "LoadCallback cannot be null.");
        aj rewardedAdLoader = new aj(this, rewardedAdUnit);
        // The load is sent only when rewardedAdLoader holds a service object; without one, this
        // method requests nothing and the panel keeps its last text. A RemoteException is caught
        // and only handed, with a message, to a3.
        try {
            ri adService = rewardedAdLoader.a_4;
            if (adService != null) {
                adService.x0(fr2.a.a(rewardedAdLoader.b, adRequest), new dj(loadCallback, rewardedAdLoader));
            }
        } catch (RemoteException remoteException) {
            e.e.b.a.a.x.a.a3("#007 Could not call remote method.", remoteException);
        }
    }

    public class RewardedLoadListener extends e.e.b.a.a.f0.c_2 {
        public final pdfView activity = pdfView.this;

        @Override
        public void a(l loadAdError) {
            // On failure, the status text changes and the update and retry buttons appear, so the
            // user can retry or update.
            TextView tv = findViewById(R.id.rb_ad_status);
            tv.setText("Failed to load video ad.");
            updateButton.setVisibility(View.VISIBLE);

            TextView tv2 = findViewById(R.id.retry_btn);
            tv2.setVisibility(View.VISIBLE);
        }

        @Override
        public void b(e.e.b.a.a.f0.b ad) {
            // Storing the ad in rewardedAd is what lets showad present it; a BannerAdCallback is
            // attached to it as well.
            pdfView.this.rewardedAd = ad;
            TextView tv = findViewById(R.id.rb_ad_status);
            tv.setText("Ad loaded, watch now.");
            pdfView.this.rewardedAd.a(new BannerAdCallback(this));
        }
    }

    public void chechupdate(View view) {
        String url;

        // The lookup for the store package decides only which branch runs. Both branches build the
        // same store details address from this app's package name.
        try {
            pdfView.this.getPackageManager().getPackageInfo("com.android.vending", 0);
            url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        } catch (Exception e) {
            url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // NEW_TASK and NEW_DOCUMENT open the store page as its own task instead of on top of this
        // activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(i);
    }

    public void loadBannerAd() {
        // Requests a banner into adView and records the outcome in adState, which the five-second
        // tick reads. c resets adState to 0, so the next tick requests again. f sets it to 1 and
        // shows the banner unless a reward period is running, with the caption only while the
        // controls are shown.
        AdView adView = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new f_2.a());
        adView.a(adRequest);
        adView.setAdListener(new e.e.b.a.a.c_2() {
            @Override
            public void c(l loadAdError) {
                adState = 0;
            }

            @Override
            public void f() {
                adState = 1;
                if (ChapterItem.cancelRequested == 0) {
                    adLayout.setVisibility(View.VISIBLE);

                    if (controlsState == 0) {
                        bannerText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /*
     * When user returns to pdf view
     * */
    @Override
    public void onResume() {
        // Returning to the screen always starts with the controls shown and controlsState at 0.
        showControls();
        super.onResume();
    }

    /*
     * Ones user left or pause this activity save page state
     * */
    @Override
    public void onPause() {
        // Runs every time the activity is left, so the last page survives even when onDestroy is
        // never reached.
        savePageState();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Saves again, then cancels the banner timer so no more ticks post to the views of a
        // finished activity.
        savePageState();
        timer.cancel();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /*
     * Save user page state
     * **/
    public void savePageState() {
        SharedPreferences sp = getPreferences(Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Keys are per chapter, "ch" or "ans" followed by the chapter number, for example "ch3"
        // and "ans3". They live in this activity's private preferences file. A document still
        // loading has no pages yet and keeps the page stored before.
        if (chaptersView.getPageCount() > 0)
            editor.putInt("ch" + currentQuestion, chaptersView.getCurrentPage());

        if (solutionView.getPageCount() > 0)
            editor.putInt("ans" + currentQuestion, solutionView.getCurrentPage());
        // apply writes in the background without blocking the caller.
        editor.apply();
    }

    /**
     * Type 0 reads the ch key and type 1 the ans key for currentQuestion. A key never written
     * returns the default -1, which maps to page 0, and any other type also gives 0. For example,
     * after leaving chapter 3 where getCurrentPage was 12, getSavedPage(0) returns 12 from ch3.
     */
    public int getSavedPage(int type) {
        SharedPreferences sp = getPreferences(Activity.MODE_PRIVATE);

        switch (type) {
            case 0: {
                int chapterPage = sp.getInt("ch" + currentQuestion, -1);
                if (chapterPage == -1)
                    return 0;
                else
                    return chapterPage;
            }

            case 1: {
                int solutionPage = sp.getInt("ans" + currentQuestion, -1);
                if (solutionPage == -1)
                    return 0;
                else
                    return solutionPage;
            }
        }

        return 0;
    }

}
