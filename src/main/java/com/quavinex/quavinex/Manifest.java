package com.quavinex.quavinex;

public final class Manifest {

    public static final class permission {

        /**
         * Permission string prefixed with this app's package, com.quavinex.quavinex.
         */
        public static final String C2D_MESSAGE = "com.quavinex.quavinex.permission.C2D_MESSAGE";
    }
}
