package a.a.a.h.c;

/**
 * <p>
 * Holds three located patterns.
 * </p>
 */
final public class i {

    private final e c;
    private final e b;
    private final e a;

    public e c() {
        return this.a;
    }

    public e a() {
        return this.c;
    }

    /**
     * The array needs at least three entries. Index 0 is returned by a(), 1 by b() and 2 by c().
     */
    public i(e[] patterns) {
        this.c = patterns[0];
        this.b = patterns[1];
        this.a = patterns[2];
    }

    public e b() {
        return this.b;
    }

}
