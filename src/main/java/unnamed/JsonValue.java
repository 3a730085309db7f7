/*
 * Base for JSON values. asJsonObject returns this value as a ctc, or reports an error that carries
 * its serialized text. asInt and asString throw UnsupportedOperationException naming the subclass
 * unless overridden. toString serializes through a b9b writer.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonValue {
    public final ctc asJsonObject() {
        if (this instanceof ctc) {
            return (ctc) this;
        }
        // Serializing first means the error message below can include the full JSON text.
        toString();
        CoroutineErrors.error("Not a JSON Object: ".concat(toString()));
        return null;
    }

    public int asInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            b9b jsonWriter = new b9b(stringWriter);
            // The writer's e flag is set before r7b.m writes this value into the StringWriter.
            jsonWriter.e = true;
            r7b.m(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // An IOException is logged, and null is returned instead of text.
            Logger3.log(e);
            return null;
        }
    }
}
