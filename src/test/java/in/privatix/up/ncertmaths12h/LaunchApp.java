/*
 * print walks the view tree depth first. A shown group whose children are all TextViews, and which
 * has more than one, is printed as a single line that joins the shown texts with two spaces. Any
 * other group is walked child by child, and each shown TextView found on the way prints on its own
 * line.
 */
package in.privatix.up.ncertmaths12h;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: under Robolectric (the host), launches MainActivity as Android starts a launcher
 * activity, lets the 5-second splash pass, and prints the texts the screen shows, a row a line.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("in.privatix.up.ncertmaths12h");
        // setup takes the activity through create, start and resume and its first layout.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Idling runs every main-looper task due within six seconds, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when the view or any parent is hidden, so the whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A child that is not a TextView means the group is no row; setting row to null
                // makes the code walk the group instead.
                if (!(child instanceof TextView)) {
                    row = null;
                    break;
                }
                // Hidden TextViews are left out of the line but do not stop the group counting as
                // a row.
                if (child.isShown()) {
                    row.append(row.length() == 0 ? "" : "  ").append(((TextView) child).getText());
                }
            }
            // A group with one child is walked rather than printed as a row, and an empty group
            // prints nothing.
            if (row != null && group.getChildCount() > 1) {
                System.out.println(row);
                return;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
