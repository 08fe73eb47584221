package com.telsabex.lagurohanikristen;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
