// Cases of unnamed.PlayerEventAdapter that no file of the tree creates, moved here as they stood (see README)
// (kinds 1 QueueState, 2 RemoteMessageHandler, 3 Refreshable: the cast library's media queue, metrics and UI-controller
// listeners; the only instance in the tree is CastPlayerActivity's media callback, kind 0)

// case 3 (from PlayerEventAdapter.onMetadataUpdated)
            case 3:
                ((Refreshable) this.target).refresh();
                return;
// case 3 (from PlayerEventAdapter.onQueueStatusUpdated)
            case 3:
                ((Refreshable) this.target).refresh();
                return;
// case 3 (from PlayerEventAdapter.onPreloadStatusUpdated)
            case 3:
                ((Refreshable) this.target).refresh();
                return;
// case 3 (from PlayerEventAdapter.onAdBreakStatusUpdated)
            case 3:
                ((Refreshable) this.target).refresh();
                return;
// case 1 (from PlayerEventAdapter.onStatusUpdated)
            case 1:
                QueueState queueState = (QueueState) obj;
                long d = queueState.readSessionId();
                // Only a changed session id resets the queue; repeated status updates within one
                // session do nothing.
                if (d != queueState.sessionId) {
                    queueState.sessionId = d;
                    queueState.clear();
                    // After a change to id 0 the queue stays cleared with no reload.
                    if (queueState.sessionId != 0) {
                        queueState.reload();
                        return;
                    }
                    return;
                }
                return;
// case 2 (from PlayerEventAdapter.onStatusUpdated)
            case 2:
                RemoteMessageHandler remoteMessageHandler = (RemoteMessageHandler) obj;
                PlaybackPosition client = remoteMessageHandler.client;
                PlayerStatus handlerStatus = client != null ? client.getStatus() : null;
                MetricsHolder metricsHolder = remoteMessageHandler.metricsHolder;
                if (metricsHolder != null && handlerStatus != null) {
                    SessionMetrics metrics = ((ContextOwner) metricsHolder.owner).getMetrics();
                    ResultBuilder builder = new ResultBuilder(0, 0);
                    builder.state = handlerStatus.playerState;
                    ReadResult readResult = new ReadResult(builder);
                    ReadResult readResult2 = metrics.lastResult;
                    // Once the stored result has state 2, later statuses never overwrite it here.
                    if (readResult2 == null || readResult2.state != 2) {
                        readResult.sessionIndex = metrics.sessionIndex;
                        metrics.lastResult = readResult;
                        return;
                    }
                    return;
                }
                return;
// default, kind 3 (from PlayerEventAdapter.onStatusUpdated)
                ((Refreshable) obj).refresh();
                return;
// case 2 (from PlayerEventAdapter.onTimingReported)
    @Override // unnamed.PlayerEventListener
    public void onTimingReported(String number_of_player_resets, long casting_message_bus_messages, int remote_player_request_id, long casting_message_bus_waiting_for_player, long value) {
        if (this.kind == 2) {
            MetricsHolder metricsHolder = ((RemoteMessageHandler) this.target).metricsHolder;
            if (metricsHolder != null) {
                SessionMetrics metrics = ((ContextOwner) metricsHolder.owner).getMetrics();
                TimingRecord record = new TimingRecord(number_of_player_resets);
                record.messages = casting_message_bus_messages;
                record.requestId = remote_player_request_id;
                record.waitTime = casting_message_bus_waiting_for_player;
                record.value = value;
                TimingEntry entry = new TimingEntry(record);
                // Entries accumulate in metrics.timings, each tagged with the session index
                // current when it was reported.
                entry.sessionIndex = metrics.sessionIndex;
                metrics.timings.add(entry);
            }
        }
    }
