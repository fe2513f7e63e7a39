package com.ixvalio.michael.jackson.ringtone;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
