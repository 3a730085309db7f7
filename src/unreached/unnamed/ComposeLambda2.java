// Cases of unnamed.ComposeLambda2 that no file of the tree creates, moved here as they stood (see README)
// case 27 (from ComposeLambda2.invoke)
        case 27:
            of9.e((UiStateBase) arg3, (Function1) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 28 (from ComposeLambda2.invoke)
        case 28:
            e29.c((EpgViewModel) arg3, (Function1) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 26 (from ComposeLambda2.invoke)
        case 26:
            of9.d((ChannelEpgViewModel) arg3, (Function1) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 24 (from ComposeLambda2.invoke)
        case 24:
            ActionRunner.g(RecomposeScopeImplKt.updateChangedFlags(flags | 0x1), (Composer) o, (Modifier) arg3, (List) arg2);
            break;
// case 21 (from ComposeLambda2.invoke)
        case 21:
            ComposeHelpers.renderProgramPage((ProgramUiState)arg3, (Function0) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 20 (from ComposeLambda2.invoke)
        case 20:
            CollectionUtils.d((v6a) arg3, (Modifier) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 19 (from ComposeLambda2.invoke)
        case 19:
            CollectionUtils.e((ProgramSlot) arg3, (Modifier) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 18 (from ComposeLambda2.invoke)
        case 18:
            ((PlayerActivity) arg3).Content((LoginViewModel) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 17 (from ComposeLambda2.invoke)
        case 17:
            ((tt6) arg3).b(flags, arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0x1));
            break;
// case 16 (from ComposeLambda2.invoke)
        case 16:
            hm3.m((Modifier) arg3, (Function0) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 15 (from ComposeLambda2.invoke)
        case 15:
            ((jz4)arg3).b(flags, arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0x1));
            break;
// case 14 (from ComposeLambda2.invoke)
        case 14:
        {
            final hy4 hy4 = (hy4)arg3;
            final Composer composerImpl = (Composer)o;
            final int changed = (Integer) o2;
            final int n = (changed & 0x3) ^ 0x2;
            if ((n != 0 || !composerImpl.getSkipping())) {
                hy4.b(flags, arg2, composerImpl, 0);
            }
            else {
                composerImpl.skipToGroupEnd();
            }
            break;
        }
// case 12 (from ComposeLambda2.invoke)
        case 12:
            ReplayScreenKt.ReplayScreen((HomeReplayViewModel) arg3, (NavHandle) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 11 (from ComposeLambda2.invoke)
        case 11:
            HomeChannelsScreenKt.HomeChannelsSearchBar((TextEdit)arg3, (Function1) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 10 (from ComposeLambda2.invoke)
        case 10:
        {
            final Function0 function0 = (Function0) arg3;
            final Function0 function_0 = (Function0) arg2;
            final Composer composeScope = (Composer)o;
            o2.getClass();

            CoroutineDelay.renderLoginAuthOptions(function0, function_0, composeScope, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        }
// case 9 (from ComposeLambda2.invoke)
        case 9:
            ry1.l((SpanStyleValues)arg3, (rq0) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 4 (from ComposeLambda2.invoke)
        case 4:
            ct1.h((BaseLayout) arg3, (androidx.compose.runtime.internal.ComposableLambda) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 3 (from ComposeLambda2.invoke)
        case 3:
            ComposeFlags.b((haa) arg3, (Function0) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 2 (from ComposeLambda2.invoke)
        case 2:
            ((ca0)arg3).m0((LoginViewModel)arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 1 (from ComposeLambda2.invoke)
        case 1:
            PositionConverter.h((Modifier) arg3, (ContentItem) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 0 (from ComposeLambda2.invoke)
        case 0:
            mn.a((jn) arg3, (List) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// default (from ComposeLambda2.invoke; no file creates the other kinds)
        default:
            ((ig9) arg3).Screen((Function1) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 5 (from ComposeLambda2.invoke; its one creator is the restart of Delay.ErrorBanner, which no file calls)
        case 5:
            Delay.ErrorBanner((Modifier) arg3, (ErrorBannerState) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 23 (from ComposeLambda2.invoke)
        case 23:
            UiHelpers2.RecordingDetails((SourceHolder)arg3, (Function1) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
// case 13 (from ComposeLambda2.invoke)
        case 13:
            ((LazyItemProvider) arg3).renderItem(flags, arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(0x1));
            break;
