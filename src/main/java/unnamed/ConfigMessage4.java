/*
 * Protobuf-lite message holding flags, a name, a version, a details submessage and a repeated list
 * of ConfigItem entries. One shared default instance is registered at class load and is the
 * template for builders and the parser. r answers the runtime's numbered requests, and bits in
 * bitField0_ record which optional fields are present.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage4 extends GeneratedMessageLite {
  private static final ConfigMessage4 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  /**
   * Presence bits used here: 1 version, 2 name, 8 details, 64 badge.
   */
  private int bitField0_;
  private ConfigDetails details_;
  private boolean enabled_;
  private boolean hasTitle_;
  private boolean locked_;
  private boolean visible_;
  private String name_ = "";
  /**
   * Starts as the shared empty list, which setItem copies before the first write.
   */
  private BaseCallback items_ = ProtobufEmptyHolder.EMPTY_LIST;
  private int version_;

  static {
    ConfigMessage4 configMessage4 = new ConfigMessage4();
    DEFAULT_INSTANCE = configMessage4;
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, configMessage4);
  }

  public static ConfigMessage4Builder newBuilder() {
    return (ConfigMessage4Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public final boolean isEnabled() {
    return this.enabled_;
  }

  public final boolean isVisible() {
    return this.visible_;
  }

  public final boolean hasBadge() {
    return (this.bitField0_ & 64) != 0;
  }

  public final boolean isLocked() {
    return this.locked_;
  }

  public final void setName(String str) {
    this.bitField0_ |= 2;
    this.name_ = str;
  }

  public final void setItem(int i, ConfigItem configItem) {
    BaseCallback items = this.items_;
    // Copy-on-write: a list not flagged mutable, such as the shared empty one, is replaced by a
    // mutable copy, so the original is never changed.
    if (!((MutabilityFlag) items).mutable) {
      items = HashCodes.mutableCopy(items);
      this.items_ = items;
    }
    items.set(i, configItem);
  }

  @Override
  public final Object r(int i) {
    // The codes are 1-based, hence i - 1. A code not handled here ends in a NullPointerException
    // from throw null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", "", "", ConfigItem.class, "", "", "", "", ""};
        ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
        return new RawMessageInfo(configMessage4, "", objArr);
      case 3:
        return new ConfigMessage4();
      case 4:
        return new ConfigMessage4Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        // Double-checked locking: PARSER is volatile, so other threads see a parser built inside
        // the lock fully formed, and at most one is created.
        if (parser == null) {
          synchronized (ConfigMessage4.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }

  public final boolean hasVersion() {
    return (this.bitField0_ & 1) != 0;
  }

  public final int getVersion() {
    return this.version_;
  }

  public final String getName() {
    return this.name_;
  }

  public final List getItemsList() {
    return this.items_;
  }

  public final int getItemsCount() {
    return this.items_.size();
  }

  public final ConfigItem getItem(int i) {
    return (ConfigItem) this.items_.get(i);
  }

  public final boolean hasDetails() {
    return (this.bitField0_ & 8) != 0;
  }

  public final ConfigDetails getDetails() {
    ConfigDetails configDetails = this.details_;
    // An unset details field reads as the shared default ConfigDetails instead of null.
    return configDetails == null ? ConfigDetails.getDefaultInstance() : configDetails;
  }
}
