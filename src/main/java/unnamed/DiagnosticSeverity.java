/*
 * Three diagnostic severities, each storing its protocol number as a byte for getNumber.
 */
package unnamed;

public enum DiagnosticSeverity implements ProtoEnum {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    public final byte number;

    DiagnosticSeverity(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
