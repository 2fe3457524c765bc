/*
 * Compares recursively: objects key by key, arrays element by element in order, and all other
 * values with equals. Two nulls count as the same, and one null against an object never does.
 */
package app.ads;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Compares two JSON objects by content: the same keys with the same values, in any key order.
 */
public final class JsonComparer {
  private JsonComparer() {}

  public static boolean isSame(JSONObject a, JSONObject b) {
    if (a == null || b == null) {
      return a == b;
    }
    // Equal sizes plus every key of a found in b mean the key sets are equal, so b needs no second
    // pass.
    if (a.length() != b.length()) {
      return false;
    }
    for (Iterator<String> keys = a.keys(); keys.hasNext(); ) {
      String key = keys.next();
      if (!b.has(key) || !same(a.opt(key), b.opt(key))) {
        return false;
      }
    }
    return true;
  }

  private static boolean same(Object a, Object b) {
    if (a instanceof JSONObject && b instanceof JSONObject) {
      return isSame((JSONObject) a, (JSONObject) b);
    }
    if (a instanceof JSONArray && b instanceof JSONArray) {
      JSONArray x = (JSONArray) a;
      JSONArray y = (JSONArray) b;
      if (x.length() != y.length()) {
        return false;
      }
      for (int i = 0; i < x.length(); i++) {
        if (!same(x.opt(i), y.opt(i))) {
          return false;
        }
      }
      return true;
    }
    // Values of different shapes, such as an object against an array, also land here; boxed
    // numbers of different types differ, so Integer 1 and Long 1 do not match.
    return a.equals(b);
  }
}
