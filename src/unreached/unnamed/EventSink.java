// Members of unnamed.EventSink that are decompiled library code, moved here as they stood (see README)
    // from EventSink.onItems (kotlin-reflect's; no file calls it)
    void onItems(FetchSource cachedFirst, ArrayList itemList);

