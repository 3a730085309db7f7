// Members of unnamed.ComposeSectionUtils that no file calls (decompiled library code, over minified classes no file declares), moved here as they stood (see README)
    // from ComposeSectionUtils.renderStateContent
    public static final void renderStateContent(pc9 state, Modifier modifier, Function0 onClick, Composer scope, int changed) {
        Modifier usedModifier;
        onClick.getClass();
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-850150112);
        // The state slot is 4/2 and the onClick slot 256/128. The modifier slot is always forced
        // to 48.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | 48 | (composer.changedInstance(onClick) ? 256 : 128);
        // 147 masks bit 0 and the three slots. For example, 146 (2+16+128) means nothing changed,
        // so the body is skipped.
        if (((dirty & 147) != 146 || !composer.getSkipping())) {
            // Only these two states are handled; any other state throws.
            boolean isFirstState = state.equals(iqa.a);
            Modifier defaultModifier = Modifier.Companion;
            if (isFirstState) {
                composer.startReplaceGroup(-950465710);
                // Shifting right by 3 moves the modifier and onClick slots down one slot. For
                // example, 306 becomes 38, which is 32 for onClick plus 6 for modifier.
                renderShimmer(defaultModifier, onClick, composer, (dirty >> 3) & 126, 0);
                composer.endReplaceGroup();
            } else {
                if (!state.equals(hqa.a)) {
                    throw StringToStringAppender.unreachable(composer, -950467131, false);
                }
                composer.startReplaceGroup(-950460813);
                renderSkeleton(defaultModifier, onClick, composer, (dirty >> 3) & 126, 0);
                composer.endReplaceGroup();
            }
            // The modifier passed in is not used for rendering; the restart lambda receives the
            // default instead.
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new wk8(state, usedModifier, onClick, changed, (byte) 10));
        }
    }

    // from ComposeSectionUtils.renderSkeleton
    public static final void renderSkeleton(Modifier modifier, Function0 onClick, Composer scope, int changed, int defaults) {
        int dirty;
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-2103859021);
        // Defaults bit 1 means the modifier was omitted. Its slot is marked 6 and the value is
        // replaced by Modifier.Companion.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The onClick slot is computed only when the caller left it empty.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 19 covers bit 0 plus the modifier and onClick slots.
        if (((dirty & 19) != 18 || !composer.getSkipping())) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            Modifier sized = SizeModifier.size(modifier, 176.0F, 99.0F);
            RoundedCornerShape shape = ((cq6) composer.consume(eq6.a)).c;
            long color = xn6.o;
            // Only onClick's flags are forwarded, whereas renderShimmer also forwards modifier's
            // through (dirty << 3) & 112.
            nbb.d(onClick, sized, false, shape, x7b.r(color, color, composer), x7b.s(0), dub.b, composer, ((dirty >> 3) & 14) | 0x6000000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            // The original changed and defaults are kept, so omitted parameters fall back to their
            // defaults again.
            update.updateScope(new gqa(modifier, onClick, changed, defaults, (byte) 1));
        }
    }

    // from ComposeSectionUtils.renderShimmer
    public static final void renderShimmer(Modifier modifier, Function0 onClick, Composer scope, int changed, int defaults) {
        int dirty;
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-576998045);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (((dirty & 19) != 18 || !composer.getSkipping())) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            RoundedCornerShape shape = ((cq6) composer.consume(eq6.a)).c;
            long color = xn6.o;
            nbb.d(onClick, modifier, false, shape, x7b.r(color, color, composer), x7b.s(0), dub.c, composer, ((dirty >> 3) & 14) | 0x6000000 | ((dirty << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new gqa(modifier, onClick, changed, defaults, (byte) 0));
        }
    }

    // from ComposeSectionUtils.buildFilterChain
    /**
     * Collects items from the node and drops leading, repeated and trailing separators as well as
     * items any filter rejects. For example, [sep, A, sep, sep, B, sep] gives [A, sep, B].
     */
    public static final om9 buildFilterChain(x72 node) {
        mm9 builder = new mm9();
        eh7 addFilter = new eh7(1, builder, mm9.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 19);
        um9 collector = new um9(builder, (byte) 1);
        um9 visitor = new um9(collector, addFilter);
        sc9.d(node, qm9.a, visitor);
        v46 result = new v46();
        v46 items = builder.a;
        Object[] itemArray = items.a;
        int itemCount = items.b;
        int atStart = 1;
        int index = 0;
        nm9 previous = null;
        an9 separator;
        while (true) {
            separator = an9.b;
            if (index >= itemCount) {
                break;
            }
            nm9 item = (nm9) itemArray[index];
            // Separators are skipped at the start and when they follow another separator
            if ((atStart == 0 || item != separator) && (item != separator || previous != separator)) {
                boolean accepted = true;
                if (item != separator) {
                    v46 filters = builder.b;
                    Object[] filterArray = filters.a;
                    int filterCount = filters.b;
                    for (int i = 0; i < filterCount; i++) {
                        if (!(Boolean) ((Function1) filterArray[i]).invoke(item)) {
                            accepted = false;
                            break;
                        }
                    }
                }
                // A rejected item still clears atStart but leaves previous unchanged. So
                // [rejected, sep, A] keeps the separator, while [sep, A, sep, rejected, sep] gives
                // [A, sep].
                if (accepted) {
                    result.a(item);
                    previous = item;
                }
                atStart = 0;
            }
            index++;
        }
        // A trailing separator is dropped
        if ((!result.i() ? result.a[result.b - 1] : null) == separator) {
            result.l(result.b - 1);
        }
        t46 view = result.c;
        // The list view is built once and cached on the result.
        if (view == null) {
            view = new t46(result, (byte) 0);
            result.c = view;
        }
        return new om9(view);
    }

    // from ComposeSectionUtils.awaitAndIgnore
    public static final Object awaitAndIgnore(ValueResolver valueResolver, String str, Continuation continuation) {
        Object resolve = valueResolver.resolve(str, new ko9((byte) 19), continuation);
        // The suspension marker is passed through. A completed result is discarded and Unit.INSTANCE is
        // returned.
        if (resolve == to1.COROUTINE_SUSPENDED) {
            return resolve;
        }
        return Unit.INSTANCE;
    }

    // from ComposeSectionUtils.toString (its case 6: no file extends ComposeSectionUtils; vpc: no file)
            case 6:
                // Type 6 casts this to vpc; any other subclass with that type fails the cast.
                return ((vpc) this).c.toString();
