// Stand-in for the payload builder that StringHelper.putAndBind binds a JSON payload with.
package e.a.a;

import org.json.JSONObject;

public class j0 {
    private JSONObject payload;

    public j0 a(JSONObject payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Builds the bound payload as text.
     */
    public String b() {
        return String.valueOf(payload);
    }
}
