/*
 * Holds the C2D_MESSAGE permission string as a compile-time constant.
 */
package com.jalromex.androidbridge;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.jalromex.warriors.permission.C2D_MESSAGE";
    }
}
