package com.car.road.race;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
