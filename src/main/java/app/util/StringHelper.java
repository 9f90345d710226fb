/*
 * Gathers small static helpers. Most join strings and numbers with concatenation or a
 * StringBuilder, either returning a new string or builder or appending to one the caller passes
 * in. The rest forward their arguments to logging, a parcel or calls on other objects.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.media2.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;

import d.n.b.l;
import d.s.c.z;

import e.a.a.j0;
import e.a.a.s3;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * capacity only presizes the builder and never limits the result: (16, "a", 1, "-", 2) gives
     * "a1-2".
     */
    public static String buildStringWithInts(int capacity, String first, int v1, String middle, int v2){
        return new StringBuilder(capacity)
                .append(first)
                .append(v1)
                .append(middle)
                .append(v2).toString();
    }

    public static String buildStringWithLong(int capacity, String first, long value, String last){
        return new StringBuilder(capacity)
                .append(first)
                .append(value)
                .append(last).toString();
    }

   /**
    * Appends to the caller's builder, which stays changed, and the returned text includes anything
    * that was already in it.
    */
   public static String appendViewInfo(RecyclerView recyclerView, StringBuilder stringBuilder) {
      stringBuilder.append(recyclerView.A());
      return stringBuilder.toString();
   }

   /**
    * Concatenation makes a null argument come back as the text "null" rather than as null.
    */
   public static String stringOf(String x) {
      return "" + x;
   }

   /**
    * Subtracts, scales, then shifts: (5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
    */
   public static float scaleAndShift(float u, float drop, float scale, float shift) {
      return (u - drop) * scale + shift;
   }

    public static int sumInts(int first, int previous, int x3, int x4) {
        return first + previous + x3 + x4;
    }

    public static String concatInt(String first, int second) {
        return first + second;
    }

    public static String concatWithObject(String first, l second, String third) {
        // second is turned into text with its toString, and any null argument appears as "null".
        return first + second + third;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Like appendViewInfo, the append methods that return a String change the given builder and
     * return its whole content, not just the new parts.
     */
    public static String appendTwo(StringBuilder stringBuilder, String first, String previous) {
        stringBuilder.append(first);
        stringBuilder.append(previous);
        return stringBuilder.toString();
    }

    public static String appendThree(StringBuilder stringBuilder, String first, String previous, String x3) {
        stringBuilder.append(first);
        stringBuilder.append(previous);
        stringBuilder.append(x3);
        return stringBuilder.toString();
    }

    public static String appendFour(StringBuilder stringBuilder, String first, String previous, String x3,
        String x4) {
        stringBuilder.append(first);
        stringBuilder.append(previous);
        stringBuilder.append(x3);
        stringBuilder.append(x4);
        return stringBuilder.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder stringBuilder,
        String first) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(first);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder rather than a string so that the caller can keep appending.
     */
    public static StringBuilder createBuilderWithInts(int capacity, String first, int previous,
            String x3, int x4) {
        return new StringBuilder(capacity)
                .append(first)
                .append(previous)
                .append(x3)
                .append(x4);
    }

    public static StringBuilder createBuilderWithStrings(int capacity, String first, String previous,
        String x3, String x4) {
        return new StringBuilder(capacity)
         .append(first)
         .append(previous)
         .append(x3)
         .append(x4);
    }

    /**
     * String.valueOf turns null into "null", so ("abc", 2) gives 5 and (null, 2) gives 6.
     */
    public static int lengthPlus(String first, int previous) {
        return String.valueOf(first).length() + previous;
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder newBuilderPair(String first, String previous) {
        return new StringBuilder().append(first).append(previous);
    }

    /**
     * The result of the call chain on d.u.a is discarded; the returned value is a new, empty
     * JSONObject.
     */
    public static JSONObject createJsonObject() {
        d.u.a.f().q().c();
        return new JSONObject();
    }


    public static void reportEvent(int first, int previous, String x3, boolean x4) {
        d.u.a.f().l().e(first, previous, x3, x4);
    }

    /**
     * Logs at warning level under tag, with value placed straight after message with no separator.
     */
    public static void logWarning(int capacity, String message, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(message).append(value).toString());
    }

    /**
     * Wraps the player, the item and both ints in a new z and passes it to the player's h method.
     */
    public static void postMediaItem(d.s.c.l player, MediaItem mediaItem, int first, int previous) {
        player.h(new z(player, mediaItem, first, previous));
    }

    /**
     * Unlike the append methods above, this one and the two after it return nothing and leave the
     * caller to read the builder.
     */
    public static void appendMixed(StringBuilder stringBuilder, String first, int previous, String x3, int x4) {
        stringBuilder.append(first);
        stringBuilder.append(previous);
        stringBuilder.append(x3);
        stringBuilder.append(x4);
    }

    public static void appendLong(StringBuilder stringBuilder, String first, long value, String last) {
        stringBuilder.append(first);
        stringBuilder.append(value);
        stringBuilder.append(last);
    }

    public static void appendStrings(StringBuilder stringBuilder, String first, String previous, String x3, String x4) {
        stringBuilder.append(first);
        stringBuilder.append(previous);
        stringBuilder.append(x3);
        stringBuilder.append(x4);
    }

    /**
     * Writes the flag through s3.k first, then calls a with payload and b on the builder, in that
     * order.
     */
    public static void putAndBind(JSONObject json, String first, boolean value, j0 builder, JSONObject payload) {
        s3.k(json, first, value);
        builder.a(payload).b();
    }

    /**
     * The message and throwable go only to G2; the returned RemoteException is built empty, with
     * neither of them.
     */
    public static RemoteException remoteError(String message, Throwable throwable) {
        e.e.b.a.a.x.a.G2(message, throwable);
        return new RemoteException();
    }

    /**
     * The parcel is recycled right after its binder is read, so the caller must not use it again.
     */
    public static e.e.b.a.c.a readBinder(Parcel parcel) {
        e.e.b.a.c.a wrapper = e.e.b.a.c.a.a_2.K0(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static String buildMixedCapacity(int capacity, String u, int v) {
        return new StringBuilder(capacity)
                .append(u)
                .append(v).toString();
    }
}
