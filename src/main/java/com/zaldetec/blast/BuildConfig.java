package com.zaldetec.blast;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.binfen.blockblast";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.2.6";
    public static final int VERSION_CODE = 10027;
}
