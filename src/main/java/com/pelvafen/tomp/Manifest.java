/*
 * Holds the app's custom permission name as a string constant.
 */
package com.pelvafen.tomp;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.pelvafen.tomp.permission.JPUSH_MESSAGE";
    }
}
