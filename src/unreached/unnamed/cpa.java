// Members of unnamed.cpa (decompiled library code merged into it; its SCTE-35 ad response parser is now unnamed.Scte35AdResponseParser) that no file of the tree calls, moved here as they stood (see README)

// member public final byte a; (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public final byte a;

// member public static final cpa b = new cpa((byte) 0); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa b = new cpa((byte) 0);

// member public static final cpa c = new cpa((byte) 1); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa c = new cpa((byte) 1);

// member public static final cpa d = new cpa((byte) 2); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa d = new cpa((byte) 2);

// member public static final cpa e = new cpa((byte) 3); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa e = new cpa((byte) 3);

// member public static final cpa f = new cpa((byte) 4); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa f = new cpa((byte) 4);

// member public static final cpa g = new cpa((byte) 5); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa g = new cpa((byte) 5);

// member public static final cpa h = new cpa((byte) 6); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa h = new cpa((byte) 6);

// member public static final cpa i = new cpa((byte) 7); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa i = new cpa((byte) 7);

// member public static final cpa j = new cpa((byte) 8); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa j = new cpa((byte) 8);

// member public static final cpa k = new cpa((byte) 9); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa k = new cpa((byte) 9);

// member public static final cpa l = new cpa((byte) 10); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa l = new cpa((byte) 10);

// member public static final cpa m = new cpa((byte) 11); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa m = new cpa((byte) 11);

// member public static final cpa n = new cpa((byte) 12); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa n = new cpa((byte) 12);

// member public static final cpa o = new cpa((byte) 13); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa o = new cpa((byte) 13);

// member public static final cpa p = new cpa((byte) 14); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa p = new cpa((byte) 14);

// member public static final cpa q = new cpa((byte) 15); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa q = new cpa((byte) 15);

// member public static final cpa r = new cpa((byte) 16); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa r = new cpa((byte) 16);

// member public static final cpa s = new cpa((byte) 17); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa s = new cpa((byte) 17);

// member public static final cpa t = new cpa((byte) 18); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa t = new cpa((byte) 18);

// member public static final cpa u = new cpa((byte) 19); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa u = new cpa((byte) 19);

// member public static final cpa v = new cpa((byte) 20); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa v = new cpa((byte) 20);

// member public static final cpa w = new cpa((byte) 21); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa w = new cpa((byte) 21);

// member public static final cpa x = new cpa((byte) 22); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa x = new cpa((byte) 22);

// member public static final cpa y = new cpa((byte) 23); (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public static final cpa y = new cpa((byte) 23);

// member public void f(f92 scope, int size, int[] sizes, pt4 direction, int[] positions) (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    @Override
    public void f(f92 scope, int size, int[] sizes, pt4 direction, int[] positions) {
        // Only pt4.Ltr passes false as the last argument of Arrangement.INSTANCE.getTop(); every other direction passes
        // true.
        if (direction == pt4.Ltr) {
            tt.c(size, sizes, positions, false);
        } else {
            tt.c(size, sizes, positions, true);
        }
    }

// member public boolean H(fs5 item) (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    @Override
    public boolean H(fs5 item) {
        // Always false, whatever the item.
        return false;
    }

// member public long c(long value) (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    @Override
    public long c(long value) {
        // Returns its input unchanged.
        return value;
    }

// member public float b() (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    @Override
    public float b() {
        return 0.0f;
    }

// member public Function0 j(o0 view) (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    @Override
    public Function0 j(o0 view) {
        // An attached view must already have a ViewTreeLifecycleOwner; without one the problem is
        // reported and null is returned.
        if (view.isAttachedToWindow()) {
            z15 owner = uc9.a(view);
            if (owner != null) {
                return t79.a(view, owner.getLifecycle());
            }
            ga4.c("View tree for " + view + " has no ViewTreeLifecycleOwner");
            wia.y();
            return null;
        }
        // Not attached yet: wait for the attach event before installing.
        ev7 disposer = new ev7();
        // The listener gets the disposer before disposer.a is set, because rg8 is built with the
        // listener and so must come after it.
        ui9 listener = new ui9((byte) 1, view, disposer);
        view.addOnAttachStateChangeListener(listener);
        disposer.a = new rg8(view, listener, (byte) 17);
        return new xr7(disposer, (byte) 1);
    }

// member public void l(f92 scope, int size, int[] sizes, int[] positions) (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    @Override
    public void l(f92 scope, int size, int[] sizes, int[] positions) {
        tt.c(size, sizes, positions, false);
    }

// member public void a(fs5 item, boolean flag) (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    @Override
    public void a(fs5 item, boolean flag) {
    }

// member public String toString() (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    @Override
    public String toString() {
        switch (this.a) {
            case 27:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

// member public cpa(byte index) (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    public cpa(byte index) {
        a = index;
    }

// member public Object apply(Object o) (from cpa): a decompiled library member (Compose Arrangement / ViewCompositionStrategy / protobuf serializer roles merged into this class); no file names cpa
    @Override
    public Object apply(Object o) {
        grb message = (y9b) o;
        try {
            int size = message.e();
            byte[] bytes = new byte[size];
            vob encoder = new vob(bytes, size);
            oub schema = kub.c.a(y9b.class);
            y05 writer = encoder.a;
            // Reuses the encoder's existing writer when one is set, else wraps the encoder in a
            // new one.
            schema.e(message, writer == null ? new y05(encoder) : writer);
            // A write that leaves size and encoder.d different throws rather than returning a
            // partly filled array.
            if (size - encoder.d != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bytes;
        } catch (IOException exception) {
            ci6.t(ListToStringAppender.concat("Serializing ", y9b.class.getName(),
                    " to a byte array threw an IOException (should never happen)."), exception);
            return null;
        }
    }


// class comment about the moved library members and the class's library supertypes (from cpa): public final class cpa implements dpa, sz9, vs5, uc3, a6, pt, st, hg0
/**
 * Every instance carries a byte tag in a, set 0 through 23 for the constants below. Only toString
 * reads it, so every other method behaves the same for each constant.
 */
