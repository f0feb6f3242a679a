/*
 * Fetches a URL's body as UTF-8 text on a background thread, then on the main thread routes the
 * outcome to one of three callbacks that a subclass supplies. doInBackground stores any
 * IOException in the error field and returns null. onPostExecute checks that field first, so a
 * failed fetch never reaches parsing. A blank body goes to onNoData, and a JSON object body goes
 * to onConfigLoaded as thirteen named values, with a missing key passed as null. Text that does
 * not parse goes to onFailure.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the remote ad config in the background. On the main thread it hands the config's values
 * to onConfigLoaded (a missing key as null), or calls onFailure or onNoData.
 */
public abstract class RemoteConfigTask extends AsyncTask<Void, Void, String> {
    private final String url;
    /**
     * Set only on the background thread; AsyncTask runs onPostExecute after doInBackground
     * returns, so the value set there is visible in onPostExecute.
     */
    private IOException error;

    public RemoteConfigTask(Context context, String url) {
        this.url = url;
    }

    protected abstract void onConfigLoaded(String networkName, String user, String admobBannerId, String admobInterstitialId,
                                           String Value2, String fbBannerId, String fbInterstitialId, String bannerId, String gameId, String test,
                                           String unityInterstitial, String placementId, String Value5);

    protected abstract void onFailure(String url, String message);

    protected abstract void onNoData();

    @Override
    protected String doInBackground(Void... params) {
        try {
            // The connection is made when getInputStream is called, so a refused port, such as
            // 8767 with nothing listening, throws IOException there.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                // An empty response body reads as "", which reaches the onNoData branch.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                // Try-with-resources closes the stream before this finally runs, so disconnect
                // comes after the close.
                connection.disconnect();
            }
        } catch (IOException e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // The error must be checked first, because on failure result is null and result.trim()
        // would throw.
        if (error != null) {
            onFailure(url, error.toString());
        } else if (result.trim().isEmpty()) {
            // A body of only whitespace, such as "  \n", also counts as no data.
            onNoData();
        } else {
            try {
                // A body that is not a JSON object, for example "[]", throws JSONException here
                // and goes to onFailure.
                JSONObject config = new JSONObject(result);
                // The key names are case sensitive ("Value2", "Value5"), and the values must stay
                // in the order of onConfigLoaded's parameters.
                onConfigLoaded(config.optString("networkName", null), config.optString("user", null),
                        config.optString("admobBannerId", null), config.optString("admobInterstitialId", null),
                        config.optString("Value2", null), config.optString("fbBannerId", null),
                        config.optString("fbInterstitialId", null), config.optString("bannerId", null),
                        config.optString("gameId", null), config.optString("test", null),
                        config.optString("unityInterstitial", null), config.optString("placementId", null),
                        config.optString("Value5", null));
            } catch (JSONException e) {
                onFailure(url, e.toString());
            }
        }
    }
}
