// Members of unnamed.UiUtils that are decompiled library code (androidx ViewBindings.findChildViewById, a Play services file-uri check, a descriptor formatter and signature matcher), moved here as they stood (see README)
    // from UiUtils.matchesSignature
    // True when signature equals objString, or is objString wrapped in one balanced pair of parentheses.
    public static final boolean matchesSignature(String signature, String objString) {
        if (signature.equals(objString)) {
            return true;
        }
        if (signature.length() != 0) {
            int i = 0;
            int depth = 0;
            int i2 = 0;
            while (i < signature.length()) {
                char cCharAt = signature.charAt(i);
                int i3 = i2 + 1;
                if (i2 == 0 && cCharAt != '(') {
                    return false;
                }
                if (cCharAt != '(') {
                    if (cCharAt == ')' && --depth == 0 && i2 != signature.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                i++;
                i2 = i3;
            }
            if (depth == 0) {
                return Intrinsics.areEqual(StringsKt.trim(signature.substring(1, signature.length() - 1)).toString(), objString);
            }
            return false;
        }
        return false;
    }
    // from UiUtils.findChildViewById
    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View viewFindViewById = viewGroup.getChildAt(i).findViewById(id);
            if (viewFindViewById != null) {
                return viewFindViewById;
            }
        }
        return null;
    }
    // from UiUtils.formatCollection
    public static final String formatCollection(Collection collection) {
        if (!collection.isEmpty()) {
            return TextBlocks.toText(CollectionsKt.joinToString(collection, ",\n", "\n", "\n", -1, "...", null)).concat("},");
        }
        return " }";
    }
    // from UiUtils.toFile
    public static final File toFile(Uri uri) throws zzsi {
        if (!uri.getScheme().equals("file")) {
            throw new zzsi("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new zzsi("Did not expect uri to have query");
        }
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            throw new zzsi("Did not expect uri to have authority");
        }
        return new File(uri.getPath());
    }