// case 1 (from PlayerEventAdapter.onItemIdsReceived)
    @Override // unnamed.PlayerEventListener
    public void onItemIdsReceived(int[] media_entry_item_ids) {
        if (this.kind == 1) {
            QueueState queueState = (QueueState) this.target;
            ArrayList ids = IntArrays.toList(media_entry_item_ids);
            if (!queueState.itemIds.equals(ids)) {
                queueState.beginUpdate();
                // Positions may have shifted, so cached items and pending updates are dropped
                // before the new list and its index take effect.
                queueState.itemCache.evictAll();
                queueState.pendingUpdates.clear();
                queueState.itemIds = ids;
                queueState.rebuildIndex();
                queueState.notifyQueueChanged();
                queueState.endUpdate();
            }
        }
    }
// case 1 (from PlayerEventAdapter.onItemsInserted)
    @Override // unnamed.PlayerEventListener
    public void onItemsInserted(int[] media_entry_number, int media_entry_item_id) {
        int i;
        if (this.kind == 1) {
            QueueState queueState = (QueueState) this.target;
            // Id 0 appends at the end: with three items the new ids go in at position 3.
            if (media_entry_item_id == 0) {
                i = queueState.itemIds.size();
            } else {
                // Otherwise the ids go in before the item with that id; an unknown id forces a
                // full reload instead of an insert.
                i = queueState.indexById.get(media_entry_item_id, -1);
                if (i == -1) {
                    queueState.reload();
                    return;
                }
            }
            QueueState queueState2 = (QueueState) this.target;
            queueState2.beginUpdate();
            queueState2.itemIds.addAll(i, IntArrays.toList(media_entry_number));
            // Every position from i onward shifted, so the id-to-position index is rebuilt before
            // the update ends.
            queueState2.rebuildIndex();
            Set set = queueState2.listeners;
            synchronized (set) {
                Iterator it = set.iterator();
                if (it.hasNext()) {
                    if (it.next() == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
            queueState2.endUpdate();
        }
    }
// case 1 (from PlayerEventAdapter.onItemsUpdated)
    @Override // unnamed.PlayerEventListener
    public void onItemsUpdated(int[] media_entry) {
        int i;
        if (this.kind == 1) {
            ArrayList arrayList = new ArrayList();
            for (int i2 : media_entry) {
                QueueState queueState = (QueueState) this.target;
                queueState.itemCache.remove(i2);
                i = queueState.indexById.get(i2, -1);
                // The first unknown id aborts with a full reload; cache entries already removed
                // for earlier ids stay removed.
                if (i == -1) {
                    ((QueueState) this.target).reload();
                    return;
                }
                arrayList.add(Integer.valueOf(i));
            }
            // Positions are handled in ascending order, whatever order the ids arrived in.
            Collections.sort(arrayList);
            ((QueueState) this.target).beginUpdate();
            IntArrays.toArray(arrayList);
            ((QueueState) this.target).notifyItemsChanged();
            ((QueueState) this.target).endUpdate();
        }
    }
// case 1 (from PlayerEventAdapter.onItemsRemoved)
    @Override // unnamed.PlayerEventListener
    public void onItemsRemoved(int[] media_entry_item_id) {
        if (this.kind == 1) {
            ArrayList arrayList = new ArrayList();
            for (int i : media_entry_item_id) {
                QueueState queueState = (QueueState) this.target;
                queueState.itemCache.remove(i);
                SparseIntArray sparseIntArray = queueState.indexById;
                // Entries are deleted as they are found, so an id repeated in one message misses
                // on its second lookup and forces a reload.
                int i2 = sparseIntArray.get(i, -1);
                if (i2 == -1) {
                    queueState.reload();
                    return;
                } else {
                    sparseIntArray.delete(i);
                    arrayList.add(Integer.valueOf(i2));
                }
            }
            // An empty id array changes nothing and opens no update.
            if (!arrayList.isEmpty()) {
                Collections.sort(arrayList);
                QueueState queueState2 = (QueueState) this.target;
                queueState2.beginUpdate();
                // Example: ids [5, 7, 9] minus [7] leave [5, 9], and the rebuilt index then maps 5
                // to 0 and 9 to 1.
                queueState2.itemIds.removeAll(IntArrays.toList(media_entry_item_id));
                queueState2.rebuildIndex();
                IntArrays.toArray(arrayList);
                Set set = queueState2.listeners;
                synchronized (set) {
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        if (it.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                ((QueueState) this.target).endUpdate();
            }
        }
    }
// case 1 (from PlayerEventAdapter.onItemsReceived)
    @Override // unnamed.PlayerEventListener
    public void onItemsReceived(QueueItem[] media_entry) {
        if (this.kind == 1) {
            // A set, so an item received twice in one message counts its position once.
            HashSet hashSet = new HashSet();
            QueueState queueState = (QueueState) this.target;
            ArrayList arrayList = queueState.pendingUpdates;
            SparseIntArray sparseIntArray = queueState.indexById;
            for (QueueItem queueItem : media_entry) {
                int key = queueItem.itemId;
                ((QueueState) this.target).itemCache.put(key, queueItem);
                int i = sparseIntArray.get(key, -1);
                if (i == -1) {
                    ((QueueState) this.target).reload();
                    return;
                }
                hashSet.add(Integer.valueOf(i));
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) it.next();
                int i2 = sparseIntArray.get(num.intValue(), -1);
                if (i2 != -1) {
                    hashSet.add(Integer.valueOf(i2));
                }
            }
            arrayList.clear();
            ArrayList arrayList2 = new ArrayList(hashSet);
            Collections.sort(arrayList2);
            ((QueueState) this.target).beginUpdate();
            IntArrays.toArray(arrayList2);
            ((QueueState) this.target).notifyItemsChanged();
            ((QueueState) this.target).endUpdate();
        }
    }
// case 1 (from PlayerEventAdapter.onItemsReordered)
    @Override // unnamed.PlayerEventListener
    public void onItemsReordered(ArrayList arrayList, ArrayList arrayList2, int media_entry_number) {
        byte b = this.kind;
        Object obj = this.target;
        if (b == 1) {
            ArrayList arrayList3 = new ArrayList();
            QueueState queueState = (QueueState) obj;
            if (media_entry_number == 0) {
                queueState.itemIds.size();
            } else if (arrayList2.isEmpty()) {
                TagLogger logger = queueState.logger;
                Log.w(logger.tag, logger.formatMessage("Received a Queue Reordered message with an empty reordered items IDs list.", new Object[0]));
            } else {
                SparseIntArray sparseIntArray = queueState.indexById;
                if (sparseIntArray.get(media_entry_number, -1) == -1) {
                    sparseIntArray.get(((Integer) arrayList2.get(0)).intValue(), -1);
                }
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) it.next();
                QueueState queueState2 = (QueueState) this.target;
                int i2 = queueState2.indexById.get(num.intValue(), -1);
                // An unknown id reloads before itemIds is touched, so itemIds keeps the old order.
                if (i2 == -1) {
                    queueState2.reload();
                    return;
                }
                arrayList3.add(Integer.valueOf(i2));
            }
            QueueState queueState3 = (QueueState) this.target;
            queueState3.beginUpdate();
            // The list passed in becomes itemIds itself, not a copy, so later changes to it alter
            // the queue.
            queueState3.itemIds = arrayList;
            queueState3.rebuildIndex();
            Set set = queueState3.listeners;
            synchronized (set) {
                Iterator it2 = set.iterator();
                if (it2.hasNext()) {
                    if (it2.next() == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
            queueState3.endUpdate();
        }
    }
// case 1 (from PlayerEventAdapter.onQueueReset)
    @Override // unnamed.PlayerEventListener
    public void onQueueReset() {
        // For kind 1 a reset always reloads the whole queue.
        if (this.kind == 1) {
            ((QueueState) this.target).reload();
        }
    }
// kind 2 constructor (from PlayerEventAdapter)
    /**
     * Kind 2 constructor; a null handler fails here instead of at the first event.
     */
    public PlayerEventAdapter(RemoteMessageHandler handler) {
        this.kind = 2;
        Objects.requireNonNull(handler);
        this.target = handler;
    }
