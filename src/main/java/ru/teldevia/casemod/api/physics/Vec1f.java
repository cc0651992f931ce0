/*
 * A mutable one-component float vector. Each operation comes as an in-place form and as an
 * n-suffixed form that returns a new Vec1f and leaves this one unchanged. share divides, and
 * length measures the distance to the shared ZERO constant.
 */
package ru.teldevia.casemod.api.physics;

public class Vec1f implements Cloneable {

    /**
     * Must keep x at 0, because length measures against this shared instance.
     */
    public static final Vec1f ZERO = new Vec1f();

    private float x;

    public Vec1f() {

    }

    public Vec1f(float x) {
        setX(x);
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void add(Vec1f vec) {
        this.x += vec.x;

    }

    public Vec1f addn(Vec1f vec) {
        Vec1f result = new Vec1f(x);
        result.x += vec.x;

        return result;
    }

    public void subtract(Vec1f vec) {
        this.x -= vec.x;
    }

    public Vec1f subtractn(Vec1f vec) {
        Vec1f result = new Vec1f(x);
        result.x -= vec.x;
        return result;
    }

    public void scale(float scalar) {
        this.x *= scalar;
    }

    public Vec1f scalen(float scalar) {
        Vec1f result = new Vec1f(this.x);
        result.x *= scalar;

        return result;
    }

    public Vec1f sharen(Vec1f vec) {
        Vec1f result = new Vec1f(this.x);
        // Float division, so a zero divisor gives infinity or NaN rather than an exception.
        result.x /= vec.x;
        return result;
    }

    public void share(Vec1f vec) {
        this.x /= vec.x;
    }

    public float distanceTo(Vec1f vec) {
        float deltaX = vec.x - x;
        // The square root of a square is the absolute difference: from 2 to -3 it gives 5.
        return (float) Math.sqrt(deltaX * deltaX);
    }

    public float length() {
        return distanceTo(ZERO);
    }

    public Vec1f normalizen() {
        float length = length();
        // Gives 1 or -1 with the sign kept, so -4 becomes -1; a length of 0 gives NaN from 0/0.
        return new Vec1f(this.x / length);
    }

    public void invert() {
        this.x = -this.x;
    }

    public Vec1f invertn() {
        Vec1f result = new Vec1f();
        result.x = -this.x;
        return result;
    }

    @Override
    public String toString() {
        return "{" + this.x + "}";
    }

    @Override
    public Vec1f clone() {
        try {
            // Object.clone copies the single float; the catch falls back to a zero vector.
            return (Vec1f) super.clone();
        } catch (Exception e) {
            return new Vec1f();
        }
    }
}
