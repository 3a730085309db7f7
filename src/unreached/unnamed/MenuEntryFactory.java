// Cases of unnamed.MenuEntryFactory that no file of the tree creates, moved here as they stood (see README)
// case 6 (from MenuEntryFactory.invoke)
                case 6:
                    AnimationBuilder animationBuilder = (AnimationBuilder) obj;
                    animationBuilder.getClass();
                    // All four slides share one tween spec; the first argument is 0 or 1, with in
                    // and out paired.
                    return animationBuilder.slideIn(0, UiHelpers3.createTweenSpec(300, 6, null));
// case 7 (from MenuEntryFactory.invoke)
                case 7:
                    AnimationBuilder animationBuilder2 = (AnimationBuilder) obj;
                    animationBuilder2.getClass();
                    return animationBuilder2.slideOut(0, UiHelpers3.createTweenSpec(300, 6, null));
// case 8 (from MenuEntryFactory.invoke)
                case 8:
                    AnimationBuilder animationBuilder3 = (AnimationBuilder) obj;
                    animationBuilder3.getClass();
                    return animationBuilder3.slideIn(1, UiHelpers3.createTweenSpec(300, 6, null));
// case 9 (from MenuEntryFactory.invoke)
                case 9:
                    AnimationBuilder animationBuilder4 = (AnimationBuilder) obj;
                    animationBuilder4.getClass();
                    return animationBuilder4.slideOut(1, UiHelpers3.createTweenSpec(300, 6, null));
// case 10 (from MenuEntryFactory.invoke)
                case 10:
                    LayerScope layerScope = (LayerScope) obj;
                    layerScope.getClass();
                    layerScope.setRotation(90.0F);
                    // Rotates 90 degrees about the packed origin (0, 0).
                    layerScope.setOrigin(TextHelper.packFloats(0.0F, 0.0F));
                    return Unit.INSTANCE;
// case 11 (from MenuEntryFactory.invoke)
                case 11:
                    PointerScope pointerScope = (PointerScope) obj;
                    // Kinds 11, 13 and 19 do nothing but return Unit.
                    return Unit.INSTANCE;
// case 12 (from MenuEntryFactory.invoke)
                case 12:
                    Context context6 = (Context) obj;
                    context6.getClass();
                    HostView hostView = new HostView(context6);
                    hostView.setFocusable(false);
                    hostView.setFocusableInTouchMode(false);
                    // FOCUS_BLOCK_DESCENDANTS, together with the two calls above, keeps both the
                    // view and its children out of focus.
                    hostView.setDescendantFocusability(393216);
                    // Layer type 1 is a software layer.
                    hostView.setLayerType(1, null);
                    return hostView;
// case 13 (from MenuEntryFactory.invoke)
                case 13:
                    FocusHolder focusHolder = (FocusHolder) obj;
                    return Unit.INSTANCE;
// case 14 (from MenuEntryFactory.invoke)
                case 14:
                    Semantics semantics = (Semantics) obj;
                    semantics.getClass();
                    semantics.mergingDescendants = true;
                    semantics.clearingSemantics = true;
                    return Unit.INSTANCE;
// case 17 (from MenuEntryFactory.invoke)
                case 17:
// case 18 (from MenuEntryFactory.invoke)
                case 18:
                    // Kinds 17 and 18 share one action.
                    WorkerHolderActions.apply((WorkerHolder) obj);
                    return Unit.INSTANCE;
// case 19 (from MenuEntryFactory.invoke)
                case 19:
                    Disposable disposable = (Disposable) obj;
                    return Unit.INSTANCE;
// case 21 (from MenuEntryFactory.invoke)
                case 21:
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    // DISTINCT drops repeated ids, and only column 0 is read.
                    SqlCursor cursor = sqlDatabase.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (cursor.step()) {
                            arrayList.add(cursor.getText(0));
                        }
                        return arrayList;
                    } finally {
                        // Runs even if step or getText throws, so the cursor is never left open.
                        cursor.close();
                    }
// case 23 (from MenuEntryFactory.invoke)
                case 23:
                    ((Integer) obj).intValue();
                    // The value is only unboxed, so null fails here.
                    return ConstantResult.INSTANCE;
// case 24 (from MenuEntryFactory.invoke)
                case 24: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    String text = selectionQuery.content.text;
                    int stable = TextRanges.stable;
                    // The position is the low 32 bits of selection; a position of 0 or below
                    // yields null.
                    int position = (int) (selectionQuery.selection & 4294967295L);
                    int offset;
                    if (position > 0) {
                        TextBreaker breaker = TextHelper.getTextBreaker();
                        if (breaker == null) {
                            // With no breaker, or when it finds no break, this steps back one code
                            // point. For "a😀" at position 3 the offset is 1, giving a distance of
                            // 2.
                            offset = position > 0 ? Character.offsetByCodePoints(text, position, -1) : -1;
                        } else {
                            offset = breaker.precedingBreak(position - 1, text);
                            if (offset < 0) {
                                offset = position > 0 ? Character.offsetByCodePoints(text, position, -1) : -1;
                            }
                        }
                    } else {
                        offset = -1;
                    }
                    if (offset == -1) {
                        return null;
                    }
                    // The first field is the distance back from the position.
                    return new TextSelection(((int) (selectionQuery.selection & 4294967295L)) - offset, 0);
                }
// case 25 (from MenuEntryFactory.invoke)
                case 25: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    String text = selectionQuery.content.text;
                    int stable = TextRanges.stable;
                    int following = TextHelper.followingBreak((int) (selectionQuery.selection & 4294967295L), text);
                    // -1 means no following break, so there is nothing to select.
                    if (following == -1) {
                        return null;
                    }
                    // The second field is the distance forward from the position.
                    return new TextSelection(0, following - ((int) (selectionQuery.selection & 4294967295L)));
                }
// case 26 (from MenuEntryFactory.invoke)
                case 26: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    Number number = selectionQuery.previousCharacterBoundary();
                    // A null boundary means no move is possible, so null is returned.
                    if (number == null) {
                        return null;
                    }
                    int intValue = number.intValue();
                    int stable = TextRanges.stable;
                    return new TextSelection(((int) (selectionQuery.selection & 4294967295L)) - intValue, 0);
                }
// case 27 (from MenuEntryFactory.invoke)
                case 27: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    Number number = selectionQuery.nextCharacterBoundary();
                    if (number == null) {
                        return null;
                    }
                    int intValue = number.intValue();
                    int stable = TextRanges.stable;
                    return new TextSelection(0, intValue - ((int) (selectionQuery.selection & 4294967295L)));
                }
// case 28 (from MenuEntryFactory.invoke)
                case 28: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    Number number = selectionQuery.previousWordBoundary();
                    if (number == null) {
                        return null;
                    }
                    int intValue = number.intValue();
                    int stable = TextRanges.stable;
                    return new TextSelection(((int) (selectionQuery.selection & 4294967295L)) - intValue, 0);
                }
// case default (from MenuEntryFactory.invoke)
                default: {
                    SelectionQuery selectionQuery = (SelectionQuery) obj;
                    Number number = selectionQuery.nextWordBoundary();
                    if (number == null) {
                        return null;
                    }
                    int intValue = number.intValue();
                    int stable = TextRanges.stable;
                    return new TextSelection(0, intValue - ((int) (selectionQuery.selection & 4294967295L)));
                }
