// Cases of unnamed.SwitchAction that no file of the tree creates, moved here as they stood (see README)

// case 0 (from SwitchAction.invoke)
            case 0:
                Dialog2 dialog2 = (Dialog2) obj;
                dialog2.dismiss();
                dialog2.host.release();
                return;

// case 1 (from SwitchAction.invoke)
            case 1:
                ComposeViewHolder composeViewHolder = (ComposeViewHolder) obj;
                composeViewHolder.dispose();
                composeViewHolder.setTag(R.id.view_tree_lifecycle_owner, null);
                composeViewHolder.windowManager.removeViewImmediate(composeViewHolder);
                return;

// case 2 (from SwitchAction.invoke)
            case 2:
                ActionModeHolder actionModeHolder = (ActionModeHolder) obj;
                ViewController viewController = actionModeHolder.controller;
                NotifyCallback notifyCallback = viewController.callback;
                if (notifyCallback != null) {
                    notifyCallback.refreshSettings();
                }
                viewController.release();
                android.view.ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;

// case 5 (from SwitchAction.invoke)
            case 5:
                androidx.fragment.app.v activity = (androidx.fragment.app.v) obj;
                androidx.fragment.app.q fragment = activity.getSupportFragmentManager().F(R.id.cast_mini_controller);
                if (fragment != null) {
                    androidx.fragment.app.a0 supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                    transaction.n(fragment);
                    transaction.k(true, true);
                    return;
                }
                return;

// case 7 (from SwitchAction.invoke)
            case 7:
                ((TextFieldController) obj).dispose();
                return;

// case 8 (from SwitchAction.invoke)
            case 8:
                ((EventLogger) ((ComponentAdapter) obj).target).log(519);
                return;

// case 9 (from SwitchAction.invoke)
            case 9:
                ((ViewHolder) obj).boundItem = null;
                return;

// case 10 (from SwitchAction.invoke)
            case 10:
                DisposableHolder disposableHolder = (DisposableHolder) obj;
                Disposable disposable = disposableHolder.disposable;
                if (disposable != null) {
                    disposable.disposed = false;
                }
                disposableHolder.disposable = null;
                return;

// case 11 (from SwitchAction.invoke)
            case 11:
                ListenerNode listenerNode = (ListenerNode) obj;
                listenerNode.removed = true;
                listenerNode.index = 0;
                listenerNode.owner.listeners.remove(listenerNode);
                ListenerNode nextNode = listenerNode.next;
                if (nextNode != null) {
                    nextNode.detach();
                }
                listenerNode.next = null;
                return;

// case 12 (from SwitchAction.invoke)
            case 12:
                OverlayView overlayView = (OverlayView) obj;
                overlayView.dispose();
                overlayView.setTag(R.id.view_tree_lifecycle_owner, null);
                overlayView.setTag(R.id.view_tree_saved_state_registry_owner, null);
                overlayView.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(overlayView);
                overlayView.windowManager.removeViewImmediate(overlayView);
                return;

// case 13 (from SwitchAction.invoke)
            case 13:
                ((Detachable) obj).detach();
                return;

// case 14 (from SwitchAction.invoke)
            case 14:
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((JobRegistry) obj).jobs) {
                    cancellable.cancel();
                }
                return;


// default (from SwitchAction.invoke)
            default:
                ((AnimationConfig) obj).stop(null);
                return;

// case 3 (from SwitchAction.invoke)
            case 3:
                CloseableResource resource = (CloseableResource) ((StateOwner) obj).state.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;

// case 4 (from SwitchAction.invoke)
            case 4:
                Session session = ((RefreshManager) obj).session;
                if (session != null) {
                    session.cancel(null);
                    return;
                }
                return;

