/*
 * Describes one of three bridged service types chosen by kind: 0 for the cancel callback, 1 for
 * the guest service, and any other value for the host service. Every override switches on the same
 * kind, so the class name, simple name, proxy and described functions always belong to the same
 * service. getFunctions returns the stored list for every kind. Each described function pairs an
 * id string and a signature text with its argument serializers, a result serializer and a byte
 * tag. The tags run 0–1, 4–7 and 8–14, so no two functions share a tag.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ZiplineServiceSpec extends ServiceAdapter {
    /**
     * Any value other than 0 or 1 selects the host service in every method.
     */
    public final byte kind;
    public final List functions;

    public ZiplineServiceSpec(List functions, byte kind) {
        super();
        this.kind = kind;
        this.functions = functions;
    }

    @Override
    public final String getServiceClassName() {
        switch (this.kind) {
            case 0:
                return "app.cash.zipline.internal.bridge.CancelCallback";
            case 1:
                return "app.cash.zipline.internal.GuestService";
            default:
                return "app.cash.zipline.internal.HostService";
        }
    }

    @Override
    public final List getFunctions() {
        // Every kind takes the default branch and returns the list given at construction.
        switch (this.kind) {
            default:
                return this.functions;
        }
    }

    @Override
    public final String getSimpleName() {
        switch (this.kind) {
            case 0:
                return "CancelCallback";
            case 1:
                return "GuestService";
            default:
                return "HostService";
        }
    }

    @Override
    public final BridgedService createService(CallForwarder zipline) {
        // The proxy receives the forwarder so its calls go across the bridge.
        switch (this.kind) {
            case 0:
                return new CancelCallbackProxy(zipline);
            case 1:
                return new GuestServiceProxy(zipline);
            default:
                return new HostServiceProxy(zipline);
        }
    }

    @Override
    public final List describeFunctions(SerializerRegistry json) {
        switch (this.kind) {
            case 0:
                // Called in every branch, so a null registry always throws NullPointerException,
                // even where it is not otherwise used.
                json.getClass();
                // Both cancel-callback functions take no arguments and return Unit.
                return CollectionsKt.listOf(new ServiceFunction[]{new BridgedFunction("EhTc1FUm", "fun cancel(): kotlin.Unit", CollectionsKt.listOf(new fp4[0]), Objects.requireNonNull(UnitResultSerializer.INSTANCE), (byte)0), new BridgedFunction("moYx+T3e", "fun close(): kotlin.Unit", CollectionsKt.listOf(new fp4[0]), UnitResultSerializer.INSTANCE, (byte)1)});
            case 1: {
                json.getClass();
                TextSerializer keySerializer = TextSerializer.INSTANCE;
                // Made nullable because serviceType may return null.
                fp4 serviceTypeSerializer = SerializerUtils.nullable(ServiceTypeSnapshot.Companion.serializer());
                // Serializes the set of service names as a collection of strings.
                CollectionSerializer serviceNamesSerializer = new CollectionSerializer(keySerializer, (byte)2);
                // The same signatures, such as close and serviceType, carry the same id string as
                // in the host service but a different tag.
                return CollectionsKt.listOf(new ServiceFunction[]{new BridgedFunction("UdeailsI", "fun runJob(kotlin.Int): kotlin.Unit", CollectionsKt.listOf(new fp4[]{oc4.a}), Objects.requireNonNull(UnitResultSerializer.INSTANCE), (byte)4), new BridgedFunction("lT3a9OTc", "fun serviceType(kotlin.String): app.cash.zipline.internal.bridge.SerializableZiplineServiceType?", CollectionsKt.listOf(new fp4[]{keySerializer}), serviceTypeSerializer, (byte)5), new BridgedFunction("moYx+T3e", "fun close(): kotlin.Unit", CollectionsKt.listOf(new fp4[0]), UnitResultSerializer.INSTANCE, (byte)6), new BridgedFunction("YUpf59K9", "val serviceNames: kotlin.collections.Set<kotlin.String>", CollectionsKt.listOf(new fp4[0]), serviceNamesSerializer, (byte)7)});
            }
            default: {
                json.getClass();
                oc4 intSerializer = oc4.a;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                mm4 throwableClass = vw7.a.b(Throwable.class);
                // The throwable serializer must be registered with the registry. The host
                // functions cannot be described without it.
                fp4 throwableSerializer = json.findSerializer(throwableClass, CollectionsKt.emptyList());
                if (throwableSerializer == null) {
                    AppUtils.throwSerializerNotFound(throwableClass);
                    // throwSerializerNotFound is expected to throw. If it returns, throw null
                    // raises NullPointerException, so the branch never continues.
                    throw null;
                }
                // Nullable because log's third argument is an optional Throwable.
                fp4 nullableThrowableSerializer = SerializerUtils.nullable(throwableSerializer);
                fp4 serviceTypeSerializer = SerializerUtils.nullable(ServiceTypeSnapshot.Companion.serializer());
                CollectionSerializer serviceNamesSerializer = new CollectionSerializer(textSerializer, (byte)2);
                // setTimeout takes two int arguments, clearTimeout one. log takes two strings and
                // a nullable throwable.
                return CollectionsKt.listOf(new ServiceFunction[]{new BridgedFunction("aj52KUj/", "fun setTimeout(kotlin.Int, kotlin.Int): kotlin.Unit", CollectionsKt.listOf(new fp4[]{intSerializer, intSerializer}), Objects.requireNonNull(UnitResultSerializer.INSTANCE), (byte)8), new BridgedFunction("oO0TiwLK", "fun clearTimeout(kotlin.Int): kotlin.Unit", CollectionsKt.listOf(new fp4[]{intSerializer}), UnitResultSerializer.INSTANCE, (byte)9), new BridgedFunction("Lu6/DTqp", "fun log(kotlin.String, kotlin.String, kotlin.Throwable?): kotlin.Unit", CollectionsKt.listOf(new fp4[]{textSerializer, textSerializer, nullableThrowableSerializer}), UnitResultSerializer.INSTANCE, (byte)10), new BridgedFunction("Mx/W/Edd", "fun serviceLeaked(kotlin.String): kotlin.Unit", CollectionsKt.listOf(new fp4[]{textSerializer}), UnitResultSerializer.INSTANCE, (byte)11), new BridgedFunction("lT3a9OTc", "fun serviceType(kotlin.String): app.cash.zipline.internal.bridge.SerializableZiplineServiceType?", CollectionsKt.listOf(new fp4[]{textSerializer}), serviceTypeSerializer, (byte)12), new BridgedFunction("moYx+T3e", "fun close(): kotlin.Unit", CollectionsKt.listOf(new fp4[0]), UnitResultSerializer.INSTANCE, (byte)13), new BridgedFunction("YUpf59K9", "val serviceNames: kotlin.collections.Set<kotlin.String>", CollectionsKt.listOf(new fp4[0]), serviceNamesSerializer, (byte)14)});
            }
        }
    }
}
