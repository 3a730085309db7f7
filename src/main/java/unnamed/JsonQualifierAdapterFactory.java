/*
 * Turns a type and its annotations into body converters backed by the mapper's adapters. Both
 * factory methods filter the annotations down to qualifiers with qualifierAnnotations and pass
 * that set into the adapter lookup. The adapter is then wrapped as a request converter in
 * createAdapter and as a response converter in createAdapterWithContext.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Converter factory that looks up JSON adapters through {@link JsonMapper}, passing along the
 * annotations that are themselves marked with {@link QualifierAnnotation}.
 */
public final class JsonQualifierAdapterFactory extends ConverterFactory {

    public final JsonMapper moshi;

    public static JsonQualifierAdapterFactory of(JsonMapper moshi) {
        // A null mapper goes to throwNpe instead of being stored.
        if (moshi != null) {
            return new JsonQualifierAdapterFactory(moshi);
        }
        CoroutineUtils2.throwNpe("moshi == null");
        return null;
    }

    public JsonQualifierAdapterFactory(JsonMapper moshi) {
        this.moshi = moshi;
    }

    @Override
    public final BodyConverter createAdapter(Type type,
                                                       Annotation[] annotations) {
        Set set = qualifierAnnotations(annotations);
        JsonTypeAdapter adapter = this.moshi.adapter(type, set, null);
        return new JsonRequestBodyConverter(adapter);
    }

    @Override
    public final BodyConverter createAdapterWithContext(Type type,
                                                                  Annotation[] annotations, RestClient client) {
        Set set = qualifierAnnotations(annotations);
        JsonTypeAdapter adapter = this.moshi.adapter(type, set, null);
        return new JsonResponseBodyConverter(adapter);
    }

    public static Set qualifierAnnotations(Annotation[] annotations) {
        Set set = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(QualifierAnnotation.class)) {
                if (set == null) {
                    set = new LinkedHashSet();
                }
                set.add(annotation);
            }
        }
        if (set != null) {
            return Collections.unmodifiableSet(set);
        }
        return Collections.EMPTY_SET;
    }
}
