/*
 * Reads loosely typed values from an org.json JSONObject, returning an empty string instead of
 * failing for a null object, a missing key or a JSONException, and converts those values to
 * boolean.
 */
package app.chat.bootstrap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    public static boolean getBoolean(String key, JSONObject
            other) {
        boolean presult = false;
        try {
            // The empty-string fallback parses to false, as does any text other than "true"
            // ignoring case.
            Object obj = getValue(key, other);
            if (obj instanceof Boolean) {
                presult = (boolean) obj;
            } else if (obj != null) {
                presult = Boolean.parseBoolean(obj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return presult;
    }

    public static Object getValue(String key, JSONObject
            other) {
        if (other == null) {
            return "";
        }

        try {
            if (other.has(key)) {
                return other.get(key);
            }
        } catch (JSONException e) {
        }

        return "";
    }
}
