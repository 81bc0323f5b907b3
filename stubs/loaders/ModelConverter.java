/** Stand-in for an ads SDK internal JSON converter interface. */
package loaders;

import org.json.JSONObject;

public interface ModelConverter {
    Object o(JSONObject json);

    JSONObject h_4(Object obj);

    Object q();
}
