package com.bririlia.sgcraft.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
