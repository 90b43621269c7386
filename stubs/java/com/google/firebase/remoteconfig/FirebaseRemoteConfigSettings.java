/* Replacement for Firebase Remote Config (README: stubs/): its service can't be had here. A fetch reads the values from stubs/remote-config.json, which the build puts on the class path. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /** The fetch interval is kept by the builder only: every fetch reads the data file. */
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
