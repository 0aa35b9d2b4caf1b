package com.zallario.fapi.vo.model.config;

/**
 * A stored value of null reads as null.
 */
public class AppIntConfig extends BaseAbstractConfig<Integer> {

    @Override
    public Integer getValue() {
        return value == null ? null : Integer.valueOf(value);
    }
}
