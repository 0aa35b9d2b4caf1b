package com.zallario.fapi.vo.utils;

/**
 * The id a feed file is requested by: the app id or a season id.
 */
public class BaseId {
    public int baseId;
}
