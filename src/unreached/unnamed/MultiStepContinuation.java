// Cases of unnamed.MultiStepContinuation that no file of the tree creates, moved here as they stood (see README)
// case 8 (from MultiStepContinuation.invoke)
      case 8:
        ((MultiStepContinuation) create((FlowItem) obj, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
// default (from MultiStepContinuation.invoke; only kind 12 reaches it, and no file creates it)
      default:
        MultiStepContinuation multiStepContinuation11 = (MultiStepContinuation) create((ItemCollector) obj, (Continuation) continuation);
        multiStepContinuation11.invokeSuspend(unit);
        return unit;
// case 6 (from MultiStepContinuation.invokeSuspend)
      case 6:
        ResultKt.throwOnFailure(obj);
        return new TitleValue(CollectionsKt.listOf(new ChannelItem("ÇA PEUT VOUS INTÉRESSER", new Integer(R.drawable.whats_new_push_notifications), new ActionButton(R.string.whats_new_notifications_subscribe, new NamedHolder("notification_permission_request"), null, true), new ActionButton())));
