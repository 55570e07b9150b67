// Stand-in for the Firebase database client: values per URL in memory, sent on the main thread.
package com.firebase.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Firebase {
    private static final Map<String, Object> values = new HashMap<>();
    private static final Map<ValueEventListener, String> listeners = new HashMap<>();
    private final String url;

    public Firebase(String url) {
        this.url = url;
    }

    /**
     * Ignores the context in this stub, unlike the real client, which needs it set before any
     * Firebase instance is used.
     */
    public static void setAndroidContext(Context context) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.put(listener, url);
        if (values.containsKey(url)) {
            deliver(listener, values.get(url));
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    public void setValue(Object value) {
        values.put(url, value);
        listeners.forEach((listener, at) -> {
            if (at.equals(url)) {
                deliver(listener, value);
            }
        });
    }

    private static void deliver(ValueEventListener listener, Object value) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(value)));
    }
}
