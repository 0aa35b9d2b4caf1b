package com.zallario.fapi.vo.model.config;

import androidx.annotation.NonNull;

/**
 * An app_config entry: the value is stored as text and read as T.
 */
public abstract class BaseAbstractConfig<T> {
    @NonNull
    public String key_name;
    public String value;

    public abstract T getValue();
}
