/*
 * Callback that receives Guava cache removal notifications, typed by key and value.
 */
package unnamed;

import com.google.common.cache.RemovalNotification;

public interface RemovalListener<K, V> {
    void onRemoval(RemovalNotification<K, V> removalNotification);
}
