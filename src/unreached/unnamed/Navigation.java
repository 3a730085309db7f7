// Members of unnamed.Navigation that no file of the tree calls (R8-merged lazy-grid helpers of a library), moved here as they stood (see README)
    public static int adjacentLayerIndex(ShiftableFrame shiftableFrame, boolean forward) {
        return forward ? ((LayerInfo) CollectionsKt.last(shiftableFrame.children)).index + 1 : ((LayerInfo) CollectionsKt.first(shiftableFrame.children)).index - 1;
    }
    
    public static int adjacentCoordinate(GridSliceInfo gridSlice, boolean forward) {
        PictureSpec alignment = PictureSpec.Vertical;
        return forward ? (gridSlice.orientation == alignment ? ((GridCell) CollectionsKt.last(gridSlice.items)).x : ((GridCell) CollectionsKt.last(gridSlice.items)).y) + 1 : (gridSlice.orientation == alignment ? ((GridCell) CollectionsKt.first(gridSlice.items)).x : ((GridCell) CollectionsKt.first(gridSlice.items)).y) - 1;
    }
