package com.zallario.fapi.di;

/**
 * Marks a fragment that AndroidApplication injects through its activity's injector when the
 * fragment is created. The fragment's class must be listed in FragmentBuildersModule.
 */
public interface Injectable {
}
