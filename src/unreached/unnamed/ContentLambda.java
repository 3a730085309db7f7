// Cases of unnamed.ContentLambda that no file of the tree creates, moved here as they stood (see README)
// case 0 (from ContentLambda.invoke; no file creates a ContentLambda of this shape)
            case 0: {
                List items = (List) arg1obj;
                ChannelListController viewModel = (ChannelListController) arg2obj;
                Function1 onEpgClick = (Function1) arg3;
                Composer scope = (Composer) arg1;
                TypeResolver.resolve(items, viewModel, onEpgClick, scope, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
// default (from ContentLambda.invoke; no file creates a ContentLambda of this shape: its callers use other constructors)
            default: {
                Lifecycle.Event event = (Lifecycle.Event) arg1obj;
                Lifecycle.State state = (Lifecycle.State) arg2obj;
                Function0 content = (Function0) arg3;
                Composer scope = (Composer) arg1;
                LifecycleEffect.apply(event, state, content, scope, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
