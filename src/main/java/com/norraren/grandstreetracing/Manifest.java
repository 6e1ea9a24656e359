/*
 * Holds the same permission name string as the version package's Manifest, under this package.
 */
package com.norraren.grandstreetracing;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.wao.king2.permission.C2D_MESSAGE";
    }
}
