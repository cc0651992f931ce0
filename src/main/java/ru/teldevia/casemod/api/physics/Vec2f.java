/*
 * A mutable two-component float vector. In-place add, subtract, scale, share (per-axis division)
 * and invert are each paired with an n-suffixed form that returns a new Vec2f and leaves this one
 * untouched. Distances are Euclidean, length is the distance to the shared ZERO constant, and
 * normalizen divides both components by that length.
 */
package ru.teldevia.casemod.api.physics;

public class Vec2f implements Cloneable{

    /**
     * Must stay at {0, 0}, because length measures against this shared instance.
     */
    public static final Vec2f ZERO = new Vec2f();

    private float x;
    private float y;

    public Vec2f() {

    }

    public Vec2f(float x, float y) {
        setX(x);
        setY(y);
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void add(Vec2f vec) {
        this.x += vec.x;
        this.y += vec.y;

    }

    public Vec2f addn(Vec2f vec) {
        Vec2f result = new Vec2f(x, y);
        result.x += vec.x;
        result.y += vec.y;

        return result;
    }

    public void subtract(Vec2f vec) {
        this.x -= vec.x;
        this.y -= vec.y;
    }

    public Vec2f subtractn(Vec2f vec) {
        Vec2f result = new Vec2f(x, y);
        result.x -= vec.x;
        result.y -= vec.y;
        return result;
    }

    public void scale(float scalar) {
        this.x *= scalar;
        this.y *= scalar;
    }

    public Vec2f scalen(float scalar) {
        Vec2f result = new Vec2f(this.x, this.y);
        result.x *= scalar;
        result.y *= scalar;

        return result;
    }

    public Vec2f sharen(Vec2f vec) {
        Vec2f result = new Vec2f(this.x, this.y);
        // Each axis is divided separately: {6, 8} shared by {2, 4} gives {3, 2}, and a zero
        // divisor component gives infinity or NaN on that axis.
        result.x /= vec.x;
        result.y /= vec.y;
        return result;
    }

    public void share(Vec2f vec) {
        this.x /= vec.x;
        this.y /= vec.y;
    }

    public float distanceTo(Vec2f vec) {
        float deltaX = vec.x - x;
        float deltaY = vec.y - y;
        // Euclidean distance, so going from {0, 0} to {3, 4} gives 5.
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    public float length() {
        return distanceTo(ZERO);
    }

    public Vec2f normalizen() {
        float length = length();
        // {3, 4} has length 5 and becomes {0.6, 0.8}; the zero vector yields {NaN, NaN}.
        return new Vec2f(this.x / length, this.y / length);
    }

    public void invert() {
        this.x = -this.x;
        this.y = -this.y;
    }

    public Vec2f invertn() {
        // Starts from a fresh zero vector and overwrites both fields, so this instance is left
        // unchanged.
        Vec2f result = new Vec2f();
        result.x = -this.x;
        result.y = -this.y;
        return result;
    }

    @Override
    public String toString() {
        return "{" + this.x + ", " + this.y + "}";
    }
    
    @Override
    public Vec2f clone() {
        try {
            // Object.clone copies both floats; the catch falls back to a zero vector.
            return (Vec2f) super.clone();
        } catch (Exception e) {
            return new Vec2f();
        }
    }
}
