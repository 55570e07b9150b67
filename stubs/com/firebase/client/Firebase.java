// Stand-in for the Firebase database client: a value per URL in memory, set by setValue as the console
// would. A listener gets the current value and each later one, posted to the main thread as the real one.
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

    public static void setAndroidContext(Context context) {
    }

    public void addValueEventListener(ValueEventListener listener) {
        listeners.put(listener, url);
        if (values.containsKey(url)) {
            deliver(listener, values.get(url));
        }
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
