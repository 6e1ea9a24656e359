/*
 * Exposes one custom permission name as a compile-time string constant for this package.
 */
package com.google.android.gms.version;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.wao.king2.permission.C2D_MESSAGE";
    }
}
