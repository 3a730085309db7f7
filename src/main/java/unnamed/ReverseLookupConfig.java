/*
 * Builds address string option sets at class load: expanded segments with the range separator, two
 * wildcard variants, octal with prefix 0, hexadecimal with prefix 0x, a reversed form ending in
 * .in-addr.arpa as used for IPv4 reverse DNS names, and binary segments separated by dots with
 * prefix 0b. DEFAULT_OPTIONS holds the result of a builder left at its defaults.
 */
package unnamed;

public final class ReverseLookupConfig extends AddressSectionBase {
    public static final SectionStringOptions DEFAULT_OPTIONS;

    static {
        WildcardSet defaultWildcards = new WildcardSet(((byte)8));
        WildcardSet rangeWildcards = new WildcardSet(AddressSymbols.wildcard, AddressSymbols.singleWildcard);
        WildcardSet separatorWildcards = new WildcardSet(AddressSymbols.rangeSeparator, null, null);
        SectionStringOptionsBuilder expandedBuilder = new SectionStringOptionsBuilder();
        expandedBuilder.expandSegments = true;
        expandedBuilder.wildcardOption = 1;
        expandedBuilder.wildcards = separatorWildcards;
        expandedBuilder.build();
        SectionStringOptionsBuilder defaultWildcardBuilder = new SectionStringOptionsBuilder();
        defaultWildcardBuilder.wildcardOption = 2;
        defaultWildcardBuilder.wildcards = defaultWildcards;
        defaultWildcardBuilder.build();
        SectionStringOptionsBuilder rangeBuilder = new SectionStringOptionsBuilder();
        rangeBuilder.wildcardOption = 2;
        rangeBuilder.wildcards = rangeWildcards;
        rangeBuilder.build();
        SectionStringOptionsBuilder octalBuilder = new SectionStringOptionsBuilder();
        octalBuilder.radix = 8;
        octalBuilder.segmentPrefix = "0";
        octalBuilder.build();
        SectionStringOptionsBuilder hexBuilder = new SectionStringOptionsBuilder();
        hexBuilder.radix = 16;
        hexBuilder.segmentPrefix = "0x";
        hexBuilder.build();
        DEFAULT_OPTIONS = new SectionStringOptionsBuilder().build();
        // The reverse builder reuses the default wildcard set and sets reverse together with the
        // .in-addr.arpa suffix.
        SectionStringOptionsBuilder reverseBuilder = new SectionStringOptionsBuilder();
        reverseBuilder.wildcardOption = 2;
        reverseBuilder.wildcards = defaultWildcards;
        reverseBuilder.reverse = true;
        reverseBuilder.addressSuffix = ".in-addr.arpa";
        reverseBuilder.build();
        // The binary builder is a separated-options builder given 2 as its constructor argument,
        // with dots between segments and the 0b prefix.
        SeparatedOptionsBuilder binaryBuilder = new SeparatedOptionsBuilder(2);
        binaryBuilder.separator = '.';
        binaryBuilder.prefix = "0b";
        binaryBuilder.create();
    }
}
