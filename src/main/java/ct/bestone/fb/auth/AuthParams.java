/*
 * Keeps string parameters in insertion order. The keys list records the order and the Bundle holds
 * the values. put appends a key only the first time it is seen, so putting an existing key again
 * overwrites its value in place.
 */
package ct.bestone.fb.auth;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权参数
 *
 */
public final class AuthParams {
    
    private Bundle data = new Bundle();
    private List keys = new ArrayList();
    
    public final int size() {
        return keys.size();
    }
    
    public final String getKey(int index) {
        // An out-of-range index yields an empty string instead of throwing; getValueAt has no such
        // check and throws for a bad index.
        return index>=0 && index<keys.size() ? (String)keys.get(index) : "";
    }
    
    public final void addAll(AuthParams params) {
        for (int i=0; i<params.size(); i++) {
            // Copies entries in the other object's order; keys already present keep their position
            // and take the new value.
            put(params.getKey(i), params.getValueAt(i));
        }
    }

    public final void remove(String key) {
        keys.remove(key);
        data.remove(key);
    }
    
    public final void put(String key, String value) {
        if (keys.contains(key)) {
            data.putString(key, value);
        } else {
            keys.add(key);
            data.putString(key, value);
        }
    }
    
    public final String getValueAt(int index) {
        String key = (String)keys.get(index);
        return data.getString(key);
    }
    
    public final String getValue(String key) {
        return data.getString(key);
    }
}
