package com.g6677.android.ziu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
