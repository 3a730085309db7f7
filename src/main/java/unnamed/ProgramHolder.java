/*
 * Wraps a single Clock in a final field named program, set once at construction.
 */
package unnamed;

public final class ProgramHolder {
    public final Clock program;

    public ProgramHolder(Clock clock) {
        this.program = clock;
    }
}
