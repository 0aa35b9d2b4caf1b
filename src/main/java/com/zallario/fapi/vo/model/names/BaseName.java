package com.zallario.fapi.vo.model.names;

import androidx.annotation.NonNull;

import com.zallario.fapi.Config;

import java.util.List;

/**
 * One translation of a name: the language (iso_code) and the text. The subclasses add the row it
 * names.
 */
public abstract class BaseName {
    @NonNull
    public String iso_code;
    public String name;

    /**
     * The name in the device language, else the international one (iso_code "zz"), else the one
     * in the default language; "" when none of these is there.
     */
    public static String getName(List<? extends BaseName> names) {
        if (names == null) {
            return "";
        }
        String[] languages = {Config.getCurrentLocale(), Config.international_iso_code, Config.default_lang};
        for (String language : languages) {
            for (BaseName item : names) {
                if (language.equals(item.iso_code)) {
                    return item.name != null ? item.name : "";
                }
            }
        }
        return "";
    }
}
