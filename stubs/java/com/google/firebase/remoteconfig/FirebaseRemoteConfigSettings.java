/* Replacement for Firebase Remote Config (README: stubs/): its service can't be had here. A fetch reads the values from stubs/resources/remote-config.json, which the build puts on the class path. */
package com.google.firebase.remoteconfig;

/** No fetch interval is kept: every fetch reads the data file. */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
