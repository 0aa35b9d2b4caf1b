/*
 * Returns the stored text unchanged, null included.
 */
package com.zallario.fapi.vo.model.config;

public class AppStringConfig extends BaseAbstractConfig<String> {

    @Override
    public String getValue() {
        return value;
    }
}
