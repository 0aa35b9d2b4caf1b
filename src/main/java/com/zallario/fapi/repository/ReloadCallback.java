package com.zallario.fapi.repository;

/**
 * Told on the main thread when a load has ended.
 */
public interface ReloadCallback {
    /**
     * @param from_network true when the server answered with a readable file, false when the
     *                     fetch failed
     */
    void onReload(Boolean from_network);
}
