/*
 * Checks StringHelper's static helpers. The join and append helpers must build text in argument
 * order, and the pass-through helpers must hand their arguments to logging, JSON, Parcel, XML and
 * view calls and give back what those return. Robolectric supplies ShadowLog and working Parcel
 * and XML parsing.
 */
package app.util;

import static app.util.StringHelper.*;
import static org.junit.Assert.*;

import android.os.*;
import android.util.*;
import androidx.media2.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;
import d.s.c.z;
import java.io.StringReader;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {
    /** Text joins. */
    @Test
    public void joins() {
        // The leading int does not appear in the result; only the strings and the later ints are
        // joined, and -2 keeps its sign.
        assertEquals("a=1,b=-2", buildStringWithInts(1, "a=", 1, ",b=", -2));
        // Here too the leading int of each builder is left out: 1 and 0 do not appear.
        assertEquals("x5y" + "a7", buildStringWithLong(1, "x", 5L, "y") + buildMixedCapacity(0, "a", 7));
        // All the append helpers write into the same builder in turn, so each result holds
        // everything appended before it.
        StringBuilder sb = new StringBuilder("p");
        assertEquals("pab", appendTwo(sb, "a", "b"));
        assertEquals("pabcde", appendThree(sb, "c", "d", "e"));
        assertEquals("pabcdefghi", appendFour(sb, "f", "g", "h", "i"));
        appendMixed(sb, "j", 1, "k", 2);
        appendLong(sb, "l", 3L, "m");
        // A null string is appended as the text null, as StringBuilder does.
        appendStrings(sb, "n", null, "q", "r");
        assertEquals("pabcdefghij1k2l3mnnullqr", sb.toString());
        assertEquals("a1b2abcdabz", "" + createBuilderWithInts(1, "a", 1, "b", 2)
                + createBuilderWithStrings(1, "a", "b", "c", "d") + newBuilderPair("a", "b") + newBuilder("z"));
        d.n.b.l o = new d.n.b.l();
        // concatWithObject adds the object's toString and the null argument as null; the empty
        // first string adds nothing.
        assertEquals("a3abcab" + o + "null", concatInt("a", 3) + concatThree("a", "b", "c") + concatTwo("a", "b") + concatWithObject("", o, null));
        assertEquals(10, sumInts(1, 2, 3, 4));
        // sumInts wraps on overflow: MAX_VALUE + 1 gives MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, sumInts(Integer.MAX_VALUE, 1, 0, 0));
        assertEquals(11f, scaleAndShift(5, 1, 2, 3), 0f);
        // A null string counts as its text null, four characters, so 4 + 2 = 6; "a" with 1 gives
        // 2.
        assertEquals(6, lengthPlus(null, 2));
        assertEquals("null2", stringOf(null) + lengthPlus("a", 1));
    }

    /** Pass-throughs. */
    @Test
    public void passThroughs() throws Exception {
        JSONObject json = createJsonObject();
        // Each call builds a new, empty JSONObject.
        assertTrue(json.length() == 0 && json != createJsonObject());
        reportEvent(1, 2, "n", true);
        // reportEvent logs the word event and then its four arguments, separated by spaces, under
        // the tag d.u.a.
        assertTrue(ShadowLog.getLogsForTag("d.u.a").stream().anyMatch(l -> l.msg.equals("event 1 2 n true")));
        // The leading int is left out; the warning joins the string and the int and is logged
        // under the tag given last.
        logWarning(2, "n=", 3, "T");
        var w = ShadowLog.getLogsForTag("T").get(0);
        assertTrue(w.type == Log.WARN && w.msg.equals("n=3"));
        // The anonymous subclass keeps whatever Runnable reaches its h override, so the test can
        // check that the task carries the same object, item and ints.
        z[] task = new z[1];
        d.s.c.l player = new d.s.c.l() {
            @Override
            public void h(Runnable t) {
                task[0] = (z) t;
            }
        };
        MediaItem item = new MediaItem();
        postMediaItem(player, item, 4, 5);
        assertTrue(task[0].player == player && task[0].item == item && task[0].what == 4 && task[0].extra == 5);
        e.a.a.j0 builder = new e.a.a.j0();
        // putAndBind stores true under k in the given JSONObject.
        putAndBind(json, "k", true, builder, new JSONObject());
        assertTrue(json.getBoolean("k"));
        assertEquals("{}", builder.b());
        Throwable t = new Throwable();
        // remoteError returns a value and logs the message with the throwable as a warning under
        // the tag Ads.
        assertNotNull(remoteError("m", t));
        var e = ShadowLog.getLogsForTag("Ads").get(0);
        assertTrue(e.msg.equals("m") && e.throwable == t && e.type == Log.WARN);
        Binder binder = new Binder();
        Parcel p = Parcel.obtain();
        p.writeStrongBinder(binder);
        // setDataPosition(0) rewinds the Parcel, so the read starts at the value just written.
        p.setDataPosition(0);
        assertSame(binder, readBinder(p).binder);
        p = Parcel.obtain();
        p.writeStrongBinder(null);
        p.setDataPosition(0);
        // A Parcel that holds a null binder makes readBinder give null instead of a wrapper.
        assertNull(readBinder(p));
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        assertEquals("v" + rv.A(), appendViewInfo(rv, new StringBuilder("v")));
        var xp = Xml.newPullParser();
        xp.setInput(new StringReader("<a/>"));
        xp.next();
        // The parser's position description is appended first, then the suffix.
        assertEquals("x" + xp.getPositionDescription() + "!", appendParserPosition(xp, new StringBuilder("x"), "!"));
    }
}
