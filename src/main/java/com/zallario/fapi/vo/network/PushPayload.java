package com.zallario.fapi.vo.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.URLUtil;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.util.Functions;

/**
 * The decoded "p" data field of a push, parsed by Gson: the JSON keys are the field names.
 * Match pushes fill tId, mId and mW; ads pushes fill app and lang.
 */
public class PushPayload {
    private String title;
    private String message;
    private String url;
    /** An image URL, or any other value for the app icon. */
    private String img;
    /** Tab, match and week the push opens. */
    private int tId;
    private int mId;
    private int mW;
    /** True when the push was sent to a topic rather than by the token's config. */
    private boolean topic;
    /** Ads: package of the advertised app. */
    private String app;
    /** Ads: language the ad is for, or Config.international_iso_code for every language. */
    private String lang;

    /**
     * The app name stands in for a missing title.
     */
    public String getTitle(Context context) {
        return title == null || title.isEmpty() ? context.getString(R.string.app_name) : title;
    }

    public String getMessage(Context context) {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public int getTId() {
        return tId;
    }

    public int getMId() {
        return mId;
    }

    public int getMW() {
        return mW;
    }

    public boolean isFromTopic() {
        return topic;
    }

    public boolean isImageURL() {
        return URLUtil.isNetworkUrl(img);
    }

    /**
     * The app icon, shown when the push has no image URL.
     */
    public Bitmap getBitmapIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    /**
     * An ad is shown only while its app is not installed.
     */
    public boolean canReceivePushApp(Context context) {
        return !Functions.getInstalledAppsPackage(context.getPackageManager()).contains(app);
    }

    /**
     * An ad is shown for the device language or for every language.
     */
    public boolean canReceivePushLanguage() {
        return Config.getCurrentLocale().equals(lang) || Config.international_iso_code.equals(lang);
    }
}
