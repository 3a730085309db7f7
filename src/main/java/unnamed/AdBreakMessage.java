/*
 * Stores one message record with a kind code, an enabled flag, a score, an item list, a title and
 * a URL, for the LiteMessage runtime. The static block registers a single default instance.
 * dynamicMethod then hands out that instance, fresh instances, builders, a message info object and
 * a lazily built shared parser on request. Whether title, URL and score were set is tracked by
 * bits 4, 8 and 16 of bitField0_.
 */
package unnamed;

import java.util.List;

public final class AdBreakMessage extends LiteMessage {
    /**
     * volatile so that a parser published by the double-checked lock in dynamicMethod is seen
     * fully built by other threads.
     */
    private static volatile MessageParser PARSER;
    private static final AdBreakMessage DEFAULT_INSTANCE = new AdBreakMessage();
    private int bitField0_;
    private int kind_;
    private boolean enabled_;
    private double score_;
    private ProtoList items_ = ProtoArrayList.EMPTY;
    private String title_ = "";
    private String url_ = "";

    static {
        LiteMessage.registerDefaultInstance(AdBreakMessage.class, DEFAULT_INSTANCE);
    }

    // Unknown kind values fall back to 1.
    public final int getKind() {
        int kind;
        // Stored codes 0..4 map to 1..5, e.g. kind_ 2 returns 3; any other code takes the default
        // 0, which the check below turns into 1, so code 0 and unknown codes look the same to
        // callers.
        switch (this.kind_) {
            case 0:
                kind = 1;
                break;
            case 1:
                kind = 2;
                break;
            case 2:
                kind = 3;
                break;
            case 3:
                kind = 4;
                break;
            case 4:
                kind = 5;
                break;
            default:
                kind = 0;
        }
        if (kind == 0) {
            return 1;
        }
        return kind;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation codes are shifted down by one: 1 yields the byte 1, 3 the message info, 4 a
        // new instance, 5 a builder over the default instance, 6 the default instance and 7 the
        // shared parser; 2 and any other code reach default, where throw null raises a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", KindVerifier.INSTANCE, "", AdBreakMessage.class, "", "", "", ""};
                AdBreakMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new AdBreakMessage();
            case 4:
                return new AdBreakMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unsynchronized read skips the lock once PARSER is set, and the second read
                // inside the lock keeps two racing threads from both creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AdBreakMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Returns the field itself, not a copy.
     */
    public final List getItemsList() {
        return this.items_;
    }

    public final String getTitle() {
        return this.title_;
    }

    /**
     * Tells a stored title from the default empty string, which getTitle alone cannot.
     */
    public final boolean hasTitle() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getUrl() {
        return this.url_;
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    /**
     * score_ defaults to 0.0, so this bit is the only way to tell an unset score from a stored
     * zero.
     */
    public final boolean hasScore() {
        return (this.bitField0_ & 16) != 0;
    }

    public final double getScore() {
        return this.score_;
    }
}
