/*
 * A message class with a repeated list of ChannelItem entries and two optional strings, name and
 * description. Each string setter records presence in a bit of bitField0, which hasName and
 * hasDescription read back. The list starts as a shared empty holder and is copied into a mutable
 * list the first time a mutating method needs it. The runtime reaches the schema, new instances,
 * builders, the default instance and a lazily created shared parser through the numbered dispatch
 * in r.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChannelList extends
        tbb {

    /**
     * Starts as the shared empty holder, so nothing is allocated until the first add or set forces
     * a mutable copy.
     */
    private BaseCallback items = ProtobufEmptyHolder.EMPTY;

    /**
     * Presence bits: 0x1 means name was set and 0x2 means description was set, so after setName
     * and setDescription it holds 3; no method here clears a bit.
     */
    private int bitField0;
    // Only set through the message schema.
    private int kind;
    private String name = "";

    private String description = "";

    /**
     * Every mutating list method calls ensureItemsIsMutable first, so an unmutable list is swapped
     * for a copy before it changes.
     */
    public final void setItem(int index, ChannelItem value) {

        ensureItemsIsMutable();
        items.set(index, value);
    }

    public final void addItem(ChannelItem value) {

        ensureItemsIsMutable();
        items.add(value);
    }

    public final void addAllItems(ArrayList values) {
        ensureItemsIsMutable();
        MessageBuilder.addAll(values, items);
    }

    /**
     * Drops the current list for the shared empty holder; the next add or set goes through
     * ensureItemsIsMutable again.
     */
    public final void clearItems() {
        this.items = ProtobufEmptyHolder.EMPTY;
    }

    public final void setName(String value) {
        // getClass() makes a null value throw NullPointerException before any bit or field
        // changes.
        value.getClass();

        bitField0 |= 0x00000001;
        this.name = value;
    }

    public final void setDescription(String value) {
        value.getClass();

        bitField0 |= 0x00000002;
        this.description = value;
    }

    /**
     * Copy-on-write step: the list is replaced only when its MutabilityFlag says it is not
     * mutable, so an already mutable list is changed in place.
     */
    public final void ensureItemsIsMutable() {

        BaseCallback tmp =
                this.items;
        if (!((MutabilityFlag) tmp).mutable) {
            this.items =
                    HashCodes.makeMutableCopy(tmp);
        }
    }

    // Dispatch for the message runtime: schema, new instances, builder, default instance and parser.
    @Override
    public final Object r(int methodToInvoke) {
        int methodToInvokeValue = methodToInvoke;
        switch (methodToInvokeValue) {
            case 1: {
                // Code 1 answers with the byte 1.
                return (byte) 1;
            }
            case 3: {

                // The object table lists ChannelItem.class and ValueVerifier.INSTANCE among the
                // schema entries passed along with the default instance.
                Object[] objects = {
                        "",
                        "",
                        ChannelItem.class,
                        "",
                        "",
                        "",
                        ValueVerifier.INSTANCE,
                };
                return new vdb(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4: {
                return new ChannelList();
            }
            case 5: {
                return new ChannelListBuilder(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {

                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // again inside it, so at most one parser is created and every thread gets the same
                // instance.
                pdb parser =
                        PARSER;
                if (parser == null) {
                    synchronized (ChannelList.class) {

                        parser =
                                PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceParser(
                                            DEFAULT_INSTANCE);
                            PARSER =
                                    parser;
                        }
                    }
                }
                return parser;
            }
            default:
                break;
        }
        // Any unrecognised code ends here, and throw null raises a NullPointerException.
        throw null;
    }

    /**
     * Returns the internal list itself, so a caller sees later changes made through this message.
     */
    public final List getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final ChannelItem getItems(int index) {
        return (ChannelItem) items.get(index);
    }

    public final boolean hasName() {
        return ((bitField0 & 0x00000001) != 0);
    }

    public final String getName() {
        return name;
    }

    public final boolean hasDescription() {
        return ((bitField0 & 0x00000002) != 0);
    }

    public final String getDescription() {
        return description;
    }

    public static ChannelListBuilder newBuilder(ChannelList prototype) {
        // The prototype is merged into the object returned by DEFAULT_INSTANCE.i(), which is then
        // cast to ChannelListBuilder.
        MessageBuilder builder = DEFAULT_INSTANCE.i();
        builder.mergeFrom(prototype);
        return (ChannelListBuilder) builder;
    }

    public static ChannelListBuilder newBuilder() {
        return (ChannelListBuilder) DEFAULT_INSTANCE.i();
    }

    private static final ChannelList DEFAULT_INSTANCE = new ChannelList();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE has already been assigned
        // when it is passed here.
        tbb.n(ChannelList.class, DEFAULT_INSTANCE);
    }

    /**
     * volatile so a parser published inside the synchronized block in r is fully visible to
     * threads that read it without the lock.
     */
    private static volatile pdb PARSER;
}
