// Cases of unnamed.ComposableLambda that no file of the tree creates, moved here as they stood (see README); with the constructor only case 1 used
    // from ComposableLambda.<init>(ProgramBase, float, float, int)
    /**
     * Always selects body 1, so content must be a ProgramBase; the trailing int is not stored.
     */
    public ComposableLambda(ProgramBase programBase, float f, float f2, int i) {
        this.switchId = (byte) 1;
        this.content = programBase;
        this.offsetX = f;
        this.offsetY = f2;
    }
// case 0 (from ComposableLambda.invoke)
            case 0:
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) obj4;
                Composer composeScope = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableBuilder.build(f2, f, composableLambda2, composeScope, RecomposeScopeImplKt.updateChangedFlags(439));
                return obj3;
// case 1 (from ComposableLambda.invoke)
            case 1:
                ProgramBase programBase = (ProgramBase) obj4;
                Composer composeScope2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableFunction.render(programBase, f2, f, composeScope2, RecomposeScopeImplKt.updateChangedFlags(441));
                return obj3;

// case default (from ComposableLambda.invoke): no file creates unnamed.ComposableLambda; UiHelpers3 has no showSpacedBox
            default:
                Alignment alignment = (Alignment) obj4;
                Composer composeScope3 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers3.showSpacedBox(f2, f, alignment, composeScope3, RecomposeScopeImplKt.updateChangedFlags(439));
                return obj3;
