package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import inet.ipaddr.HostIdentifierException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.KotlinNullPointerException;

import net.soldenia.android.ui.program.model.UiProgram$ImageOrientation;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.repository.model.RecordQuota;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

/**
 * Static helpers and composables. The only non-final static field is resourceBundle, which is
 * filled lazily.
 */
public abstract class UiHelpers2 {
    public static final int ZERO_A;
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;

    public static ResourceBundle resourceBundle;
    public static final ModifierHolder defaultHolder;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyTokenBox;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyTokenBoxAlt;
    public static final Class[] supportedParcelTypes;
    public static final Object lockObject;
    public static final long[] emptyLongArray;
    public static final ApiClient usageReportingApi;

    static {
        int i0 = 0;
        ZERO_A = i0;
        defaultHolder = new ModifierHolder();

        ComposeSlotLambda lazyCallable = new ComposeSlotLambda((byte) 5);
        emptyTokenBox = ComposableLambdaKt.composableLambdaInstance(1822617374, false, lazyCallable);

        ComposeSlotLambda lazyCallable2 = new ComposeSlotLambda((byte) 6);
        emptyTokenBoxAlt = ComposableLambdaKt.composableLambdaInstance(1634535752, false, lazyCallable2);

        // Order does not affect isParcelableValue, which stops at the first match.
        supportedParcelTypes = new Class[]{
                Serializable.class,
                Parcelable.class,
                String.class,
                SparseArray.class,
                Binder.class,
                Size.class,
                SizeF.class
        };

        lockObject = new Object();
        // Shared zero-length array; being empty, it can be handed out without copying.
        emptyLongArray = new long[0];

        ApiClientKey clientKey = new ApiClientKey();
        ApiOperation operation = new ApiOperation((byte) 7);
        usageReportingApi = new ApiClient("UsageReporting.API", operation, clientKey);
    }

    /**
     * Two nulls are equal. Otherwise a.equals(b) decides, so a null first argument with a non-null
     * second gives false.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }

    /**
     * Climbs getParent() to the top. If the top is a NodeWrapper, it follows next to the last
     * wrapper. A node with no parent is its own root.
     */
    public static final Event2 findRootNode(Event2 node) {
        Event2 current = node;
        while (true) {
            Event2 parent = current.getParent();
            if (parent == null) {
                break;
            }
            current = parent;
        }
        Event2 root = current;
        NodeWrapper wrapper = root instanceof NodeWrapper ? (NodeWrapper) root : null;
        if (wrapper == null) {
            return current;
        }
        NodeWrapper tail = wrapper;
        while (true) {
            NodeWrapper next = tail.next;
            if (next == null) {
                return tail;
            }
            tail = next;
        }
    }

    /**
     * The decision is made once for all children: inner bounds when the parent is skipped, outer
     * bounds otherwise.
     */
    public static final ArrayList getChildBounds(LayoutCoordinate layoutCoordinate) {
        TypeHolder root = ((LayoutNodeOwner) layoutCoordinate).getLayoutNode();
        boolean skipped = isNodeSkipped(root);
        List children = root.getChildren();
        NodeList nodeList = (NodeList) children;
        ItemList2 items = (ItemList2) nodeList.vector;
        ArrayList bounds = new ArrayList(items.size);
        int size = items.size;
        for (int i = 0; i < size; i++) {
            TypeHolder child = (TypeHolder) nodeList.get(i);
            bounds.add(skipped ? child.getInnerBounds() : child.getOuterBounds());
        }
        return bounds;
    }

