// Replacement for Firebase Remote Config's exception.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
}
