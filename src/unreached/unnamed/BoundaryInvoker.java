// Cases of unnamed.BoundaryInvoker that no file of the tree creates, moved here as they stood (see README)

// case 0 (from BoundaryInvoker.invoke)
            case 0:
                ComposeFunctionHelper.render(primary, secondary, composer, RecomposeScopeImplKt.updateChangedFlags(1), mode);
                return unit;


// default (from BoundaryInvoker.invoke)
            default:
                // For example, mode 4 gives changed flags from 5.
                SlotLayouts.render(primary, secondary, composer, RecomposeScopeImplKt.updateChangedFlags(mode | 1));
                return unit;
