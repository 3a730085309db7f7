/*
 * Decodes structured arguments from an Android Bundle for a descriptor-driven decoder. start
 * prepares the cursor for inline classes, nextIndex walks the descriptor's element names and stops
 * only on names the bundle contains, and getValue or currentValue then read the value for
 * currentKey. That read goes through the reader registered under the same name in the map held by
 * args. index and currentKey form a shared cursor, so every read uses whatever the last nextIndex
 * or start call set.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * Decodes values from a Bundle, using the readers registered for each argument name.
 */
public final class BundleArgumentReader extends TypeResolver {

    // Index of the element currently being decoded; -1 before the first one.
    public int index = -1;

    // Name of the element currently being decoded.
    public String currentKey = "";
    public final TagList tags = TagsHolder.INSTANCE;
    public final ArgsHolder args;

    public BundleArgumentReader(Bundle bundle, LinkedHashMap customReaders) {
        // Wraps the bundle together with the name-to-reader map; getArgument and hasArgument both
        // look a reader up there by currentKey.
        this.args = new ArgsHolder(bundle, customReaders, (byte) 1);
    }

    @Override
    public final Object getValue(ValueSerializer fp) {
        // getClass only checks the serializer for null; the value itself comes from the reader for
        // the current key.
        fp.getClass();
        return this.getArgument();
    }

    @Override
    public final Object currentValue() {
        return this.getArgument();
    }

    @Override
    public final StructureDecoder start(ElementDescriptor descriptor) {
        descriptor.getClass();
        // An inline-class descriptor wraps a single value, so the cursor is set straight to
        // element 0 and its value can be read without a nextIndex call.
        if (ComposeHelpers.isInlineClass(descriptor)) {
            this.currentKey = descriptor.getElementName(0);
            this.index = 0;
        }

        return this;
    }

    // Advances to the next element whose name is present in the bundle, or returns -1.
    @Override
    public final int nextIndex(ElementDescriptor descriptor) {
        descriptor.getClass();
        int next = this.index;
        String name;
        // Example: names a, b, c with only a and c in the bundle: from -1 this returns 0 and sets
        // key a, then returns 2 with key c, then -1.
        do {
            next++;
            if (next >= descriptor.getElementsCount()) {
                return -1;
            }
            name = descriptor.getElementName(next);
            name.getClass();
        } while (!((Bundle)this.args.bundle).containsKey(name));
        this.index = next;
        this.currentKey = name;
        return next;
    }

    @Override
    public final TagList getDefaultArguments() {
        return this.tags;
    }

    public final Object getArgument() {
        String key = this.currentKey;
        key.getClass();
        ArgsHolder args = this.args;
        ArgValueReader reader = (ArgValueReader)((LinkedHashMap)args.readers).get(key);
        Object value;
        if (reader != null) {
            value = reader.read(key, (Bundle)args.bundle);
        } else {
            value = null;
        }
        if (value != null) {
            return value;
        }
        // Both a missing reader and a reader that yields null end here; the failure message names
        // the key, and null is returned if fail returns.
        Logger4.fail(MessageBuilder.concat("Unexpected null value for non-nullable argument ", this.currentKey));
        return null;
    }

    @Override
    public final boolean hasArgument() {
        String key = this.currentKey;
        key.getClass();
        ArgsHolder args = this.args;
        ArgValueReader reader = (ArgValueReader)((LinkedHashMap)args.readers).get(key);
        // True only when a reader is registered for the key and it returns a non-null value.
        return (reader != null ? reader.read(key, (Bundle)args.bundle) : null) != null;
    }
}
