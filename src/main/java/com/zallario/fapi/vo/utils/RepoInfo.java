package com.zallario.fapi.vo.utils;

/**
 * A data file's row class and its path without extension, e.g. "config/leagues_7".
 */
public class RepoInfo<T> {
    private final Class<T> objectClass;
    private final String fileName;

    public RepoInfo(Class<T> objectClass, String fileName) {
        this.objectClass = objectClass;
        this.fileName = fileName;
    }

    public Class<T> getObjectClass() {
        return objectClass;
    }

    public String getFileName() {
        return fileName;
    }
}
