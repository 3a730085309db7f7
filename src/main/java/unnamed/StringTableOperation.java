/*
 * Three string table operations, each storing its protocol number as a byte for getNumber.
 */
package unnamed;

public enum StringTableOperation implements ProtoEnum {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    public final byte number;

    StringTableOperation(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
