package com.mivivan.heartshapecollage;

/**
 * Holds a single integer resource id, google_play_services_version.
 */
public final class VersionRes {
    public static final int google_play_services_version = 2131296256;
}
