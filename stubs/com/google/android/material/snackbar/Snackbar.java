// Stand-in for the Material snackbar that MainActivity.showUpdateSnackbar builds and queues with
// the snackbar manager e.e.b.b.x.p: shown, its layout is added to the parent; dismissed, removed.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import e.e.b.b.x.p;

public class Snackbar {
    /**
     * The style attributes whose presence picks the Material layout over the design one.
     */
    public static final int[] t = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    /**
     * The snackbar's own layout; its child 0 is the content layout.
     */
    public final FrameLayout c;
    public int e_4;
    public boolean s;

    /**
     * How the snackbar manager shows and dismisses this snackbar.
     */
    public final p.b n = new p.b() {
        @Override
        public void a() {
            if (c.getParent() == null) {
                parent.addView(c);
            }
        }

        @Override
        public void b(int event) {
            parent.removeView(c);
        }
    };

    private final ViewGroup parent;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        this.c.addView(content);
    }

    public int i() {
        return e_4;
    }
}
