/*
 * Holds the C2D_MESSAGE permission string as a constant for code to reference.
 */
package com.jalromex.warriors;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.jalromex.warriors.permission.C2D_MESSAGE";
    }
}
