/*
 * Shows a splash screen, then a scrollable list of chapters, and handles actions from a
 * more-options panel. The static ChapterItem.splashShown flag makes only the first creation in a
 * process wait five seconds before setupChapterList hides the splash and fills the list; later
 * creations and resumes build the list at once. lastChapter is read from the activity's
 * preferences on create and resume and written back on destroy, so it persists across restarts.
 * onStart gets an update manager from a lazily built shared component, attaches
 * installStateUpdatedListener and queries update info, and onStop detaches the listener. An
 * interstitial ad is loaded into the static interstitialAd field, which InterstitialLoadListener
 * sets or clears.
 */
package in.privatix.up.ncertmaths12h;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import d.b.c.j;

import e.e.b.a.a.f_2;
import e.e.b.a.a.l;
import e.e.b.b.x.p;
import e.e.b.c.a.a.g_2;
import e.e.b.c.a.a.u;
import e.e.b.c.a.h.d_2;
import e.e.b.c.a.h.o;
import e.j.a.t;
import e.j.a.x;

import app.chapters.ChapterAdapter;
import app.chapters.ChapterItem;
import app.chapters.InstallClickListener;
import app.chapters.InterstitialAdCallback;
import app.chapters.UpdateInfoListener;

import java.util.ArrayList;

public class MainActivity extends j {
    /**
     * Kept in a field so the exact instance attached in onStart is the one later passed to e, both
     * in onStop and after the installed state.
     */
    public e.e.b.c.a.d.b installStateUpdatedListener = new e.e.b.c.a.d.b() {
        @Override
        public void a(Object update) {
            // The update arrives as Object and is cast, so anything other than an InstallState
            // would throw ClassCastException here.
            InstallState installState = (InstallState) update;

            // 11: downloaded
            if (installState.c() == 11) {
                // After the update is downloaded, show a notification
                // and request user confirmation to restart the app.
                showUpdateSnackbar();
            // 4: installed
            } else if (installState.c() == 4) {
                // appUpdateManager stays null until onStart has run, hence the check before the
                // listener detaches itself.
                if (appUpdateManager != null) {
                    appUpdateManager.e(installStateUpdatedListener);
                }
            } else {
                // Every other state code is only logged; no action is taken.
                Log.i("Oscillator", "InstallStateUpdatedListener: state: " + installState.c());
            }
        }
    };

    /**
     * Static, so the value is shared by all instances; -1 means no chapter has been stored under
     * "lastch".
     */
    public static int lastChapter;
    public ListView chapterList ;
    /**
     * Null until a load succeeds and again after a failed load; onResume starts a new load
     * whenever it finds this null.
     */
    public static e.e.b.a.a.a0.a interstitialAd;
    public RelativeLayout moreOptionsLayout,splashLayout;
    /**
     * 1 while moreOptionsLayout is visible, 0 otherwise; moreoptions sets it, and onBackPressed,
     * backopt and exit clear it.
     */
    public int moreOptionsState =0;
    public ImageView logoImage,landerBackground;

    public e.e.b.c.a.a.b appUpdateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        // The same key and default are used in onResume, and onDestroy writes the key back.
        lastChapter = sharedPref.getInt("lastch",-1);
        d.u.a.r( this);

