package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.net.NetworkCapabilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.AppContext;

/**
 * Stand-in for FirebaseRemoteConfig (com.google.firebase:firebase-config is not served and no
 * Remote Config server can be reached). The "server" is remote_config_template.json beside this
 * file, in the shape of a template published from the console: fetchAndActivate reads each
 * parameter's default value from it and activates them when the device has a network, and fails
 * without one (the values activated before stay). getString reads the activated values, "" for an
 * unknown key. Fetches are not throttled by the settings' minimum interval.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> activated = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The stand-in does not throttle fetches: the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** True when new values were activated. */
    public Task<Boolean> fetchAndActivate() {
        if (!AppContext.hasTransport(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
                NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return Tasks.forException(new IOException("The client is offline: the fetch failed."));
        }
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config_template.json")) {
            JsonObject parameters = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("parameters");
            boolean changed = false;
            for (Map.Entry<String, JsonElement> parameter : parameters.entrySet()) {
                String value = parameter.getValue().getAsJsonObject().getAsJsonObject("defaultValue").get("value").getAsString();
                // Keys missing from the template keep their old value here; the SDK's activation
                // replaces the whole active set.
                changed |= !value.equals(activated.put(parameter.getKey(), value));
            }
            return Tasks.forResult(changed);
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
        }
    }

    /**
     * The SDK would next try defaults set by setDefaultsAsync before ""; none exist here.
     */
    public String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }
}
