// Replacement for Firebase Remote Config's real-time update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onError(FirebaseRemoteConfigException error);

    void onUpdate(ConfigUpdate configUpdate);
}
