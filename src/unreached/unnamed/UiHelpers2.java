// Members of unnamed.UiHelpers2 that are decompiled library code (their library has the real member), moved here as they stood (see README)

// member equalsNullSafe (from UiHelpers2)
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

// member findRootNode (from UiHelpers2)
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

// member getChildBounds (from UiHelpers2)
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

// member getCurrentJob (from UiHelpers2)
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

// member getMessagingPrefs (from UiHelpers2)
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

// member attachJobHandle (from UiHelpers2)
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

// member isJobActive (from UiHelpers2)
    /**
     * A context without a job counts as active.
     */
    public static final boolean isJobActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        return job == null || job.isActive();
    }

// member isNodeSkipped (from UiHelpers2)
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

// member isAtScrollEdge (from UiHelpers2)
    /**
     * getClass() throws NullPointerException when the layout config is null. The result is true
     * for zero, negative or NaN values, since !(x > 0) also holds for NaN.
     */
    public static final boolean isAtScrollEdge(ScrollMetrics metrics, float delta) {
        metrics.getLayoutConfig().getClass();
        float direction = metrics.isReversed() ? -delta : delta;
        return !(direction > 0.0f);
    }

// member placeLayoutNode (from UiHelpers2)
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

// member getResourceBundle (from UiHelpers2)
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

// member dropFirstOccurrence (from UiHelpers2)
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

// member subtractSet (from UiHelpers2)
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

// member unionWithIterable (from UiHelpers2)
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

// member plusElement (from UiHelpers2)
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

// member populateAutofillStructure (from UiHelpers2)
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

// member escapeIdentifier (from UiHelpers2)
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

// member joinIdentifiers (from UiHelpers2)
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

// member combineWildcardPaths (from UiHelpers2)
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

// member resumeWithResult (from UiHelpers2)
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

// member singletonSet (from UiHelpers2)
    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        set.getClass();
        return set;
    }

// member truncateForDisplay (from UiHelpers2)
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

// member wildcardMatches (from UiHelpers2)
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

// member createEmptyScope (from UiHelpers2)
    public static ImageDecoderHolder createEmptyScope() {
        return new ImageDecoderHolder(null);
    }

// member awaitFuture (from UiHelpers2)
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

// member getBoundsInRoot (from UiHelpers2)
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

// member getClippedBounds (from UiHelpers2)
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

// member requireValidSize (from UiHelpers2)
    /**
     * Returns UNSPECIFIED when the validated size is 0 or less.
     */
    public static SizeValidated requireValidSize(SizeValidated sizeValidated) {
        sizeValidated.headers.validate();
        return sizeValidated.headers.size > 0 ? sizeValidated : SizeValidated.UNSPECIFIED;
    }

// member isParcelableValue (from UiHelpers2)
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

// member cancelJob (from UiHelpers2)
    /**
     * Does nothing when the context has no job.
     */
    public static final void cancelJob(CoroutineContext context, CancellationException cause) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

// member compareNullable (from UiHelpers2)
    /**
     * Nulls sort first: (null,null) gives 0, (null,x) gives -1, (x,null) gives 1.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

// member getMainAxisSize (from UiHelpers2)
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

// member ensureJobActive (from UiHelpers2)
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

// member rethrowUnchecked (from UiHelpers2)
    /**
     * The unchecked cast to the erased T lets a checked exception leave without a throws clause.
     * It never returns normally; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

// fields resourceBundle, defaultHolder, supportedParcelTypes, lockObject, emptyLongArray, usageReportingApi and their static initialisers (from UiHelpers2)
    public static ResourceBundle resourceBundle;
    public static final ModifierHolder defaultHolder;
    public static final Class[] supportedParcelTypes;
    public static final Object lockObject;
    public static final long[] emptyLongArray;
    public static final ApiClient usageReportingApi;
        defaultHolder = new ModifierHolder();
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

// member ProgramImageItem (from UiHelpers2): no file of the build or the knot calls it (its one caller, ProgramScreenContent, is out of both); it takes ComposableContent as a class of another generation (getImageOrientation/getImageUrl/getDescription) and needs ImageLambda, which no file declares
    public static final void ProgramImageItem(int flags, Composer parent, Modifier modifier, ComposableContent content) {
        content.getClass();
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-2121014170);

        int changedFlags = (composer.changed(modifier) ? 4 : 2) | flags | (composer.changedInstance(content) ? 32 : 16);
        int maskedFlags = changedFlags & 1;
        boolean shouldStart = (changedFlags & 19) != 18;
        if ((shouldStart || !composer.getSkipping())) {
            androidx.compose.runtime.internal.ComposableLambda cardContent = ComposableLambdaKt.rememberComposableLambda(-1664652849, true, new ImageLambda(content, (byte) 2), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda cardOverlay = ComposableLambdaKt.rememberComposableLambda(-681204468, true, new ImageLambda(content, (byte) 3), composer, 54);

            // Landscape images use ProgramPoster with content and overlay; all others use the
            // portrait card. Each branch has its own replace-group key, so switching orientation
            // replaces the subtree instead of reusing slots.
            boolean isLandscape = content.getImageOrientation() == UiProgram.ImageOrientation.LANDSCAPE;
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
            final Modifier restart0 = modifier;
            final ComposableContent restart1 = content;
            final int restart2 = flags;
            update.updateScope((restartComposer, restartForce) -> { ProgramImageItem(RecomposeScopeImplKt.updateChangedFlags(restart2 | 1), restartComposer, restart0, restart1); return Unit.INSTANCE; });
        }
    }
