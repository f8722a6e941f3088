// Replacement for Firebase Remote Config (no Firebase server can be had here). Its server side is
// one template of published values that outlives each app start; publish() does the console's part
// and only tests call it. Fetching copies the template, activating makes the fetched values active.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FirebaseRemoteConfig {
    private static final Map<String, String> template = new HashMap<>();
    private static FirebaseRemoteConfig instance;
    private final Context context = FirebaseApp.context;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null || instance.context != FirebaseApp.context) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Reads a defaultsMap resource: one entry a key, each with its key and value elements. */
    public void setDefaultsAsync(int xmlId) {
        try (XmlResourceParser parser = this.context.getResources().getXml(xmlId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    this.defaults.put(key, parser.getText().trim());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Could not read the defaults", e);
        }
    }

    public String getString(String key) {
        return this.active.getOrDefault(key, this.defaults.getOrDefault(key, ""));
    }

    public Task<Boolean> fetchAndActivate() {
        // Fetches on every call and never checks the stored minimum interval, while Remote Config
        // serves cached values within it.
        this.fetched = new HashMap<>(template);
        return this.activate();
    }

    /** The task's result says whether the fetched values differed from the active ones. */
    public Task<Boolean> activate() {
        boolean changed = !this.active.equals(this.fetched);
        this.active = new HashMap<>(this.fetched);
        return new Task<>(true, changed);
    }

    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        this.listeners.add(listener);
    }

    /** Publishes a value as the console would; the running app fetches it and hears of the key. */
    public static synchronized void publish(String key, String value) {
        template.put(key, value);
        if (instance != null) {
            instance.fetched = new HashMap<>(template);
            for (ConfigUpdateListener listener : instance.listeners) {
                listener.onUpdate(new ConfigUpdate(Set.of(key)));
            }
        }
    }
}
