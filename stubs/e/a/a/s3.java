// Stand-in for the JSON helper that StringHelper.putAndBind calls.
package e.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class s3 {
    public static void k(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
