// Stand-in for Bukkit's org.bukkit.util.Vector.
package org.bukkit.util;

public class Vector {
    /**
     * Only y can change here; Bukkit's Vector has setters for all three.
     */
    private final double x, z;
    private double y;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
