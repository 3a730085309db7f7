/*
 * Builder for ConfigMessage2 with three sub-message fields and a repeated entries list. bitField0
 * bits 1, 2 and 4 mark mode, level and scope as set. Bit 8 marks entries as a mutable list that
 * this builder owns. mergeMessage folds a message into the builder: sub-messages that are already
 * set are merged field by field, and entries are appended. buildPartial hands the current values
 * to a new message, while build also requires isInitialized. mergeFrom(CodedInputStream) parses a
 * whole message and merges it, and on a parse error it still merges the part that was read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.collections.EmptyList;

public final class ConfigBuilder extends AbstractBuilder {
    public int bitField0;
    public List entries;
    public LevelValue level;
    public SettingValue mode;
    public ScopeValue scope;

    /**
     * The builder starts with every sub-message at its default instance, entries at the shared
     * immutable empty list, and bitField0 at 0.
     */
    public static ConfigBuilder create() {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.mode = SettingValue.DEFAULT_INSTANCE;
        configBuilder.level = LevelValue.DEFAULT_INSTANCE;
        configBuilder.scope = ScopeValue.DEFAULT_INSTANCE;
        configBuilder.entries = Collections.EMPTY_LIST;
        return configBuilder;
    }

    @Override
    public final Message2 build() {
        ConfigMessage2 buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // build refuses a message whose isInitialized check fails. buildPartial skips that check.
        throw new UninitializedMessageException();
    }

    @Override
    public final MessageBuilder2 mergeFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ConfigMessage2 configMessage2 = null;
        ConfigMessage2 configMessage22;
        try {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ConfigMessage2.PARSER.getClass();
                // The parsing is done by the ConfigMessage2 stream constructor.
                configMessage22 = new ConfigMessage2(codedInputStream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the exception carries the partly parsed message in its field
                // a. The outer catch merges that message before rethrowing, so fields read before
                // the failure stay in the builder.
                configMessage2 = (ConfigMessage2) e.a;
                throw e;
            }
        } catch (Throwable th) {
            if (configMessage2 != null) {
                mergeMessage(configMessage2);
            }
            throw th;
        }
        mergeMessage(configMessage22);
        return this;
    }

    @Override
    public final Object clone() {
        // The clone gets its values through buildPartial, so it shares the sub-message objects. It
        // also shares the entries list, which buildPartial has already made unmodifiable.
        ConfigBuilder create = create();
        create.mergeMessage(buildPartial());
        return create;
    }

    @Override
    public final MessageBuilder2 mergeFrom(AbstractMessage abstractMessage) {
        mergeMessage((ConfigMessage2) abstractMessage);
        return this;
    }

    public final ConfigMessage2 buildPartial() {
        ConfigMessage2 configMessage2 = new ConfigMessage2(this);
        int i = this.bitField0;
        int i2 = 1;
        // Presence bits 1, 2 and 4 are copied one to one into the message. The value fields are
        // copied even when their bit is clear, in which case they hold defaults.
        if ((i & 1) != 1) {
            i2 = 0;
        }
        configMessage2.mode = this.mode;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        configMessage2.level = this.level;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        configMessage2.scope = this.scope;
        // Bit 8 means entries is this builder's own ArrayList. Wrapping it as unmodifiable and
        // clearing the bit (-9 is ~8) hands it to the message. A later append then copies the list
        // first instead of changing the built message.
        if ((i & 8) == 8) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField0 &= -9;
        }
        configMessage2.entries = this.entries;
        configMessage2.bitField0 = i2;
        return configMessage2;
    }

    public final void mergeMessage(ConfigMessage2 configMessage2) {
        // The default instance has nothing set, so merging it would change nothing.
        if (configMessage2 == ConfigMessage2.DEFAULT_INSTANCE) {
            return;
        }
        if ((configMessage2.bitField0 & 1) == 1) {
            SettingValue settingValue = configMessage2.mode;
            SettingValue settingValue2;
            // The two values are merged field by field only when the builder already holds a
            // non-default mode. Otherwise the incoming value replaces it. For example, an unset
            // builder given mode X ends with mode X and bit 1 set.
            if ((this.bitField0 & 1) == 1 && (settingValue2 = this.mode) != SettingValue.DEFAULT_INSTANCE) {
                SettingBuilder settingBuilder = new SettingBuilder((byte) 3);
                settingBuilder.items = EmptyList.INSTANCE;
                settingBuilder.mergeFrom(settingValue2);
                settingBuilder.mergeFrom(settingValue);
                this.mode = settingBuilder.build();
            } else {
                this.mode = settingValue;
            }
            this.bitField0 |= 1;
        }
        if ((configMessage2.bitField0 & 2) == 2) {
            LevelValue levelValue = configMessage2.level;
            LevelValue levelValue2;
            // The same rule as for mode applies here: level is merged through a fresh builder only
            // when one is already set.
            if ((this.bitField0 & 2) == 2 && (levelValue2 = this.level) != LevelValue.DEFAULT_INSTANCE) {
                SettingBuilder settingBuilder2 = new SettingBuilder((byte) 1);
                settingBuilder2.items = Collections.EMPTY_LIST;
                settingBuilder2.mergeFrom(levelValue2);
                settingBuilder2.mergeFrom(levelValue);
                this.level = settingBuilder2.buildPartial();
            } else {
                this.level = levelValue;
            }
            this.bitField0 |= 2;
        }
        if ((configMessage2.bitField0 & 4) == 4) {
            ScopeValue scopeValue = configMessage2.scope;
            ScopeValue scopeValue2;
            // Scope follows the same rule, using ScopeBuilder for the field-wise merge.
            if ((this.bitField0 & 4) == 4 && (scopeValue2 = this.scope) != ScopeValue.DEFAULT_INSTANCE) {
                ScopeBuilder create = ScopeBuilder.create();
                create.mergeFrom(scopeValue2);
                create.mergeFrom(scopeValue);
                this.scope = create.buildPartial();
            } else {
                this.scope = scopeValue;
            }
            this.bitField0 |= 4;
        }
        if (!configMessage2.entries.isEmpty()) {
            // When the builder's list is empty, the incoming list is shared as is and bit 8 is
            // cleared, so it is never modified in place. Otherwise the list is copied into an
            // ArrayList once, and the new entries are appended to it. For example, [a] merged with
            // [b, c] gives a new list [a, b, c].
            if (this.entries.isEmpty()) {
                this.entries = configMessage2.entries;
                this.bitField0 &= -9;
            } else {
                if ((this.bitField0 & 8) != 8) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField0 |= 8;
                }
                this.entries.addAll(configMessage2.entries);
            }
        }
        // Extensions and unknown fields are merged after the known fields, and unknown fields are
        // combined rather than replaced.
        mergeExtensions(configMessage2);
        this.unknownFields = this.unknownFields.merge(configMessage2.unknownFields);
    }
}
