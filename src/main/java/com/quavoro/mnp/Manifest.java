/*
 * Holds one permission name as a String constant.
 */
package com.quavoro.mnp;

public final class Manifest {
  public static final class permission {
    /**
     * The value does not begin with this package's own name.
     */
    public static final String C2D_MESSAGE = "com.allenor.frontline.sniper.critical.blood.killer.permission.C2D_MESSAGE";
  }
}
