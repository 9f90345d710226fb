/*
 * Fills a list view with one row per ChapterItem and opens a chapter when its number, its title or
 * the row itself is tapped. getView inflates the li layout, shows 1-based chapter numbers and
 * shades rows by chapter. openChapter records the chosen chapter in pdfView.currentQuestion, the
 * "lastch" preference and MainActivity.lastChapter, then either calls d on
 * MainActivity.interstitialAd or starts pdfView. The context must be an Activity, because
 * openChapter casts it.
 */
package app.chapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import in.privatix.up.ncertmaths12h.MainActivity;
import in.privatix.up.ncertmaths12h.R;
import in.privatix.up.ncertmaths12h.pdfView;

import java.util.ArrayList;

public class ChapterAdapter implements ListAdapter
    {
        /**
         * Position i in this list is shown and opened as chapter i + 1.
         */
        public ArrayList<ChapterItem> chapters;
        public Context context;
        public ChapterAdapter(Context context, ArrayList<ChapterItem> chapters)
        {
            this.chapters = chapters;
            this.context = context;
        }
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public int getCount() {
            return chapters.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the ChapterItem, so callers of getItem get an
            // Integer.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        } @Override
            public boolean isEmpty() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            final ChapterItem item = chapters.get(position);
            // A row is built only when convertView is null, and a given view is returned
            // unchanged. Every position is its own view type, so a recycled view comes from the
            // same position.
            if (convertView == null)
            {
                final View view = LayoutInflater.from(this.context).inflate(R.layout.li, null);
                // The number is 1-based: position 0 shows and opens chapter 1.
                final int chapter = position + 1;
                TextView textView = view.findViewById(R.id.chnotv);
                textView.setText(String.valueOf(chapter));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openChapter(ChapterAdapter.this, chapter);
                    }
                });
                final LinearLayout linearLayout = view.findViewById(R.id.llitem);
                // The last-visited chapter takes the c_lastvisit colour first. Otherwise odd
                // chapters such as 1 and 3 take c_creame, and even ones keep the layout's own
                // background.
                if(MainActivity.lastChapter == chapter)
                    linearLayout.setBackgroundColor(e.e.b.b.a.B(view,R.attr.c_lastvisit));
                else if(chapter%2 !=0)
                    linearLayout.setBackgroundColor(e.e.b.b.a.B(view,R.attr.c_creame));

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openChapter(ChapterAdapter.this, chapter);
                    }
                });
                textView = view.findViewById(R.id.chName);
                textView.setText(item.title);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openChapter(ChapterAdapter.this, chapter);
                    }
                });
                convertView = view;
            }
            return convertView;
        }
        public static void openChapter(ChapterAdapter adapter, int chapter){
            pdfView.currentQuestion = chapter;
            // Writes to the preferences of the activity that is the context; apply() commits in
            // the background without blocking the tap.
            final SharedPreferences.Editor editor = ((Activity) adapter.context).getPreferences(Context.MODE_PRIVATE).edit();
            editor.putInt("lastch", chapter);
            editor.apply();
            MainActivity.lastChapter = chapter;
            Activity activity = (Activity) adapter.context;
            // With an interstitial present, only d(activity) is called here; this method starts
            // pdfView only when interstitialAd is null.
            if (MainActivity.interstitialAd != null) {
                MainActivity.interstitialAd.d(activity);
            } else {
                Intent pdfIntent = new Intent(adapter.context, pdfView.class);
                adapter.context.startActivity(pdfIntent);
            }
        }

        @Override
            public int getItemViewType(int position)
            {
                // Each position is its own type, matching getViewTypeCount returning the chapter
                // count.
                return position;
            }

            @Override
            public int getViewTypeCount()
            {
                return chapters.size();
            }
        }
