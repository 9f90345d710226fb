/*
 * Subclasses k so that a() hides the rb_layout view of the owner's activity and sets that
 * activity's rewardedAd to null; c() is left empty.
 */
package app.chapters;

import android.widget.RelativeLayout;

import e.e.b.a.a.k;

import in.privatix.up.ncertmaths12h.R;
import in.privatix.up.ncertmaths12h.pdfView;

public class BannerAdCallback extends k {
    public BannerAdCallback(pdfView.RewardedLoadListener owner){
        this.owner = owner;
    }
    public final pdfView.RewardedLoadListener owner;

    @Override
    public void a() {
        RelativeLayout adLayout = this.owner.activity.findViewById(R.id.rb_layout);
        adLayout.setVisibility(RelativeLayout.GONE);
        this.owner.activity.rewardedAd = null;
    }

    @Override
    public void c() {
    }
}
