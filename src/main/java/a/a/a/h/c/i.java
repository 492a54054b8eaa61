package a.a.a.h.c;

/**
 * <p>
 * Holds three located patterns.
 * </p>
 */
final public class i {

    private final e bottomLeft;
    private final e topLeft;
    private final e topRight;

    public e getTopRight() {
        return this.topRight;
    }

    public e getBottomLeft() {
        return this.bottomLeft;
    }

    /**
     * The array needs at least three entries. Index 0 is the bottom left, 1 the top left and 2 the top right.
     */
    public i(e[] patterns) {
        this.bottomLeft = patterns[0];
        this.topLeft = patterns[1];
        this.topRight = patterns[2];
    }

    public e getTopLeft() {
        return this.topLeft;
    }

}
