package app.chapters;

import android.content.Intent;

import e.e.b.a.a.k;

import in.privatix.up.ncertmaths12h.MainActivity;
import in.privatix.up.ncertmaths12h.pdfView;

/**
 * Ad callback that finishes the navigation skipped by ChapterAdapter.openChapter while an
 * interstitial is loaded.
 */
public class InterstitialAdCallback extends k {
    public final MainActivity.InterstitialLoadListener owner;

    public InterstitialAdCallback(MainActivity.InterstitialLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void b(e.e.b.a.a.a error) {
        MainActivity.interstitialAd = null;
        a();
    }

    @Override
    public void c() {
        MainActivity.interstitialAd = null;
    }

    @Override
    public void a() {
        // Requests a new ad only after c() or b() has cleared the current one, then opens pdfView
        // either way.
        if (MainActivity.interstitialAd == null) {
            this.owner.activity.loadInterstitialAd();
        }
        Intent pdfIntent = new Intent(this.owner.activity, pdfView.class);
        owner.activity.startActivity(pdfIntent);
    }
}
