// Stand-in for the ad service's banner view (the service is not rebuilt): it shows nothing; a load
// answers its listener as e.e.b.a.a.x.a.answerLoad says.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import e.e.b.a.a.c_2;
import e.e.b.a.a.f_2;

public class AdView extends View {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(f_2 request) {
        e.e.b.a.a.x.a.answerLoad(getContext(), error -> {
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.f();
            } else {
                listener.c(error);
            }
        });
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
