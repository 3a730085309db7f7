/*
 * Address series whose parts can be counted and fetched by index.
 */
package unnamed;

public interface IndexedSource extends AddressSeries, AddressPart {
    int size();

    IpAddressBase get(int index);
}
