package com.zallario.fapi.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helpers shared by the repositories and view models.
 */
public class Functions {

    /**
     * Server rows whose key is not stored. Entities compare by their primary key only.
     */
    public static <T> List<T> getToInsertList(List<T> fromDb, List<T> fromServer) {
        Set<T> stored = new HashSet<>(fromDb);
        List<T> result = new ArrayList<>();
        for (T item : fromServer) {
            if (!stored.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Server rows whose key is stored, with the server's values.
     */
    public static <T> List<T> getToUpdateList(List<T> fromDb, List<T> fromServer) {
        Set<T> stored = new HashSet<>(fromDb);
        List<T> result = new ArrayList<>();
        for (T item : fromServer) {
            if (stored.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Stored rows whose key the server no longer lists.
     */
    public static <T> List<T> getToDeleteList(List<T> fromDb, List<T> fromServer) {
        Set<T> listed = new HashSet<>(fromServer);
        List<T> result = new ArrayList<>();
        for (T item : fromDb) {
            if (!listed.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The values of the array in key order.
     */
    public static List<Integer> ConvertToIntList(SparseIntArray array) {
        List<Integer> result = new ArrayList<>(array.size());
        for (int i = 0; i < array.size(); i++) {
            result.add(array.valueAt(i));
        }
        return result;
    }

    /**
     * The number in the string, or 0 when it holds none.
     */
    public static int getIntFromString(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Density-independent pixels in pixels of this screen.
     */
    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Fades the list's rows in one after another, on its next layout.
     */
    public static void runLayoutAnimation(RecyclerView recyclerView) {
        recyclerView.setLayoutAnimation(new LayoutAnimationController(
                AnimationUtils.loadAnimation(recyclerView.getContext(), android.R.anim.fade_in)));
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Decodes the "p" data field of a push: plain Base64 of the payload's UTF-8 JSON.
     */
    public static String decodeResponse(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Packages of the apps installed on the device.
     */
    public static List<String> getInstalledAppsPackage(PackageManager packageManager) {
        List<String> packages = new ArrayList<>();
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
            packages.add(applicationInfo.packageName);
        }
        return packages;
    }
}