        moreOptionsLayout = findViewById(R.id.mopt);
        chapterList = findViewById(R.id.list);
        logoImage = findViewById(R.id.logo);
        splashLayout = findViewById(R.id.splashScreen);
        final Window window = getWindow();
        // splashShown is a static field, so once the delayed task sets it to 1 it stays 1 for the
        // rest of the process and later creations skip the delay.
        if (ChapterItem.splashShown == 0) {
            if (getString(R.string.nightmode).equals("yes")) {
                int statusBar = e.e.b.b.a.A(this, R.attr.c_logoBG, Color.WHITE);
                int bottomNavigationBar = e.e.b.b.a.A(this, R.attr.c_royal_blue, Color.WHITE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Passing 0 clears any system UI visibility flags before the bar colours are set.
                window.getDecorView().setSystemUiVisibility(0);
                window.setStatusBarColor(statusBar);
                window.setNavigationBarColor(bottomNavigationBar);
            }
            // The ad load starts while the splash is showing, before the list appears.
            loadInterstitialAd();

            // A Handler made with no arguments uses the current (main) thread's looper, so after
            // 5000 ms the Runnable runs on the UI thread, where it can change views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChapterItem.splashShown = 1;
                    setupChapterList();
                }
            }, 5000);
        }
        else {
            // Later creations in the same process build the list immediately.
            setupChapterList();
        }


        if (getString(R.string.nightmode).equals("yes")) {
            logoImage = findViewById(R.id.logo);
            landerBackground = findViewById(R.id.lander_bg);
            // Clears whatever images the layout set before the new images are requested.
            logoImage.setImageResource(android.R.color.transparent);
            landerBackground.setImageResource(android.R.color.transparent);

            // Night mode pairs glogo with landerlogo_n; the else branch swaps in glogo_n and
            // landerlogo with identical sizing settings.
            x logoRequest = t.d().e(R.drawable.glogo);
            // resize to 409x250
            logoRequest.b.a(409, 250);
            logoRequest.a(logoImage, null);
            x landerRequest = t.d().e(R.drawable.landerlogo_n);
            // fit, center-cropped around the center
            landerRequest.c = true;
            landerRequest.b.e = true;
            landerRequest.b.f = Gravity.CENTER;
            landerRequest.a(landerBackground, null);
        }
        else {
            logoImage = findViewById(R.id.logo);
            landerBackground = findViewById(R.id.lander_bg);
            logoImage.setImageResource(android.R.color.transparent);
            landerBackground.setImageResource(android.R.color.transparent);

            x logoRequest = t.d().e(R.drawable.glogo_n);
            // resize to 409x250
            logoRequest.b.a(409, 250);
            logoRequest.a(logoImage, null);
            x landerRequest = t.d().e(R.drawable.landerlogo);
            // fit, center-cropped around the center
            landerRequest.c = true;
            landerRequest.b.e = true;
            landerRequest.b.f = Gravity.CENTER;
            landerRequest.a(landerBackground, null);


        }

    }

    public void joinTel(View view) {
        Intent i;
        try {
            PackageManager manager = getPackageManager();
            try {
                manager.getPackageInfo("org.telegram.messenger",0);
            } catch (PackageManager.NameNotFoundException e) {
                try {
                    manager.getPackageInfo("org.thunderdog.challegram",0);
                } catch (PackageManager.NameNotFoundException e2){
                    // Rethrowing sends the case where neither package is installed to the single
                    // outer catch.
                    throw new PackageManager.NameNotFoundException();
                }
            }
            i = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=examplechannel"));
        } catch (PackageManager.NameNotFoundException e) {
            i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/examplechannel"));
        }
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // If the panel is open, back only closes it and the activity stays; otherwise the activity
        // finishes.
        if (moreOptionsState==1) {
            moreOptionsLayout.setVisibility(View.GONE);
            moreOptionsState =0;
        }
        else if (moreOptionsState==1) {
            moreOptionsState =0;
            moreOptionsLayout.setVisibility(View.GONE);
        }
        else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stores lastChapter under "lastch"; apply writes it in the background rather than
        // blocking.
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("lastch", lastChapter);
        editor.apply();
        // Only requests a garbage collection; the runtime may ignore it.
        Runtime.getRuntime().gc();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        // While the splash is still pending, splashShown is 0 and this is skipped, because the
        // delayed Runnable builds the list; after that, each resume rereads lastChapter and
        // rebuilds the list with a new adapter.
        if (ChapterItem.splashShown != 0) {

            // Starts a new load only when no ad is currently held.
            if (interstitialAd == null)
                loadInterstitialAd();
            SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
            lastChapter = sharedPref.getInt("lastch",-1);
            setupChapterList();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        // the update component is created once and shared
        u updateComponent;
        // Locking on the class makes the static component get built at most once even if several
        // threads reach this; the application context is preferred, with the activity as fallback
        // when it is null.
        synchronized (e.e.b.b.a.class) {
            if (e.e.b.b.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                g_2 updateModule = new g_2(applicationContext == null ? this : applicationContext);
                e.e.b.b.a.I(updateModule, g_2.class);
                e.e.b.b.a.a_4 = new u(updateModule);
            }
            updateComponent = e.e.b.b.a.a_4;
        }
        // Each start attaches the listener, matched by the detach in onStop, so one start/stop
        // pair attaches and detaches it once.
        appUpdateManager = updateComponent.f.a();
        appUpdateManager.c(installStateUpdatedListener);
        o<e.e.b.c.a.a.a> appUpdateInfoTask = appUpdateManager.b();

        // The update info result is handed to an UpdateInfoListener that holds this activity.
        appUpdateInfoTask.b(d_2.a, new UpdateInfoListener(this));
        super.onStart();
    }

    /**
     * Builds a request from a default builder with no options set and delivers the outcome to
     * InterstitialLoadListener.
     */
    public void loadInterstitialAd() {
        f_2.a builder =new f_2.a();

        f_2 adRequest = new f_2(builder);

        e.e.b.a.a.a0.a.a(this, getString(R.string.i_ad_unit),
                adRequest, new InterstitialLoadListener());
    }

    /**
     * Writes the static interstitialAd: a failed load (a) clears it, and a successful load (b)
     * stores the ad and attaches an InterstitialAdCallback.
     */
    public class InterstitialLoadListener extends e.e.b.a.a.a0.b {
        public final MainActivity activity = MainActivity.this;

        @Override
        public void a(l loadAdError) {
            interstitialAd = null;
        }

        @Override
        public void b(Object ad) {
            interstitialAd = (e.e.b.a.a.a0.a) ad;
            // The listener itself is passed, which gives the callback its activity field.
            interstitialAd.b(new InterstitialAdCallback(this));
        }
    }

    /**
     * Builds and shows an indefinite snackbar with an Install action. The parent search starts at
     * the options panel and walks up through parents, stopping at the first CoordinatorLayout or
     * at the content FrameLayout; other FrameLayouts it passes are remembered, so if the root is
     * reached the last one seen is used. If none was found, IllegalArgumentException is thrown.
     */
    public final void showUpdateSnackbar() {

        // walk up to a CoordinatorLayout or the content FrameLayout
        View view = findViewById(R.id.mopt);
        ViewGroup parentGroup = null;
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
            if (view == null) {
                break;
            }
        }
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // When both attributes resolve to a resource (not -1), the mtrl snackbar layout is
        // inflated, otherwise the design one; the TypedArray must be recycled once read.
        TypedArray styleAttrs = context.obtainStyledAttributes(Snackbar.t);
        int buttonStyleResId = styleAttrs.getResourceId(0, -1);
        int textViewStyleResId = styleAttrs.getResourceId(1, -1);
        styleAttrs.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                buttonStyleResId != -1 && textViewStyleResId != -1
                        ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                parentGroup, false);
        Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("New app is ready!");
        // indefinite duration
        snackbar.e_4 = -2;

        // Taps on the action are routed through a wrapper that holds both the snackbar and an
        // InstallClickListener for this activity.
        InstallClickListener installClickListener = new InstallClickListener(MainActivity.this);
        TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("Install")) {
            snackbar.s = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install");
            actionView.setOnClickListener(new e.e.b.b.x.o(snackbar, installClickListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.s = false;
        }
        // Gives the action text the logoBG colour.
        int color =getResources().getColor(R.color.logoBG);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(color);

        // show through the snackbar manager
        p snackbarManager = p.b();
        // The duration read here, which reflects the -2 set above, is stored into the manager's
        // entries below.
        int duration = snackbar.i();
        p.b managerCallback = snackbar.n;
        // Under the lock, a callback matching c gets its entry's duration replaced, its pending
        // handler messages removed and g called; otherwise d is updated or replaced by a new
        // entry, and when c is null or a(c, 4) returns false, c is cleared and h is called.
        synchronized (snackbarManager.a) {
            if (snackbarManager.c(managerCallback)) {
                p.c_2 current = snackbarManager.c;
                current.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(current);
                snackbarManager.g(snackbarManager.c);
            } else {
                if (snackbarManager.d(managerCallback)) {
                    snackbarManager.d.b = duration;
                } else {
                    snackbarManager.d = new p.c_2(duration, managerCallback);
                }
                p.c_2 current = snackbarManager.c;
                if (current == null || !snackbarManager.a(current, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.h();
                }
            }
        }

    }



    /**
     * Hides the splash, gives both system bars the same colour and rebuilds the list with a new
     * adapter.
     */
    public void setupChapterList() {
        splashLayout.setVisibility(View.GONE);
        final Window window = getWindow();
        int statusBar = e.e.b.b.a.A(MainActivity.this, R.attr.c_statusbar, Color.WHITE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBar);
        window.setNavigationBarColor(statusBar);
        // Thirteen chapter titles, added in a fixed order.
        ArrayList<ChapterItem> chapters = new ArrayList<>();

        chapters.add(new ChapterItem("सम्बन्ध एवं फलन"));
        chapters.add(new ChapterItem("प्रतिलोम त्रिकोणमितीय फलन"));
        chapters.add(new ChapterItem("आव्यूह"));
        chapters.add(new ChapterItem("सारणिक"));
        chapters.add(new ChapterItem("सांतत्य तथा अवकलनीयता"));
        chapters.add(new ChapterItem("अवकलज के अनुप्रयोग"));
        chapters.add(new ChapterItem("समाकलन"));
        chapters.add(new ChapterItem("समाकलनों के अनुप्रयोग"));
        chapters.add(new ChapterItem("अवकल समीकरण"));
        chapters.add(new ChapterItem("सदिश बीजगणित"));
        chapters.add(new ChapterItem("त्रिविमीय ज्यामिति"));
        chapters.add(new ChapterItem("रैखिक प्रोग्रामन"));
        chapters.add(new ChapterItem("प्रायिकता"));
        // Saving the list state before setAdapter and restoring it afterwards keeps the scroll
        // position when the list is rebuilt on resume.
        Parcelable state = chapterList.onSaveInstanceState();
        ChapterAdapter adapter = new ChapterAdapter(MainActivity.this, chapters);
        chapterList.setAdapter(adapter);
        chapterList.onRestoreInstanceState(state);
        ListAdapter listAdapter = chapterList.getAdapter();
        if (listAdapter != null) {
            // size the list to its full content height
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View listItem = listAdapter.getView(i, null, chapterList);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = chapterList.getLayoutParams();
            int dividerHeight = chapterList.getDividerHeight();
            // n rows have n - 1 dividers between them.
            params.height = totalHeight + (dividerHeight * (listAdapter.getCount() - 1));
            chapterList.setLayoutParams(params);
        }

        final ScrollView scrollView = findViewById(R.id.scrollView);
        final RelativeLayout heading = findViewById(R.id.hhhhh);
        final RelativeLayout bigName = findViewById(R.id.big_name_container);
        TextView textView = findViewById(R.id.selectAChapter_txt);

        // From API 23, scrolling fades the heading in and the big name out.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int x, int y, int i2, int i3) {

                    // height is 40 dp in pixels, but per divides by a raw 40 pixels. At density 2,
                    // height is 80, so y = 120 gives per = 1, heading alpha 0.125 and name alpha
                    // 0; y = 80 gives heading 0 and name 1; the heading reaches 1 at y = 400.
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

                    double snappedY = y - height;
                    double per = (snappedY / 40);
                    float highlightBackOpacity = (float) (per / 8);
                    heading.setAlpha(highlightBackOpacity);
                    float nameOpacity = (float) (1 - per);
                    bigName.setAlpha(nameOpacity);
                }
            });
        } else {

            // Below API 23 there is no scroll listener, so the heading text gets fixed margins of
            // 20 dp left and 67 dp top, the big name is hidden and the heading is fully opaque.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 67 , getResources().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
            int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0, getResources().getDisplayMetrics());

            if (textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)textView.getLayoutParams();
                p.setMargins(left, top, right, bottom);
                textView.requestLayout();
            }
            bigName.setVisibility(View.GONE);
            heading.setAlpha(1);
        }
    }
    /**
     * Closes the panel only if it is open; otherwise does nothing.
     */
    public void backopt(View view) {
        if (moreOptionsState==1) {
            moreOptionsLayout.setVisibility(View.GONE);
            moreOptionsState =0;
        }
    }
    /**
     * Does the same as back: closes the panel if it is open, otherwise finishes.
     */
    public void exit(View view) {
        if (moreOptionsState==1) {
            moreOptionsState =0;
            moreOptionsLayout.setVisibility(View.GONE);
        }
        else
            finish();
    }
    /**
     * Opens the panel and records it, so back, backopt and exit close it first.
     */
    public void moreoptions(View view) {
        moreOptionsLayout.setVisibility(View.VISIBLE);
        moreOptionsState =1;
    }
    /**
     * Only a result for request code 11 that is not RESULT_OK is logged; nothing is retried.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode != RESULT_OK) {
            Log.e("Oscillator", "onActivityResult: app download failed");
        }
    }

    /**
     * Detaches the listener attached in onStart, so it receives no updates while the activity is
     * stopped.
     */
    @Override
    public void onStop() {
        if (appUpdateManager != null)
            appUpdateManager.e(installStateUpdatedListener);
        Runtime.getRuntime().gc();
        super.onStop();
    }

    /**
     * Opens the developer's store page; if no activity can handle the view intent, a toast is
     * shown instead of letting the exception escape.
     */
    public void otherapps(View view) {
        String url = "https://play.google.com/store/apps/dev?id=1234567890123456789";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            startActivity(i);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(this,"Can't find it in PlayStore",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds the store details URL from this app's package name and opens it in a new task and
     * document.
     */
    public void rate(View view) {
        String url = "";
        try {
            PackageManager pm = getPackageManager();
            pm.getPackageInfo("com.android.vending",0);
            url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        }
        catch (final Exception e) {
            url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(i);
    }
    /**
     * Shares plain text made of the share_text string followed directly by the package name, with
     * no separator added.
     */
    public void share(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_text)+getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
    /**
     * Opens a fixed store search URL in a new task and document.
     */
    public void spubgraviton(View view) {
        String url = "https://play.google.com/store/search?q=pub%3AExample%20Publisher&c=apps";
        try {
            PackageManager pm = getPackageManager();
            pm.getPackageInfo("com.android.vending",0);
        }
        catch (final Exception e) {
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(i);
    }

}
