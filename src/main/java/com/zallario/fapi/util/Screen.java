package com.zallario.fapi.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The display density of the running activity, kept for the token post (FCMViewModel).
 */
@Singleton
public class Screen {

    private float density = 1f;

    @Inject
    public Screen() {
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }
}
