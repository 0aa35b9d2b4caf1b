package com.zallario.fapi.vo.model.config;

/**
 * "true" (any case) reads as true, other text as false, and null as null.
 */
public class AppBooleanConfig extends BaseAbstractConfig<Boolean> {

    @Override
    public Boolean getValue() {
        return value == null ? null : Boolean.valueOf(value);
    }
}
