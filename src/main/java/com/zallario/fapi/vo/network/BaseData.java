package com.zallario.fapi.vo.network;

import java.util.List;

/**
 * One feed file: its cache counter and its rows.
 */
public class BaseData<T> {
    public int cache_inc;
    public List<T> data;
}
