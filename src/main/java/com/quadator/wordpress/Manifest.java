/*
 * Holds the app's cloud-to-device messaging permission name as a constant.
 */
package com.quadator.wordpress;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.quadator.wordpress.permission.C2D_MESSAGE";
    }
}
