/* Stand-in for the Google Cast framework (README: stubs/): the served one needs Google Play services' cast module, which no test host has. Only the members the app calls; no device is ever found. */
package com.google.android.gms.cast;

/** Of what the app sets, only the metadata is read back: there is no receiver to stream to. */
public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    private MediaMetadata metadata;

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public static class Builder {
        private final MediaInfo mediaInfo = new MediaInfo();

        public Builder(String contentId) {
        }

        public Builder setStreamType(int streamType) {
            return this;
        }

        public Builder setContentType(String contentType) {
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            mediaInfo.metadata = metadata;
            return this;
        }

        public Builder setStreamDuration(long duration) {
            return this;
        }

        public MediaInfo build() {
            return mediaInfo;
        }
    }
}