    /**
     * A context without a job is reported through ErrorReporter; if that returns, null comes back.
     */
    public static final Job getCurrentJob(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job == null) {
            ErrorReporter.reportError(context, "Current context doesn't contain Job in it: ");
        }
        return job;
    }

    /**
     * The application context is preferred so the preferences do not hold the caller's context;
     * the caller's context is used when it is null. Mode 0 is Context.MODE_PRIVATE. The file name
     * must stay the same to read the same data.
     */
    public static SharedPreferences getMessagingPrefs(Context context) {
        Context app = context.getApplicationContext();
        Context result = app != null ? app : context;
        return result.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Dispatcher2 jobs attach the handle directly. Others register through invokeOnCompletion, and
     * onCancelling chooses whether the handler fires at cancellation or only at completion.
     */
    public static final Disposable2 attachJobHandle(Job job, boolean onCancelling, ContinuationBase continuation) {
        if (job instanceof Dispatcher2) {
            return ((Dispatcher2) job).attachHandle(onCancelling, continuation);
        }
        return job.invokeOnCompletion(continuation.getHandler(), onCancelling,
                new ReplayHandler(1, continuation, ContinuationBase.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 14));
    }

    /**
     * A context without a job counts as active.
     */
    public static final boolean isJobActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        return job == null || job.isActive();
    }

    /**
     * Maps the node's phase by ordinal: 1 and 3 give true, 0 and 2 give false, and 4 defers to the
     * parent. Ordinal 4 without a parent logs a warning and gives false. Reordering the enum
     * changes this mapping.
     */
    public static final boolean isNodeSkipped(TypeHolder node) {
        int ordinal = node.nodeState.phase.ordinal();
        if (ordinal == 0) {
            return false;
        }
        switch (ordinal) {
            case 1:
            case 3:
                return true;
            case 2:
                return false;
            case 4:
                TypeHolder parent = node.getParent();
                if (parent != null) {
                    return isNodeSkipped(parent);
                }
                Logger3.warn("no parent for idle node");
                return false;
            default:
                CoroutineErrors.unreachable();
                return false;
        }
    }

    /**
     * getClass() throws NullPointerException when the layout config is null. The result is true
     * for zero, negative or NaN values, since !(x > 0) also holds for NaN.
     */
    public static final boolean isAtScrollEdge(ScrollMetrics metrics, float delta) {
        metrics.getLayoutConfig().getClass();
        float direction = metrics.isReversed() ? -delta : getMainAxisSize(metrics);
        return !(direction > 0.0f);
    }

    /**
     * The packed position holds x in the high 32 bits and y in the low 32 as float bits. Each is
     * rounded (10.5 to 11, 10.4 to 10), and the view keeps its measured size.
     */
    public static final void placeLayoutNode(LayoutView view, TypeHolder node) {
        long position = ((NodePlacer) node.placementState.placeable).positionOf(0L);
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        view.layout(left, top, right, bottom);
    }

    /**
     * Loaded lazily into a static field. If the bundle is missing, an error is printed, the field
     * stays null and the next call tries again, so callers must handle null.
     * "inet.ipaddr.HostIdentifierException" gives "inet.ipaddr.IPAddressResources".
     */
    public static ResourceBundle getResourceBundle() {
        if (resourceBundle == null) {
            String str;
            Package pkg = HostIdentifierException.class.getPackage();
            if (pkg == null) {
                String fqn = HostIdentifierException.class.getName();
                // 46 is '.'. A dot at position 0 or as the last character falls back to the
                // literal package prefix.
                int dot = fqn.lastIndexOf(46);
                if (dot > 0 && dot < fqn.length() - 1) {
                    str = fqn.substring(0, dot + 1);
                } else {
                    str = "inet.ipaddr.";
                }
            } else {
                str = pkg.getName() + ".";
            }
            String bundleName = str.concat("IPAddressResources");
            try {
                resourceBundle = ResourceBundle.getBundle(bundleName);
            } catch (MissingResourceException e) {
                System.err.println("bundle " + bundleName + " is missing");
            }
        }
        return resourceBundle;
    }

    /**
     * Copies the set without the first element equal to element, keeping iteration order. If
     * nothing matches, the result is a plain copy. The input is not modified.
     */
    public static LinkedHashSet dropFirstOccurrence(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        Iterator it = set.iterator();
        int skipped = 0;
        while (it.hasNext()) {
            Object next = it.next();
            boolean drop = false;
            if (skipped == 0 && Intrinsics.areEqual(next, element)) {
                drop = true;
                skipped = 1;
            }
            if (!drop) {
                result.add(next);
            }
        }
        return result;
    }

    /**
     * The result keeps the order of set. An empty toRemove returns a copy. A Set toRemove is
     * tested with contains per element; any other collection goes through removeAll on a copy.
     */
    public static Set subtractSet(Set set, Set toRemove) {
        set.getClass();
        toRemove.getClass();
        Collection collection = toRemove instanceof Collection
                ? (Collection) toRemove
                : CollectionHelpers.asCollectionOrList(toRemove);
        if (collection.isEmpty()) {
            return CollectionHelpers.copyToSet((Iterable) set);
        }
        if (collection instanceof Set) {
            LinkedHashSet result = new LinkedHashSet();
            Set set2 = (Set) collection;
            for (Object element : (Iterable) set) {
                if (!set2.contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }
        LinkedHashSet copy = new LinkedHashSet((Collection) set);
        copy.removeAll(collection);
        return copy;
    }

    /**
     * Capacity is the sum of both sizes when other's size is known, e.g. 3 + 4 = 7. Otherwise it
     * is double the set size, e.g. 6. Elements of set come first, then new ones from other in
     * order.
     */
    public static LinkedHashSet unionWithIterable(Set set, Iterable other) {
        set.getClass();
        other.getClass();
        Integer size = other instanceof Collection ? ((Collection) other).size() : null;
        int capacity = size != null ? set.size() + size.intValue() : set.size() * 2;
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(capacity));
        result.addAll((Collection) set);
        IterableHelpers.addAllTo(other, result);
        return result;
    }

    /**
     * If element is already present, the result equals a copy and the element keeps its position.
     */
    public static LinkedHashSet plusElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    /**
     * Fills an autofill ViewStructure from a node's semantics. It reads the node's own properties,
     * then the merged configuration for enabled state and text list. It then sets id, type, value,
     * hints, bounds, check state, importance, visibility and class name, in that order.
     */
    public static final void populateAutofillStructure(
            ViewStructure viewStructure,
            TypeHolder node,
            AutofillId autofillId,
            String packageName,
            PositionCache cache
    ) {
        SemanticsKey contentDescriptionKey = SemanticsPropertyKeys.CONTENT_DESCRIPTION;
        SemanticsKey defaultActionKey = SemanticsActionKeys.DEFAULT;
        SemanticsConfig config = node.getSemantics();

        boolean important = true;
        RoleValue roleValue = null;
        int hasTextAction = 0;
        ToggleState toggleState = null;
        StyledText textValue = null;
        AutofillValueWrapper autofillValue = null;
        TestTag autofillHints = null;
        Boolean selected = null;
        ClassNameHolder classNameHolder = null;
        int editableFlag = 0;
        Number inputTypeValue = null;
        Object sensitiveValue = null;

        if (config != null) {
            ScatterSetStorage map = config.map;
            Object[] keys = map.keys;
            Object[] values = map.values;
            long[] metadata = map.metadata;

            // i0 is the index of the last group scanned; the final long of metadata is never read
            // as a group. An array shorter than 2 leaves nothing to visit.
            int i0 = metadata.length - 2;
            if (i0 >= 0) {
                int i = 0;
                while (true) {
                    long slot = metadata[i];
                    // Walks the metadata in 64-bit groups of eight control bytes. The masked value
                    // equals the high-bit mask (the right-hand constant is 0x8080808080808080 as a
                    // signed long) only when every byte has its high bit set and its low bit
                    // clear. Such a group holds no used slot and is passed over whole.
                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        // slotCount is 7 for the last group and 8 for all others. With i0 = 3 and
                        // i = 3, ~0 >>> 31 is 1, so 7; with i = 1, ~(-2) is 1, >>> 31 is 0, so 8.
                        int slotCount = 8 - (~(i - i0) >>> 31);
                        for (int j = 0; j < slotCount; j++) {
                            // A low byte under 128 (high bit clear) marks a used slot. Key and
                            // value share index i * 8 + j, e.g. group 2, byte 5 is index 21.
                            if ((slot & 0xffL) < 128L) {
                                int slotIndex = (i << 3) + j;
                                Object key = keys[slotIndex];
                                Object value = values[slotIndex];
                                SemanticsKey propertyKey = (SemanticsKey) key;
                                if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.ROLE)) {
                                    roleValue = (RoleValue) value;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.CONTENT_DESCRIPTION)) {
                                    String contentDescription = (String) CollectionsKt.firstOrNull((List) value);
                                    if (contentDescription != null) {
                                        viewStructure.setContentDescription(contentDescription);
                                    }
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.TEST_TAG)) {
                                    autofillHints = (TestTag) value;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.TOGGLE_STATE_VALUE)) {
                                    autofillValue = (AutofillValueWrapper) value;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.TEXT)) {
                                    textValue = (StyledText) value;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.FOCUSED)) {
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.INPUT_TYPE)) {
                                    inputTypeValue = (Integer) value;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.EDITABLE)) {
                                    editableFlag = 1;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.IMPORTANT)) {
                                    important = (Boolean) value;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.CLASS_NAME)) {
                                    classNameHolder = (ClassNameHolder) value;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.SELECTED)) {
                                    selected = (Boolean) value;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.TOGGLE_STATE)) {
                                    toggleState = (ToggleState) value;
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsActionKeys.CLICK)) {
                                    viewStructure.setClickable(true);
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsActionKeys.LONG_CLICK)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsActionKeys.FOCUS)) {
                                    viewStructure.setFocusable(true);
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsActionKeys.EDITABLE)) {
                                    hasTextAction = 1;
                                }
                                // Checked outside the else-if chain, so a sensitive-data key is
                                // captured even though no branch above matched it. Below API 34 it
                                // is ignored.
                                if (Build.VERSION.SDK_INT >= 34 && Intrinsics.areEqual(propertyKey, BundleUtil.SENSITIVE_DATA)) {
                                    sensitiveValue = value;
                                }
                            }
                            // Moves the next control byte into the low 8 bits. This must run for
                            // unused slots too, or every later index drifts.
                            slot >>= 8;
                        }
                        // Only the shortened last group has slotCount != 8, so this ends the scan
                        // right after it.
                        if (slotCount != 8) break;
                    }
                    if (i == i0) break;
                    i++;
                }
            }
        }

        // Merging copies the node's map into a fresh config first, so mergeFrom never writes into
        // the node's own configuration.
        SemanticsConfig merged = node.getSemantics();
        if (merged != null && merged.isMergingDescendants && !merged.isClearingDescendants) {
            SemanticsConfig merged2 = new SemanticsConfig();
            merged2.isMergingDescendants = merged.isMergingDescendants;
            merged2.isClearingDescendants = merged.isClearingDescendants;
            merged2.map.putAll(merged.map);
            PendingQueue queue = new PendingQueue(((ItemList2) ((NodeList) node.getChildNodes()).vector).size);
            queue.addAll(node.getChildNodes());
            while (queue.isNotEmpty()) {
                // Popping from the end visits descendants depth-first. A child that merges its own
                // descendants is left out together with its subtree. A child that clears
                // descendants adds its own properties but none of its children's.
                TypeHolder child = (TypeHolder) queue.removeAt(queue.size - 1);
                SemanticsConfig childConfig = child.getSemantics();
                if (childConfig != null && !childConfig.isMergingDescendants) {
                    merged2.mergeFrom(childConfig);
                    if (!childConfig.isClearingDescendants) {
                        queue.addAll(child.getChildNodes());
                    }
                }
            }
            merged = merged2;
        }

        List textListRaw = null;
        if (merged != null) {
            ScatterSetStorage map = merged.map;
            Object[] keys = map.keys;
            Object[] values = map.values;
            long[] metadata = map.metadata;

            int i0 = metadata.length - 2;
            if (i0 >= 0) {
                int i = 0;
                while (true) {
                    long slot = metadata[i];
                    // Same group scan as above, this time over the merged configuration, and only
                    // for the disabled flag and the text list.
                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(i - i0) >>> 31);
                        for (int j = 0; j < slotCount; j++) {
                            if ((slot & 0xffL) < 128L) {
                                int slotIndex = (i << 3) + j;
                                Object key = keys[slotIndex];
                                Object value = values[slotIndex];
                                SemanticsKey propertyKey = (SemanticsKey) key;
                                if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.DISABLED)) {
                                    viewStructure.setEnabled(false);
                                } else if (Intrinsics.areEqual(propertyKey, SemanticsPropertyKeys.TEXT_LIST)) {
                                    textListRaw = (List) value;
                                }
                            }
                            slot >>= 8;
                        }
                        if (slotCount != 8) break;
                    }
                    if (i == i0) break;
                    i++;
                }
            }
        }

        // The root (no parent) always reports id -1 instead of its index.
        Integer nodeId = node.index;
        if (node.getParent() == null) {
            nodeId = null;
        }
        int id = nodeId != null ? nodeId : -1;
        AutofillHelpers.setAutofillId(viewStructure, autofillId, id);
        viewStructure.setId(id, packageName, null, null);

        // Precedence for the autofill type: a role value wins, then a text-editing action (1),
        // then a toggle state (2). With none of these no type is set.
        Number autofillType;
        if (roleValue != null) {
            autofillType = (int) roleValue.value;
        } else if (hasTextAction != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            AutofillHelpers.setAutofillType(viewStructure, autofillType.intValue());
        }

        if (textValue != null) {
            AutofillHelpers.setAutofillValue(viewStructure, AutofillHelpers.toAutofillValue(textValue.text));
        }
        // Set after the text value, so a toggle-state value replaces the text value when both are
        // present.
        if (autofillValue != null) {
            AutofillHelpers.setAutofillValue(viewStructure, autofillValue.value);
        }

        if (autofillHints != null) {
            String[] tagArray = NodeUtils.getTagArray(autofillHints);
            if (tagArray != null) {
                AutofillHelpers.setAutofillHints(viewStructure, tagArray);
            }
        }

        int nodeIndex = node.index;
        // Bounds are set only for nodes held in the position cache whose layoutIndex is not -4.
        // Otherwise no dimensions are written.
        TypeHolder cachedNode = (TypeHolder) cache.indexMap.get(nodeIndex);
        if (cachedNode != null && cachedNode.layoutIndex != -4) {
            PlayerInstance playerInstance = cache.values;
            int valueIndex = cache.indexOf(cachedNode);
            long[] values = (long[]) playerInstance.values;
            long topLeft = values[valueIndex];
            long bottomRight = values[valueIndex + 1];
            // Each long packs x in the high 32 bits and y in the low 32. Width and height are the
            // differences: topLeft (10,20) and bottomRight (110,70) give a 100 by 50 box at
            // (10,20).
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            viewStructure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }

        if (selected != null) {
            viewStructure.setSelected(selected);
        }

        // 4 is View.INVISIBLE; 0 below is View.VISIBLE.
        int hiddenVisibility = 4;
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (classNameHolder == null || classNameHolder.value != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }

        TestTag.Companion.getClass();
        // firstHint is the first element of the array for the shared test-tag key. A node matches
        // when its own tag array contains that element.
        String firstHint = (String) ArraysKt.firstOrNull(NodeUtils.getTagArray(SemanticsTags.testTagKey));
        String[] hints;
        int hasMatchingHint;
        if (autofillHints != null && (hints = NodeUtils.getTagArray(autofillHints)) != null && ArraysKt.contains(hints, firstHint)) {
            hasMatchingHint = 1;
        } else {
            hasMatchingHint = 0;
        }

        int forceImportant;
        // Editable nodes and nodes with a matching hint are reported important for autofill even
        // when IMPORTANT was false.
        if (editableFlag == 0 && hasMatchingHint == 0) {
            forceImportant = 0;
        } else {
            forceImportant = 1;
        }
        AutofillHelpers.setImportantForAutofill(viewStructure, forceImportant != 0 || important);

        viewStructure.setVisibility(!((NodeWrapper) node.placementState.wrapper).isHidden() ? 0 : hiddenVisibility);

        // Every entry gets a trailing newline, so ["a","b"] becomes "a\nb\n". The TextView class
        // name set here can be replaced by the role class name below and by EditText, because the
        // last setClassName wins.
        if (textListRaw != null) {
            List list = textListRaw;
            String text = "";
            int count = list.size();
            for (int k = 0; k < count; k++) {
                String segment = ((StyledText) list.get(k)).text;
                text = text + segment + "\n";
            }
            viewStructure.setText(text);
            viewStructure.setClassName("android.widget.TextView");
        }

        // Role-based class names apply only to leaf nodes.
        if (((NodeList) node.getChildNodes()).isEmpty() && classNameHolder != null) {
            String mappedClassName = RoleClassNames.getClassName(classNameHolder.value);
            if (mappedClassName != null) {
                viewStructure.setClassName(mappedClassName);
            }
        }

        if (hasTextAction != 0) {
            viewStructure.setClassName("android.widget.EditText");

            // The input type is passed on only from API 28 and only when the INPUT_TYPE property
            // was present.
            if (Build.VERSION.SDK_INT >= 28 && inputTypeValue != null) {
                EditTextHelper.setInputType(viewStructure, inputTypeValue.intValue());
            }
            // Marked editable only when forceImportant is set, that is, when the node is editable
            // or a hint matched.
            if (forceImportant != 0) {
                AutofillHelpers.markAsEditable(viewStructure);
            }
        }

        // Sensitive content is reported only from API 35, although the value is already collected
        // from API 34.
        if (Build.VERSION.SDK_INT >= 35 && sensitiveValue != null) {
            PlatformAutofill.onSensitiveContent();
        }
    }

    /**
     * Wraps the name in backticks when it is a reserved word or holds any character other than a
     * letter, digit or underscore. "foo_1" stays as it is; "my-name" becomes "`my-name`".
     */
    public static final String escapeIdentifier(PositionStep step) {
        step.getClass();
        String name = step.getName();
        name.getClass();
        if (!ReservedWords.keywords.contains(name)) {
            int i = 0;
            while (true) {
                if (i >= name.length()) {
                    String plain = step.getName();
                    plain.getClass();
                    return plain;
                }
                char c = name.charAt(i);
                if (!Character.isLetterOrDigit(c) && c != '_') {
                    break;
                }
                i++;
            }
        }
        String name2 = step.getName();
        name2.getClass();
        return "`" + name2 + "`";
    }

    /**
     * Names are joined with dots, each escaped on its own: "a" and "b c" give "a.`b c`".
     */
    public static final String joinIdentifiers(List steps) {
        StringBuilder sb = new StringBuilder();
        Iterator it = steps.iterator();
        while (it.hasNext()) {
            PositionStep step = (PositionStep) it.next();
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapeIdentifier(step));
        }
        return sb.toString();
    }

    /**
     * Both paths must start with their prefixes; otherwise the result is null. For pathA "x/ab",
     * prefixA "x/", pathB "y/ab?", prefixB "y/" and resultPrefix "z/", the result is "z/ab!".
     */
    public static final String combineWildcardPaths(
            String pathA, String prefixA, String pathB, String prefixB, String resultPrefix
    ) {
        pathA.getClass();
        pathB.getClass();
        if (StringsKt.startsWith(pathA, prefixA, false) && StringsKt.startsWith(pathB, prefixB, false)) {
            String maskA = pathA.substring(prefixA.length());
            String maskB = pathB.substring(prefixB.length());
            String combined = resultPrefix.concat(maskA);
            if (maskA.equals(maskB)) {
                return combined;
            }
            // A trailing "!" marks masks that matched only through the wildcard rules, not
            // exactly.
            if (wildcardMatches(maskA, maskB)) {
                return combined.concat("!");
            }
        }
        return null;
    }

    /**
     * A failure is wrapped in FailureResult, and a success is passed as the plain value. In direct
     * mode the continuation must be a ResumeContinuation, or the cast fails.
     */
    public static final void resumeWithResult(Session session, Resumable continuation, boolean direct) {
        Object state = session.takeState();
        Throwable error = session.getExceptionalResult(state);
        Object result = error != null ? new FailureResult(error) : session.getSuccessfulResult(state);
        if (!direct) {
            continuation.resumeWith(result);
            return;
        }
        continuation.getClass();
        ResumeContinuation dispatched = (ResumeContinuation) continuation;
        Resumable delegate = dispatched.delegate;
        Object payload = dispatched.value;
        CoroutineContext context = delegate.getContext();
        Object oldValue = FlowUtils2.updateThreadContext(context, payload);
        ThreadContextHandle token = null;
        // UNDEFINED means no thread-context element was installed, so no token is started.
        boolean hasToken = oldValue != FlowUtils2.UNDEFINED;
        if (hasToken) {
            token = Logger2.startContext(delegate, context, oldValue);
        }
        try {
            delegate.resumeWith(result);
        } finally {
            // The restore sits in finally so the context is put back even when the delegate
            // throws. A token that exists and is not reused skips the restore here.
            if (token == null || token.isReused()) {
                FlowUtils2.restoreThreadContext(context, oldValue);
            }
        }
    }

    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        set.getClass();
        return set;
    }

    /**
     * Input of up to 5000 chars is returned unchanged. Longer input is cut to 5000 chars, or to
     * 4999 when the cut would split a surrogate pair.
     */
    public static final CharSequence truncateForDisplay(CharSequence sequence) {
        int maxLength = 5000;
        if (sequence.length() <= maxLength) {
            return sequence;
        }

        // Keep a surrogate pair together instead of cutting between its halves.
        boolean splitsSurrogate = Character.isHighSurrogate(sequence.charAt(4999))
                && Character.isLowSurrogate(sequence.charAt(5000));
        int cutIndex = splitsSurrogate ? 4999 : 5000;
        return StringSearch.takeChars(cutIndex, sequence);
    }

    /**
     * Accepts three forms of pattern: value after removing every "?", value plus a trailing "?",
     * and "(value)?". For value "ab", "a?b", "ab?" and "(ab)?" all match, but "abc" does not.
     */
    public static final boolean wildcardMatches(String value, String pattern) {
        value.getClass();
        pattern.getClass();

        if (value.equals(StringsKt.replace(pattern, "?", "", false))) {
            return true;
        }
        if (StringsKt.endsWith(pattern, "?", false) && value.concat("?").equals(pattern)) {
            return true;
        }
        String wrapped = "(" + value + ")?";
        return wrapped.equals(pattern);
    }

    public static final void ProgramList(
            List programs,
            UnaryCallback onProgramClick,
            ClickAction header,
            Composer parent,
            int flags
    ) {
        programs.getClass();
        onProgramClick.getClass();
        header.getClass();

        Composer composer = (Composer) parent;
        composer.startRestartGroup(-1515418574);

        // Each parameter has a 3-bit slot holding changed or unchanged: 4/2 for programs, 32/16
        // for onProgramClick, 256/128 for header.
        int changedFlags = flags
                | (composer.changed(programs) ? 4 : 2)
                | (composer.changedInstance(onProgramClick) ? 32 : 16)
                | (composer.changedInstance(header) ? 256 : 128);

        int maskedFlags = changedFlags & 1;
        // The body may be skipped only when bit 0 is clear and all three slots report unchanged: 2
        // + 16 + 128 = 146.
        boolean shouldStart = (changedFlags & 147) != 146;
        if ((shouldStart || !composer.getSkipping())) {
            Modifier size = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(size, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    composer,
                    0
            );
            int hash1 = composer.getCompoundKeyHash();
            LocalContextMap context = ComposablesKt.rememberCompositionContext(composer, 0);
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeDefaults.INSTANCE.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer updateHash = hash1;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), updateHash);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            Modifier sized = SizeKt.fillMaxWidth(
                    SizeModifier.height(size, 56.0f),
                    1.0f
            );
            String title = StringResources_androidKt.stringResource(R.string.activity_adult_vod_title, composer, 0);
            androidx.compose.runtime.internal.ComposableLambda actions = LambdaFactory.rememberLambda(-1689224732, composer, new ContentLambda2(header, (byte) 0));
            TopAppBars.topAppBar(
                    actions,
                    title,
                    sized,
                    0L,
                    null,
                    null,
                    0,
                    0,
                    null,
                    0L,
                    false,
                    composer,
                    390,
                    0,
                    2040
            );

            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            boolean orientationChanged = composer.changed(configuration.orientation);
            Object existing = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ActionCallback callback;
            if (orientationChanged || existing == empty) {
                // Landscape (Configuration.ORIENTATION_LANDSCAPE, 2) gives 5 columns, otherwise 3.
                // This is computed only when the orientation changes or nothing is remembered yet.
                int columns = configuration.orientation == 2 ? 5 : 3;
                existing = ModifierHashing.rememberColumns(columns, composer);
            }
            callback = (ActionCallback) existing;

            Modifier rowFill = SizeKt.fillMaxSize(size, 1.0f);
            Modifier horizontallyPadded = PaddingModifier.padding(rowFill, 16.0f, 0.0f, 2);
            PaddingSpec padding = PaddingModifier.paddingValues(0.0f, 16.0f, 1);
            ScrollPosition scrollPosition = new ScrollPosition(((IntHolder) callback).getValue());
            SpacingSpec top = new SpacingSpec(16.0f, true, new Logger3((byte) 0));
            SpacingSpec bottom = new SpacingSpec(16.0f, true, new Logger3((byte) 0));

            boolean rebuildVisible = (changedFlags & 14) == 4;
            int itemsChanged = (changedFlags & 112) == 32 ? 1 : 0;
            Object itemsExisting = composer.rememberedValue();
            // Item content is rebuilt when programs or onProgramClick changed; a header change
            // alone reuses it.
            if (rebuildVisible | (itemsChanged != 0 || itemsExisting == empty)) {
                itemsExisting = new ProgramListLambda(programs, onProgramClick, (byte) 1);
                composer.updateRememberedValue(itemsExisting);
            }
            LayoutHelper.lazyGrid(
                    scrollPosition,
                    horizontallyPadded,
                    null,
                    padding,
                    top,
                    bottom,
                    null,
                    false,
                    null,
                    (UnaryCallback) itemsExisting,
                    composer,
                    1772592,
                    916
            );

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            // The restart lambda captures the original flags, not changedFlags, so the next
            // recomposition derives its change bits again.
            update.updateScope(new ProgramListLambda2(programs, onProgramClick, header, flags, (byte) 1));
        }
    }

    public static final void RecordScheduleButtons(
            ClickAction onSchedule,
            ClickAction onCancel,
            Composer parent,
            int flags
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-170286615);

        int changedFlags = flags | (composer.changedInstance(onSchedule) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16);
        int maskedFlags = changedFlags & 1;
        // Skipped only when both callbacks report unchanged and bit 0 is clear.
        boolean shouldStart = (changedFlags & 19) != 18;
        if ((shouldStart || !composer.getSkipping())) {
            Modifier size = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxWidth(size, 1.0f);
            Modifier paddedFill = PaddingModifier.padding(fill, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            Alignment.Horizontal arrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    arrangement,
                    composer,
                    48
            );
            int hash = composer.getCompoundKeyHash();
            LocalContextMap context = ComposablesKt.rememberCompositionContext(composer, 0);
            Modifier byNode = ComposedModifierKt.materializeModifier(composer, paddedFill);
            ComposeDefaults.INSTANCE.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), byNode);

            // Both buttons are 185 wide, so they line up in the centered column.
            Modifier scheduleButton = SizeModifier.width(size, 185.0f);
            String scheduleLabel = StringResources_androidKt.stringResource(R.string.recording_schedule, composer, 0);
            AppButtons.button(
                    onSchedule,
                    scheduleButton,
                    null,
                    PrimaryButtonStyle.INSTANCE,
                    scheduleLabel,
                    false,
                    false,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    0,
                    composer,
                    (changedFlags & 14) | 3120,
                    0,
                    8164
            );

            SpacerHelper.spacer(composer, SizeModifier.height(size, 8.0f));

            Modifier cancelButton = SizeModifier.width(size, 185.0f);
            Modifier cancelPadded = PaddingModifier.padding(cancelButton, 0.0f, 0.0f, 0.0f, 24.0f, 7);
            String cancelLabel = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
            // ((changedFlags >> 3) & 14) moves onCancel's slot (bits 4-6) into the button's
            // first-parameter slot, so 32 becomes 4.
            AppButtons.button(
                    onCancel,
                    cancelPadded,
                    null,
                    SecondaryButtonStyle.INSTANCE,
                    cancelLabel,
                    false,
                    false,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    0,
                    composer,
                    ((changedFlags >> 3) & 14) | 3120,
                    0,
                    8164
            );

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ContentLambda3(onSchedule, onCancel, flags, (byte) 12));
        }
    }

    public static final void ProgramGrid(
            List programs,
            Modifier modifier,
            PaddingSpec spacing,
            UnaryCallback onProgramClick,
            UnaryCallback onCarouselVisible,
            ColorProviderHolder colorProvider,
            Composer parent,
            int flags
    ) {
        programs.getClass();
        Composer composer = (Composer) parent;
        composer.startRestartGroup(167218267);

        int changedFlags = flags
                | (composer.changed(programs) ? 4 : 2)
                | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onProgramClick) ? 2048 : 1024)
                | (composer.changedInstance(onCarouselVisible) ? 16384 : 8192)
                | (composer.changed(colorProvider) ? 131072 : 65536);

        int carouselBit = 1;
        int maskedFlags = changedFlags & 1;
        // Spacing's slot (bit 7) comes only from the caller's flags, because spacing is never
        // compared here.
        boolean shouldStart = (changedFlags & 0x12493) != 74898;
        if ((shouldStart || !composer.getSkipping())) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            Default2 cells = new Default2((byte) 24);
            if (FloatComparisons.compare(167.0f, 0.0f) <= 0) {
                String message = ListToStringAppender.concat(
                        "Provided min size ",
                        FloatComparisons.formatFloat(167.0f),
                        " should be larger than zero."
                );
                Logger3.error(message);
                return;
            }

            SpacingSpec horizontal = new SpacingSpec(8.0f, true, new Logger3((byte) 0));
            SpacingSpec vertical = new SpacingSpec(16.0f, true, new Logger3((byte) 0));

            // Items are rebuilt when programs, onProgramClick or onCarouselVisible changed.
            // Modifier or colorProvider changes reuse them.
            int itemsChanged = ((changedFlags & 14) != 4 ? 0 : 1)
                    | ((changedFlags & 7168) == 2048 ? 1 : 0)
                    | ((changedFlags & 57344) != 16384 ? 0 : carouselBit);
            Object itemsExisting = composer.rememberedValue();
            if (itemsChanged != 0 || itemsExisting == Composer.Companion.getEmpty()) {
                itemsExisting = new ProgramGridLambda(programs, onProgramClick, onCarouselVisible, (byte) 0);
                composer.updateRememberedValue(itemsExisting);
            }
            // (changedFlags >> 9) & 0x380 moves colorProvider's slot (bits 16-18) into lazyGrid's
            // third slot (bits 7-9), e.g. 131072 becomes 256. The modifier slot 0x70 stays where
            // it is.
            LayoutHelper.lazyGrid(
                    cells,
                    modifier,
                    colorProvider,
                    spacing,
                    vertical,
                    horizontal,
                    null,
                    false,
                    null,
                    (UnaryCallback) itemsExisting,
                    composer,
                    ((changedFlags >> 9) & 0x380) | (changedFlags & 0x70 | 0x1b0000) | 0xc00,
                    912
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ProgramGridLambda2(programs, modifier, spacing, onProgramClick, onCarouselVisible, colorProvider, flags));
        }
    }

    public static final void ProgramImageItem(int flags, Composer parent, Modifier modifier, ComposableContent content) {
        content.getClass();
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-2121014170);

        int changedFlags = (composer.changed(modifier) ? 4 : 2) | flags | (composer.changedInstance(content) ? 32 : 16);
        int maskedFlags = changedFlags & 1;
        boolean shouldStart = (changedFlags & 19) != 18;
        if ((shouldStart || !composer.getSkipping())) {
            androidx.compose.runtime.internal.ComposableLambda cardContent = LambdaFactory.rememberLambda(-1664652849, composer, new ImageLambda(content, (byte) 2));
            androidx.compose.runtime.internal.ComposableLambda cardOverlay = LambdaFactory.rememberLambda(-681204468, composer, new ImageLambda(content, (byte) 3));

            // Landscape images use ProgramPoster with content and overlay; all others use the
            // portrait card. Each branch has its own replace-group key, so switching orientation
            // replaces the subtree instead of reusing slots.
            boolean isLandscape = content.getImageOrientation() == UiProgram$ImageOrientation.LANDSCAPE;
            if (isLandscape) {
                composer.startReplaceGroup(426066988);
                ProgramPoster(modifier, content.getImageUrl(), content.getDescription(), cardContent, cardOverlay, composer, (changedFlags & 14) | 0x6c00, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(426341586);
                ProgramPosterPortrait(modifier, content.getImageUrl(), content.getDescription(), cardContent, null, composer, (changedFlags & 14) | 0xc00, 16);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ProgramPosterLambda(modifier, content, flags));
        }
    }

    public static final void ProgramTileItem(Modifier modifier, PageData data, Composer parent, int flags) {
        data.getClass();
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-2050209529);

        int changedFlags = (composer.changed(modifier) ? 4 : 2) | flags | (composer.changedInstance(data) ? 32 : 16);
        int maskedFlags = changedFlags & 1;
        boolean shouldStart = (changedFlags & 19) != 18;
        if ((shouldStart || !composer.getSkipping())) {
            androidx.compose.runtime.internal.ComposableLambda content = LambdaFactory.rememberLambda(439401790, composer, new TileLambda(data));

            boolean isLandscape = data.orientation == UiProgram$ImageOrientation.LANDSCAPE;
            if (isLandscape) {
                composer.startReplaceGroup(938116390);
                // A null overlay with defaultMask 16 makes ProgramPoster use LANDSCAPE_OVERLAY.
                ProgramPoster(modifier, data.imageUrl, data.description, content, null, composer, (changedFlags & 14) | 0xc00, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(938365351);
                ProgramPosterPortrait(modifier, data.imageUrl, data.description, content, null, composer, (changedFlags & 14) | 0xc00, 16);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new TileItemLambda(modifier, data, flags, (byte) 25));
        }
    }

    public static final void ProgramCard(
            Modifier modifier,
            String imageUrl,
            String placeholderUrl,
            float width,
            float height,
            BinaryCallback content,
            BinaryCallback overlay,
            Composer parent,
            int flags
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(2050083276);

        // A parameter is compared only when the caller left its slot at 0. Nonzero caller bits are
        // taken as given.
        int changedFlags = flags;
        if ((flags & 6) == 0) {
            changedFlags |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(imageUrl) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changed(placeholderUrl) ? 256 : 128);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= (composer.changed(width) ? 2048 : 1024);
        }
        if ((flags & 24576) == 0) {
            changedFlags |= (composer.changed(height) ? 16384 : 8192);
        }
        if ((flags & 196608) == 0) {
            changedFlags |= (composer.changedInstance(content) ? 131072 : 65536);
        }
        if ((flags & 1572864) == 0) {
            changedFlags |= (composer.changedInstance(overlay) ? 1048576 : 524288);
        }

        int maskedFlags = changedFlags & 1;
        // 599187 is bit 0 plus the low bit of all seven slots. It equals 599186 only when every
        // slot reports unchanged and bit 0 is clear.
        boolean shouldStart = (changedFlags & 599187) != 599186;
        if ((shouldStart || !composer.getSkipping())) {
            Modifier fill = SizeKt.fillMaxWidth(modifier, 1.0f);
            Modifier size = SizeModifier.wrapHeight(fill);
            // The card fills the width and wraps its height. width and height go only to the inner
            // content lambda.
            ChipHelper.card(
                    size,
                    imageUrl,
                    0,
                    2.0f,
                    FlowExtensions.CARD_SLOT,
                    Alignment.Companion.getTopCenter(),
                    LambdaFactory.rememberLambda(1102617580, composer, new CardLambda(width, height, placeholderUrl, content, overlay, (byte) 0)),
                    composer,
                    (changedFlags & 112) | 0xd86c00,
                    36
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new CardContent(modifier, imageUrl, placeholderUrl, width, height, content, overlay, flags));
        }
    }

    public static final void ClickableLabel(
            ImageSource source,
            String description,
            Modifier modifier,
            ContentAlignment alignment,
            ScaleMode contentScale,
            float alpha,
            ColorFilterSpec filter,
            Composer parent,
            int flags,
            int defaultMask
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(1142754848);

        int changedFlags;
        if ((flags & 6) == 0) {
            // Bit 8 of flags switches source to instance comparison instead of equality.
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags = (sourceChanged ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(description) ? 32 : 16);
        }

        // defaultMask bits pick defaults: 4 modifier, 8 alignment, 16 contentScale, 32 alpha, 64
        // filter. A defaulted parameter's slot is filled in without asking the composer.
        int modifierDefault = defaultMask & 4;
        Modifier changedModifier;
        if (modifierDefault != 0) {
            changedFlags |= 384;
            changedModifier = modifier;
        } else if ((flags & 384) == 0) {
            changedModifier = modifier;
            changedFlags |= (composer.changed(modifier) ? 256 : 128);
        } else {
            changedModifier = modifier;
        }

        int alignmentDefault = defaultMask & 8;
        if (alignmentDefault != 0) {
            changedFlags |= 3072;
        } else if ((flags & 3072) == 0) {
            changedFlags |= (composer.changed(alignment) ? 2048 : 1024);
        }

        int contentScaleDefault = defaultMask & 16;
        ScaleMode changedContentScale;
        if (contentScaleDefault != 0) {
            changedFlags |= 24576;
            changedContentScale = contentScale;
        } else if ((flags & 24576) == 0) {
            changedContentScale = contentScale;
            changedFlags |= (composer.changed(contentScale) ? 16384 : 8192);
        } else {
            changedContentScale = contentScale;
        }

        int alphaDefault = defaultMask & 32;
        if (alphaDefault != 0) {
            changedFlags |= 196608;
        } else if ((flags & 196608) == 0) {
            changedFlags |= (composer.changed(alpha) ? 131072 : 65536);
        }

        int filterDefault = defaultMask & 64;
        ColorFilterSpec changedColorFilter;
        if (filterDefault != 0) {
            changedFlags |= 1572864;
            changedColorFilter = filter;
        } else if ((flags & 1572864) == 0) {
            changedColorFilter = filter;
            changedFlags |= (composer.changed(filter) ? 1048576 : 524288);
        } else {
            changedColorFilter = filter;
        }

        ContentAlignment changedAlignment;
        // Defaults are substituted only when the body runs. On skip, the caller's values and
        // defaultMask go into the restart lambda so they are resolved again next time.
        if (((changedFlags & 599187) != 599186 || !composer.getSkipping())) {
            Modifier semanticsModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                changedModifier = semanticsModifier;
            }
            if (alignmentDefault != 0) {
                changedAlignment = Alignment.Companion.getCenter();
            } else {
                changedAlignment = alignment;
            }
            if (contentScaleDefault != 0) {
                changedContentScale = ContentScales.DEFAULT;
            }
            if (alphaDefault != 0) {
                alpha = 1.0f;
            }
            if (filterDefault != 0) {
                changedColorFilter = null;
            }

            Object empty = Composer.Companion.getEmpty();
            // A null description still opens an empty group with its own key, so the group
            // structure lines up whichever case occurs.
            if (description != null) {
                composer.startReplaceGroup(1899222916);
                boolean descriptionChanged = (changedFlags & 112) == 32;
                Object descriptionHandler = composer.rememberedValue();
                if (descriptionChanged || descriptionHandler == empty) {
                    descriptionHandler = new EmailItemText(description, (byte) 19);
                    composer.updateRememberedValue(descriptionHandler);
                }
                semanticsModifier = SemanticsModifiers.withSemantics(semanticsModifier, false, (UnaryCallback) descriptionHandler);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1899381698);
                composer.endReplaceGroup();
            }

            Modifier componentModifier = ComposeHelpers.withDefaults(
                    ComposeSizeHelper.boundsModifier(changedModifier.then(semanticsModifier)),
                    source, changedAlignment, changedContentScale, alpha, changedColorFilter, 2);
            // Remembered without a key, so the layout policy never changes after the first
            // composition.
            Object existingPolicy = composer.rememberedValue();
            if (existingPolicy == empty) {
                existingPolicy = BrushDefaults.DEFAULT;
                composer.updateRememberedValue(existingPolicy);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) existingPolicy;

            int hash = composer.getCompoundKeyHash();
            Modifier paintedModifier = ComposedModifierKt.materializeModifier(composer, componentModifier);
            LocalContextMap context = ComposablesKt.rememberCompositionContext(composer, 0);
            ComposeDefaults.INSTANCE.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), paintedModifier);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            changedAlignment = alignment;
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ClickableLabelLambda(source, description, changedModifier, changedAlignment, changedContentScale, alpha, changedColorFilter, flags, defaultMask));
        }
    }

    /**
     * Opens no restart group of its own and always centers with the default scale and full alpha.
     */
    public static final void ChannelLabel(
            BitmapHolder source,
            String description,
            Modifier modifier,
            Composer parent,
            int flags,
            int defaultMask
    ) {
        Alignment alignment = Alignment.Companion.getCenter();
        Composer composer = (Composer) parent;

        // The painter is recreated only when source changes.
        boolean changed = composer.changed(source);
        Object existing = composer.rememberedValue();
        if (changed || existing == Composer.Companion.getEmpty()) {
            existing = ComposeSizeHelper.painterFor(source, 1);
            composer.updateRememberedValue(existing);
        }

        // The source slot (0xe) is dropped because a painter is passed instead of source. Adding 8
        // makes ClickableLabel compare the painter by instance. The other slots are forwarded as
        // they are, with no defaults.
        ClickableLabel((ColorSourceHolder) existing, description, modifier, alignment, ContentScales.DEFAULT, 1.0f, null, composer,
                flags & 0x70 | 8 | flags & 0x380 | flags & 0x1c00 | 0xe000 & flags | 0x70000 & flags | 0x380000 & flags, 0);
    }

    public static ImageDecoderHolder createEmptyScope() {
        return new ImageDecoderHolder(null);
    }

    /**
     * Draws a 224 by 126 card. defaultMask bit 1 defaults the modifier; bit 16 replaces the
     * overlay with LANDSCAPE_OVERLAY.
     */
    public static final void ProgramPoster(
            Modifier modifier,
            String url,
            String description,
            androidx.compose.runtime.internal.ComposableLambda content,
            BinaryCallback overlay,
            Composer parent,
            int flags,
            int defaultMask
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-2035657333);

        int modifierDefault = defaultMask & 1;
        int changedFlags;
        Modifier changedModifier;
        if (modifierDefault != 0) {
            changedFlags = flags | 6;
            changedModifier = modifier;
        } else if ((flags & 6) == 0) {
            changedModifier = modifier;
            changedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            changedModifier = modifier;
            changedFlags = flags;
        }

        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(url) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changed(description) ? 256 : 128);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= (composer.changedInstance(content) ? 2048 : 1024);
        }

        int overlayDefault = defaultMask & 16;
        BinaryCallback changedOverlay;
        if (overlayDefault != 0) {
            changedFlags |= 24576;
            changedOverlay = overlay;
        } else if ((flags & 24576) == 0) {
            changedOverlay = overlay;
            changedFlags |= (composer.changedInstance(overlay) ? 16384 : 8192);
        } else {
            changedOverlay = overlay;
        }

        if (((changedFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            if (modifierDefault != 0) {
                changedModifier = Modifier.Companion;
            }
            if (overlayDefault != 0) {
                changedOverlay = FlowExtensions.LANDSCAPE_OVERLAY;
            }

            // The shift by 6 moves the content and overlay slots (bits 10-15) to ProgramCard's
            // content and overlay slots (bits 16-21), e.g. 2048 becomes 131072. The modifier, url
            // and description slots keep their positions.
            int innerFlags = changedFlags << 6;
            ProgramCard(changedModifier, url, description, 224.0f, 126.0f, content, changedOverlay, composer,
                    changedFlags & 0xe | 0x6c00 | changedFlags & 0x70 | changedFlags & 0x380 | 0x70000 & innerFlags | innerFlags & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ProgramPosterLambda2(changedModifier, url, description, content, changedOverlay, flags, defaultMask, (byte) 1));
        }
    }

    /**
     * Draws a 120 by 160 card. Drawing always uses PORTRAIT_OVERLAY; the overlay argument only
     * reaches the restart lambda when the body is skipped.
     */
    public static final void ProgramPosterPortrait(
            Modifier modifier,
            String url,
            String description,
            BinaryCallback content,
            BinaryCallback overlay,
            Composer parent,
            int flags,
            int defaultMask
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-344794105);

        int modifierDefault = defaultMask & 1;
        int changedFlags;
        Modifier changedModifier;
        if (modifierDefault != 0) {
            changedFlags = flags | 6;
            changedModifier = modifier;
        } else if ((flags & 6) == 0) {
            changedModifier = modifier;
            changedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            changedModifier = modifier;
            changedFlags = flags;
        }

        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(url) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changed(description) ? 256 : 128);
        }

        int contentDefault = defaultMask & 8;
        BinaryCallback changedContent;
        if (contentDefault != 0) {
            changedFlags |= 3072;
            changedContent = content;
        } else if ((flags & 3072) == 0) {
            changedContent = content;
            changedFlags |= (composer.changedInstance(content) ? 2048 : 1024);
        } else {
            changedContent = content;
        }

        // The overlay slot is filled in, so overlay is never compared and never forces the body to
        // run.
        int allFlags = changedFlags | 0x6000;
        BinaryCallback usedOverlay;
        if (((allFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            if (modifierDefault != 0) {
                changedModifier = Modifier.Companion;
            }
            if (contentDefault != 0) {
                changedContent = FlowExtensions.PORTRAIT_CONTENT;
            }
            androidx.compose.runtime.internal.ComposableLambda fallbackOverlay = FlowExtensions.PORTRAIT_OVERLAY;
            int innerFlags = allFlags << 6;
            ProgramCard(changedModifier, url, description, 120.0f, 160.0f, changedContent, fallbackOverlay, composer,
                    allFlags & 0xe | 0x6c00 | allFlags & 0x70 | allFlags & 0x380 | 0x70000 & innerFlags | innerFlags & 0x380000);
            usedOverlay = fallbackOverlay;
        } else {
            composer.skipToGroupEnd();
            usedOverlay = overlay;
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ProgramPosterLambda2(changedModifier, url, description, changedContent, usedOverlay, flags, defaultMask, (byte) 2));
        }
    }

    public static final void RecordingDateInfo(SourceHolder source, Composer parent, int flags) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(1215051882);

        int changedFlags = flags;
        if ((flags & 6) == 0) {
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags |= (sourceChanged ? 4 : 2);
        }

        if (!((changedFlags & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier size = Modifier.Companion;
            Modifier paddedFill = PaddingModifier.padding(size, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int hash = composer.getCompoundKeyHash();
            LocalContextMap context = ComposablesKt.rememberCompositionContext(composer, 0);
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedFill);
            ComposeDefaults.INSTANCE.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            SerializedObject recording = source.recording.imageUrlHolder;
            String imageUrl = recording.imageUrl;

            composer.startReplaceGroup(-516964034);
            boolean urlChanged = composer.changed(imageUrl);
            Object existingUrl = composer.rememberedValue();
            if (urlChanged || existingUrl == Composer.Companion.getEmpty()) {
                String value;
                // Formatted once per imageUrl. A null url or a null formatted value gives "".
                if (imageUrl != null && (value = new FormattedImgUrl(imageUrl, ImageSize.H44, null, 4, null).getValue()) != null) {
                    existingUrl = value;
                } else {
                    existingUrl = "";
                }
                composer.updateRememberedValue(existingUrl);
            }
            String formattedUrl = (String) existingUrl;

            Modifier imageSize = SizeModifier.size(size, 48.0f);
            Date start = recording.startDate;
            // A missing start or end date becomes the current time, so the range is never built
            // from null.
            if (start == null) {
                start = new Date();
            }
            Date end = recording.endDate;
            if (end == null) {
                end = new Date();
            }
            DateRange range = new DateRange(start, end);

            StarValue parsedColor = ColorParser.parseColor(recording.colorHex);
            long borderColor;
            // An unparseable color falls back to the theme color. The two branches use separate
            // group keys so remembered slots stay aligned.
            if (parsedColor == null) {
                composer.startReplaceGroup(849013749);
                borderColor = ((ThemeColors) composer.consume(ColorDefaults.LOCAL_COLORS)).getColorValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(849012416);
                composer.endReplaceGroup();
                borderColor = parsedColor.value;
            }

            ColorUtil.logoWithProgress(imageSize, formattedUrl, 0.0f, null, borderColor, range, "", composer, 1835014, 12);
            SpacerHelper.spacer(composer, SizeModifier.size(size, 8.0f));
            // Closes the replace group opened before the image URL was remembered; it spans the
            // logo and the spacer.
            composer.endReplaceGroup();

            String labelValue = source.recording.label;
            // A null label is shown as "".
            String label = labelValue == null ? "" : labelValue;
            TextStyle subtitleStyle = ((TypographyHolder) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).subtitle;
            aq9.c(label, null, ColorDefaults.TEXT, subtitleStyle, 0L, 0, 0, 0, 0, null, null, composer, 0, 2034);

            composer.endNode();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new RecordingLambda(source, flags, (byte) 5));
        }
    }

    public static final void RecordingDetails(SourceHolder source, UnaryCallback onToggle, Composer parent, int flags) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(1449390218);

        int changedFlags = flags;
        if ((flags & 6) == 0) {
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags |= (sourceChanged ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changedInstance(onToggle) ? 32 : 16);
        }

        if (!((changedFlags & 19) != 18 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier size = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxWidth(size, 1.0f);
            Modifier paddedFill = PaddingModifier.padding(fill, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            Alignment.Horizontal horizontalArrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalArrangement, composer, 48);
            int hash = composer.getCompoundKeyHash();
            LocalContextMap context = ComposablesKt.rememberCompositionContext(composer, 0);
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedFill);
            ComposeDefaults.INSTANCE.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            RecordingInfo recording = source.recording;
            RecordQuota quota = source.quota;

            ErrorText title = recording.title;
            composer.startReplaceGroup(-422824258);
            CompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            String titleText = title.resolve((Context) composer.consume(contextKey));
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle bodyStyle = ((TypographyHolder) composer.consume(typographyKey)).body;
            long textColor = ColorDefaults.TEXT;
            aq9.c(titleText, null, textColor, bodyStyle, 0L, 3, 0, 0, 0, null, null, composer, 0, 2002);
            composer.endReplaceGroup();

            Number scheduledTime = recording.scheduledTime;
            // A null time, and below a null subtitle, still open an empty group with its own key.
            if (scheduledTime == null) {
                composer.startReplaceGroup(-422506540);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-422506539);
                String dateText = DurationFormatter.formatDate(scheduledTime.longValue());
                String scheduledText = ComposeUpdater.formatString(R.string.program_recording_date, new Object[]{dateText}, composer);
                TextStyle scheduledStyle = ((TypographyHolder) composer.consume(typographyKey)).body;
                aq9.c(scheduledText, null, textColor, scheduledStyle, 0L, 3, 0, 0, 0, null, null, composer, 0, 2002);
                composer.endReplaceGroup();
            }

            ErrorText subtitle = recording.subtitle;
            if (subtitle == null) {
                composer.startReplaceGroup(-422097185);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-422097184);
                String subtitleText = subtitle.resolve((Context) composer.consume(contextKey));
                TextStyle subtitleStyle = ((TypographyHolder) composer.consume(typographyKey)).body;
                aq9.c(subtitleText, null, textColor, subtitleStyle, 0L, 3, 0, 0, 0, null, null, composer, 0, 2002);
                composer.endReplaceGroup();
            }

            SpacerHelper.spacer(composer, SizeModifier.height(size, 16.0f));
            aq9.c(StringResources_androidKt.stringResource(R.string.recording_margin_after, composer, 0), null, textColor, ((TypographyHolder) composer.consume(typographyKey)).label, 0L, 3, 0, 0, 0, null, null, composer, 0, 2002);

            SpacerHelper.spacer(composer, SizeModifier.height(size, 8.0f));
            int marginAfter = source.marginAfter;
            int marginMax = source.marginMax;
            TextStyle captionStyle = ((TypographyHolder) composer.consume(typographyKey)).caption;
            Modifier stepperModifier = PaddingModifier.padding(size, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                    .then(new HorizontalAlignModifier(horizontalArrangement));
            int toggleFlags = changedFlags & 0x70;
            // Both stepper callbacks are rebuilt only when onToggle changed. They use two
            // consecutive remembered slots, so their order must stay.
            int decreaseChanged = toggleFlags == 32 ? 1 : 0;
            Object decreaseExisting = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (decreaseChanged != 0 || decreaseExisting == empty) {
                decreaseExisting = new MarginStepLambda(onToggle, (byte) 14);
                composer.updateRememberedValue(decreaseExisting);
            }
            ClickAction onDecrease = (ClickAction) decreaseExisting;
            int increaseChanged = toggleFlags == 32 ? 1 : 0;
            Object increaseExisting = composer.rememberedValue();
            if (increaseChanged != 0 || increaseExisting == empty) {
                increaseExisting = new MarginStepLambda(onToggle, (byte) 15);
                composer.updateRememberedValue(increaseExisting);
            }
            ValueStepper.stepper(marginAfter, stepperModifier, marginMax, captionStyle, onDecrease, (ClickAction) increaseExisting, composer, 0, 0);

            SpacerHelper.spacer(composer, SizeModifier.height(size, 8.0f));
            String infoText = StringResources_androidKt.stringResource(R.string.recording_info, composer, 0);
            Modifier fillWidth = SizeKt.fillMaxWidth(size, 1.0f);
            Modifier padding = PaddingModifier.padding(fillWidth, 0.0f, 28.0f, 0.0f, 0.0f, 13);
            long secondaryTextColor = ColorDefaults.TEXT_SECONDARY;
            aq9.c(infoText, padding, secondaryTextColor, ((TypographyHolder) composer.consume(typographyKey)).caption, 0L, 5, 0, 0, 0, null, null, composer, 48, 2000);

            Integer free = quota.getFree();
            // free is divided by 3600 with integer division, and null counts as 0: 7200 gives 2,
            // 5400 gives 1. The price is divided by 100, so 150 gives 1.5 and null gives 0.
            Integer freeHours = (free != null ? free.intValue() : 0) / 3600;
            Integer pricePerHour = quota.getPricePerHourCt();
            String freeText = ComposeUpdater.formatString(R.string.record_free_limit,
                    new Object[]{freeHours, (pricePerHour != null ? pricePerHour.intValue() : 0) / 100.0F}, composer);
            Modifier fillWidthContent = SizeKt.fillMaxWidth(size, 1.0f);
            Modifier paddedContent = PaddingModifier.padding(fillWidthContent, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            aq9.c(freeText, paddedContent, secondaryTextColor, ((TypographyHolder) composer.consume(typographyKey)).caption, 0L, 5, 0, 0, 0, null, null, composer, 48, 2000);

            composer.endNode();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ComposeLambda2(source, onToggle, flags, (byte) 23));
        }
    }

    public static final void RecordingContent(
            SourceHolder source,
            boolean showDetails,
            UnaryCallback onToggle,
            ClickAction a,
            ClickAction b,
            Composer parent,
            int flags
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(1928318079);

        int changedFlags = flags;
        if ((flags & 6) == 0) {
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags |= (sourceChanged ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(showDetails) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changedInstance(onToggle) ? 256 : 128);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= (composer.changedInstance(a) ? 2048 : 1024);
        }
        if ((flags & 24576) == 0) {
            changedFlags |= (composer.changedInstance(b) ? 16384 : 8192);
        }

        if (!((changedFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier size = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(size, 1.0f);
            Modifier paddedFill = PaddingModifier.padding(fill, 16.0f, 0.0f, 2);
            Alignment.Horizontal horizontalArrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalArrangement, composer, 48);
            int hash = composer.getCompoundKeyHash();
            LocalContextMap context = ComposablesKt.rememberCompositionContext(composer, 0);
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedFill);
            ComposeDefaults.INSTANCE.getClass();
            composer.startReusableNode();

            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composer, setContext, context);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composer, setHash, hashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composer, setModifier, materialized);

            // The divider row appears only when showDetails is true.
            if (showDetails) {
                composer.startReplaceGroup(1642303351);
                Modifier dividerPadding = PaddingModifier.padding(size, 0.0f, 8.0f, 1);
                MeasurePolicy rowPolicyEnd = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int hashEnd = composer.getCompoundKeyHash();
                LocalContextMap contextEnd = ComposablesKt.rememberCompositionContext(composer, 0);
                Modifier materializedEnd = ComposedModifierKt.materializeModifier(composer, dividerPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, rowPolicyEnd);
                ComposeUpdater.set(composer, setContext, contextEnd);
                ComposeUpdater.set(composer, setHash, hashEnd);
                ComposeUpdater.set(composer, setModifier, materializedEnd);
                DividerHelper.divider(composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1642416749);
                composer.endReplaceGroup();
            }

            // All five slots keep their positions, since RecordingPanel takes the same parameters
            // in the same order.
            RecordingPanel(source, showDetails, onToggle, a, b, composer,
                    SourceHolder.FLAGS | (changedFlags & 14) | (changedFlags & 112) | (changedFlags & 896) | (changedFlags & 7168) | (changedFlags & 57344));
            composer.endNode();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new RecordingPanelLambda(source, showDetails, onToggle, a, b, flags, (byte) 0));
        }
    }

    public static final void RecordingState(
            UiState state,
            UnaryCallback onToggle,
            ClickAction a,
            ClickAction b,
            Composer parent,
            int flags
    ) {
        state.getClass();
        onToggle.getClass();
        a.getClass();
        b.getClass();

        Composer composer = (Composer) parent;
        composer.startRestartGroup(1859742782);

        int changedFlags = flags
                | (composer.changed(state) ? 4 : 2)
                | (composer.changedInstance(onToggle) ? 32 : 16)
                | (composer.changedInstance(a) ? 256 : 128)
                | (composer.changedInstance(b) ? 2048 : 1024);

        if (!((changedFlags & 1171) != 1170 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int orientation = configuration.orientation;
            // Remembered without a key, so it is derived from the orientation seen at first
            // composition. Later orientation values do not recreate it.
            Object existingState = composer.rememberedValue();
            if (existingState == Composer.Companion.getEmpty()) {
                existingState = DerivedStateHelper.derive(new OrientationCalculator(orientation, (byte) 7));
                composer.updateRememberedValue(existingState);
            }
            Object orientationState = existingState;

            Modifier size = Modifier.Companion;
            Modifier sizedModifier = SizeKt.fillMaxSize(size, 1.0f);
            LayoutPolicy boxPolicy = BorderPainter.createPolicy(Alignment.Companion.getTopStart(), false);
            int hash = composer.getCompoundKeyHash();
            LocalContextMap context = ComposablesKt.rememberCompositionContext(composer, 0);
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
            ComposeDefaults.INSTANCE.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            if (state instanceof LoadingState) {
                composer.startReplaceGroup(-31294265);
                LoadingIndicator.indicator(composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof ErrorState2) {
                composer.startReplaceGroup(-970064367);
                String message = ((ErrorState2) state).error.resolve((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                Modifier paddedWidth = PaddingModifier.padding(size, 16.0f, 0.0f, 2);
                Alignment center = Alignment.Companion.getCenter();
                aq9.c(message, FontModifiers.INSTANCE.align(paddedWidth, center), 0L, null, 0L, 0, 0, 0, 0, null, null, composer, 0, 2044);
                composer.endReplaceGroup();
            } else {
                // Any UiState other than loading, error or loaded throws from invalidBranch.
                if (!(state instanceof LoadedState)) {
                    throw ComposeSupport.invalidBranch(composer, -31295148, false);
                }
                composer.startReplaceGroup(-969717446);
                SourceHolder loadedSource = (SourceHolder) ((LoadedState) state).value;
                boolean isExpanded = (Boolean) orientationState.getValue();
                int loadedFlags = SourceHolder.FLAGS;
                // Shifting by 3 moves the onToggle, a and b slots (bits 4-12) to bits 7-15,
                // because RecordingContent takes showDetails as its second parameter. For example,
                // onToggle changed (32) becomes 256. The state slot is not forwarded, since
                // loadedSource is a different object from state.
                int shiftedFlags = changedFlags << 3;
                RecordingContent(loadedSource, isExpanded, onToggle, a, b, composer, loadedFlags | (shiftedFlags & 896) | (shiftedFlags & 7168) | (shiftedFlags & 57344));
                composer.endReplaceGroup();
            }

            composer.endNode();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new RecordingStateLambda((byte) 18, flags, a, b, state, onToggle));
        }
    }

    public static final void RecordingPanel(
            SourceHolder source,
            boolean showDetails,
            UnaryCallback onToggle,
            ClickAction a,
            ClickAction b,
            Composer parent,
            int flags
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-105722490);

        int changedFlags = flags;
        if ((flags & 6) == 0) {
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags |= (sourceChanged ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(showDetails) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changedInstance(onToggle) ? 256 : 128);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= (composer.changedInstance(a) ? 2048 : 1024);
        }
        if ((flags & 24576) == 0) {
            changedFlags |= (composer.changedInstance(b) ? 16384 : 8192);
        }

        if (((changedFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            UiRuntime.surface(fill, null, LambdaFactory.rememberLambda(-1075126564, composer, new PanelContentLambda((byte) 4, source, onToggle, a, b, showDetails)), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new RecordingPanelLambda(source, showDetails, onToggle, a, b, flags, (byte) 1));
        }
    }

    /**
     * Fast path: a completed future returns its result without suspending. An ExecutionException
     * is unwrapped to its cause; with no cause, a KotlinNullPointerException is thrown instead.
     */
    public static final Object awaitFuture(PendingFuture future, ContinuationStateMachine continuation) {
        try {
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                if (future.isDone()) {
                    return FutureUtils.getResult(future);
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                KotlinNullPointerException npe = new KotlinNullPointerException();
                Equality.sanitizeStackTrace(npe, Equality.class.getName());
                throw npe;
            }

            Resumable intercepted = IntrinsicsKt.intercepted(continuation);
            Session session = new Session(1, intercepted);

            FutureListener listener = new FutureListener(future, session, (byte) 12);
            // The listener runs on whichever thread completes the future. The cancel listener is
            // registered on the session, so cancelling the wait reaches it.
            future.addListener(listener, SameThreadExecutor.INSTANCE);

            FutureCancelListener cancelListener = new FutureCancelListener(future, (byte) 23);
            session.invokeOnCancel(cancelListener);

            return session.awaitResult();
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as it is, with no wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * With a parent, the parent measures the node. A root returns (0,0,w,h) from its packed size,
     * e.g. width 1080 and height 1920 give (0,0,1080,1920).
     */
    public static final FloatRect getBoundsInRoot(Event2 node) {
        Event2 parent = node.getParent();
        if (parent != null) {
            return parent.boundsRelativeTo(node, true);
        }
        float width = (float) (int) (node.getSizePacked() >> 32);
        float height = (float) (int) (node.getSizePacked() & 0xFFFFFFFFL);
        return new FloatRect(0.0f, 0.0f, width, height);
    }

    /**
     * Works in root coordinates. When clipToRoot is set, each edge is clamped to [0, root size]. A
     * result with exactly zero width or height returns FloatRect.EMPTY before any corner is
     * mapped.
     */
    public static final FloatRect getClippedBounds(Event2 node, boolean clipToRoot) {
        Event2 root = findRootNode(node);
        // The root size is packed with width in the high 32 bits and height in the low 32, as ints
        // widened to float.
        float rootWidth = (int) (root.getSizePacked() >> 32);
        float rootHeight = (int) (root.getSizePacked() & 0xFFFFFFFFL);

        FloatRect rect = root.boundsRelativeTo(node, clipToRoot);

        float left = rect.left;
        if (clipToRoot) {
            if (left < 0.0f) left = 0.0f;
            if (left > rootWidth) left = rootWidth;
        }

        float top = rect.top;
        if (clipToRoot) {
            if (top < 0.0f) top = 0.0f;
            if (top > rootHeight) top = rootHeight;
        }

        float right = rect.right;
        if (clipToRoot) {
            if (right < 0.0f) right = 0.0f;
            if (right > rootWidth) right = rootWidth;
        }

        float bottom = rect.bottom;
        if (clipToRoot) {
            if (bottom < 0.0f) bottom = 0.0f;
            if (bottom > rootHeight) bottom = rootHeight;
        }

        if (left == right || top == bottom) {
            return FloatRect.EMPTY;
        }

        // All four corners are mapped and the min and max over all of them are taken, because the
        // mapped corners need not keep their order.
        long topLeft = root.transformPacked(
                ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL)
        );
        long topRight = root.transformPacked(
                ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL)
        );
        long bottomRight = root.transformPacked(
                ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL)
        );
        long bottomLeft = root.transformPacked(
                ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL)
        );

        float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
        float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
        float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));

        float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));

        float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        float topRightY = Float.intBitsToFloat((int) (topRight & 0xFFFFFFFFL));
        float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFFL));
        float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL));

        float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));

        return new FloatRect(minX, minY, maxX, maxY);
    }

    /**
     * Returns UNSPECIFIED when the validated size is 0 or less.
     */
    public static SizeValidated requireValidSize(SizeValidated sizeValidated) {
        sizeValidated.headers.validate();
        return sizeValidated.headers.size > 0 ? sizeValidated : SizeValidated.UNSPECIFIED;
    }

    /**
     * Returns true for instances of the supportedParcelTypes, except ImmutableMarker objects that
     * are also Serializable. A ProvidedValue passes only under one of three policies, and only if
     * its value is null or itself passes. Nested providers are checked recursively.
     */
    public static final boolean isParcelableValue(Object value) {
        if (!(value instanceof ProvidedValue)) {
            if (value instanceof ImmutableMarker && value instanceof Serializable) {
                return false;
            }

            // The bound 7 must equal the length of supportedParcelTypes.
            for (int i = 0; i < 7; i++) {
                Class type = supportedParcelTypes[i];
                if (type.isInstance(value)) {
                    return true;
                }
            }

            return false;
        }

        ProvidedValue provider = (ProvidedValue) value;
        Object policy = provider.getPolicy();
        if (policy == ProfileCodec.EQUALITY_POLICY || policy == ComposeUiNode.Companion.getSetMeasurePolicy() || policy == CompositionKeys.WRAPPER_KEY) {
            Object wrappedValue = provider.getValue();
            return wrappedValue == null || isParcelableValue(wrappedValue);
        }

        return false;
    }

    /**
     * Does nothing when the context has no job.
     */
    public static final void cancelJob(CoroutineContext context, CancellationException cause) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * The flag state starts at false and is created once. Remembered values are read in call
     * order, so the state slot must stay before the effect slot.
     */
    public static final MutableFlag rememberFlag(FlagHolder flagHolder, Composer parent, int flags) {
        Composer composer = (Composer) parent;
        Object existingFlow = composer.rememberedValue();
        Object emptyState = Composer.Companion.getEmpty();

        if (existingFlow == emptyState) {
            existingFlow = StateFactory.create(Boolean.FALSE);
            composer.updateRememberedValue(existingFlow);
        }
        MutableFlag flow = (MutableFlag) existingFlow;

        // composer.changed is asked only when bits 1-2 of flags are clear. Flags 0 gives 0 ^ 6 = 6
        // > 4, so the composer is asked. Flags 4 forces a rebuild. Flags 2 keeps the old block.
        boolean changedFlag = (flags & 14 ^ 6) > 4 && composer.changed(flagHolder) || (flags & 6) == 4;

        Object effectBlock = composer.rememberedValue();
        if (changedFlag || effectBlock == emptyState) {
            effectBlock = new StateLambda(flagHolder, flow, null, (byte) 0);
            composer.updateRememberedValue(effectBlock);
        }

        EffectLauncher.launch(composer, (BinaryCallback) effectBlock, flagHolder);
        return flow;
    }

    /**
     * Nulls sort first: (null,null) gives 0, (null,x) gives -1, (x,null) gives 1.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    /**
     * The main axis reads x (high 32 bits) for horizontal layouts and y (low 32 bits) otherwise.
     */
    public static final float getMainAxisSize(ScrollMetrics scrollMetrics) {
        boolean horizontal = scrollMetrics.getLayoutConfig().orientation == PictureSpec.Horizontal;
        long position = scrollMetrics.getPositionPacked();
        if (horizontal) {
            return Float.intBitsToFloat((int) (position >> 32));
        }
        return Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
    }

    /**
     * Throws only when a job exists and is no longer active, and then throws that job's own
     * cancellation exception.
     */
    public static final void ensureJobActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * The unchecked cast to the erased T lets a checked exception leave without a throws clause.
     * It never returns normally; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
