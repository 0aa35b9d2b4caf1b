/*
 * Maps an app_config entry to the config table, keyed by key_name, with a unique index also named
 * key_name. getValue returns the text as it is stored.
 */
package com.zallario.fapi.vo.model.config;

import androidx.room.Entity;
import androidx.room.Index;

import java.util.Objects;

/**
 * A stored app_config entry.
 */
@Entity(tableName = "config",
        primaryKeys = "key_name",
        indices = @Index(value = "key_name", name = "key_name", unique = true))
public class BaseConfig extends BaseAbstractConfig<String> {

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Entries are the same when their keys are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Identity is the key name alone, compared null-safely.
        return Objects.equals(key_name, ((BaseConfig) o).key_name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key_name);
    }
}
