package com.tellaza.guessword;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
