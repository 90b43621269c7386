/* Stand-in for Firebase Cloud Messaging (README: stubs/): the served client needs the Firebase app and Google's servers to (un)subscribe a topic. Topic calls complete at once and are logged; the service turns a MESSAGING_EVENT intent's extras into a RemoteMessage. */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    /** The data map is every string extra of the bundle. */
    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + data;
    }
}
