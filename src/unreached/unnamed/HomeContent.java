// sections (from HomeContent): no caller in the build; it needs an older generation of the home rows (LandscapeFormat, HomeScreenCategoryRow, PosterItem ...)
    // Home rows filled with empty placeholder items
    public static final List sections;

    static {
        LandscapeFormat landscapeFormat = LandscapeFormat.INSTANCE;
        ArrayList channelItems = new ArrayList<>(8);
        int purchaseIndex = 0;
        int channelIndex = 0;
        PlaceholderImage placeholderImage;
        while (true) {
            // This is assigned before the break test so the value is set for the rows built after
            // the loop.
            placeholderImage = PlaceholderImage.INSTANCE;
            if (channelIndex >= 8) {
                break;
            }
            String id = String.valueOf(channelIndex);
            String name = String.valueOf(channelIndex);
            ChannelType type = ChannelType.CHANNEL;
            String number = String.valueOf(channelIndex);
            ChannelContent channel = new ChannelContent(id, name, type, placeholderImage, number, channelIndex, null, null, null, null, 1984);
            LockState lockState = channelIndex % 3 == 2 ? LockState.LOCKED : LockState.UNLOCKED;
            Date start = new Date();
            Date end = new Date();
            TimeRange timeRange = new TimeRange(start, end);
            long colorValue = ColorValue.DEFAULT;
            ColorValue color = new ColorValue(colorValue);
            channelItems.add(new LandscapeItem("", channel, null, null, "", color, timeRange, lockState, false, 268));
            channelIndex++;
        }
        CategoryTitle mostViewedTitle = new CategoryTitle("Les plus vus sur Acmeflix");
        ArrayList mostViewedItems = new ArrayList<>(4);
        for (int index = 0; index < 4; index++) {
            VodContent vodContent = new VodContent("", placeholderImage, "", null, null, null, null, null, null, null, false, 8184);
            mostViewedItems.add(new LandscapeItem("", vodContent, null, null, null, null, null, null, false, 252));
        }
        HomeScreenCategoryRow mostViewedRow = new HomeScreenCategoryRow(mostViewedTitle, landscapeFormat, mostViewedItems);
        CategoryTitle recordingsTitle = new CategoryTitle("Mes enregistrements");
        ArrayList recordingItems = new ArrayList<>(21);
        for (int index = 0; index < 21; index++) {
            String title = StringHelpers.numbered(index, "Enregistrement ");
            CategoryTitle subtitle = new CategoryTitle("Diffus\u00e9 le XX/XX/XXXX \u00e0 XXhXX");
            RecordInfo info = new RecordInfo(null, null, null, null, null, null, 63, null);
            RecordContent recordContent = new RecordContent("", info, null, null, placeholderImage, null, null, null, null, false, 2028);
            recordingItems.add(new LandscapeItem("", recordContent, title, subtitle, null, null, null, null, false, 496));
        }
        HomeScreenCategoryRow recordingsRow = new HomeScreenCategoryRow(recordingsTitle, landscapeFormat, recordingItems);
        CategoryTitle purchasesTitle = new CategoryTitle("Mes achats VOD");
        PosterFormat posterFormat = PosterFormat.INSTANCE;
        ArrayList purchaseItems = new ArrayList<>(21);
        for (; purchaseIndex < 21; purchaseIndex++) {
            VodRef vodRef = new VodRef("", 30, null, null, null);
            purchaseItems.add(new PosterItem("", vodRef, null, 12));
        }
        // The row order is most viewed (4 landscape items), recordings (21 landscape items), then
        // purchases (21 posters).
        sections = CollectionsKt.listOf(new HomeScreenCategoryRow[]{mostViewedRow, recordingsRow, new HomeScreenCategoryRow(purchasesTitle, posterFormat, purchaseItems)});
    }
