/*
 * Requests focus through a requester's registered children. The Default and Cancel requesters are
 * refused with an illegal-state error, and a requester with no children only prints a warning. For
 * each child, a stack of modifier nodes is searched depth first. Layout-node children are expanded
 * wherever kind bit 1024 is absent, and a node with that bit is tried together with the delegates
 * it holds until one FocusNode accepts. The search for that child then stops and the next child is
 * taken.
 */
package unnamed;

public final class FocusRequester {
    /**
     * Shared requesters compared by identity in requestFocus, where the first two are refused.
     */
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Sentinel = new FocusRequester();
    /**
     * Children registered with this requester, starting with room for 16; requestFocus reads only
     * the first size entries.
     */
    public final ItemList2 children = new ItemList2(new FocusChild[16]);

    public static void requestFocus(FocusRequester focusRequester) {
        // Throws NullPointerException when the requester is null.
        focusRequester.getClass();
        if (focusRequester == Default || focusRequester == Cancel) {
            CoroutineUtils2.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        ItemList2 itemList2 = focusRequester.children;
        int count = itemList2.size;
        if (count == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] objArr = itemList2.content;
        for (int i2 = 0; i2 < count; i2++) {
            FocusChild focusChild = (FocusChild) objArr[i2];
            // Each child must be attached before its subtree is searched.
            if (!((ModifierNode) focusChild).node.isAttached) {
                Assertions.throwIllegalState("visitChildren called on an unattached node");
            }
            ItemList2 itemList22 = new ItemList2(new ModifierNode[16]);
            ModifierNode modifierNode = ((ModifierNode) focusChild).node;
            ModifierNode modifierNode2 = modifierNode.child;
            // With no direct child node, the stack is seeded from the layout node's children
            // instead, so the search still reaches the nodes below.
            if (modifierNode2 == null) {
                NodeUtils.addLayoutNodeChildren(itemList22, modifierNode);
            } else {
                itemList22.add(modifierNode2);
            }
            // Depth-first search for the first focus node that accepts the request
            search:
            while (itemList22.size != 0) {
                ModifierNode modifierNode3 = (ModifierNode) itemList22.removeAt(itemList22.size - 1);
                // When aggregateChildKindSet lacks bit 1024, this node's own chain is skipped and
                // only its layout-node children are pushed for a deeper search.
                if ((modifierNode3.aggregateChildKindSet & 1024) == 0) {
                    NodeUtils.addLayoutNodeChildren(itemList22, modifierNode3);
                    continue;
                }
                // Walks the chain to the first node with bit 1024. After that node and its
                // delegates are tried, the break below leaves the chain, so later nodes in the
                // same chain are not tried.
                for (; modifierNode3 != null; modifierNode3 = modifierNode3.child) {
                    if ((modifierNode3.kindSet & 1024) != 0) {
                        ItemList2 itemList23 = null;
                        while (modifierNode3 != null) {
                            if (modifierNode3 instanceof FocusNode) {
                                // Success leaves the labeled search for this child only; the outer
                                // for loop still goes on to the next registered child.
                                if (((FocusNode) modifierNode3).requestFocus(7)) {
                                    break search;
                                }
                            } else if ((modifierNode3.kindSet & 1024) != 0 && (modifierNode3 instanceof ParentNode)) {
                                ModifierNode modifierNode5 = ((ParentNode) modifierNode3).delegate;
                                int i3 = 0;
                                for (; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
                                    if ((modifierNode5.kindSet & 1024) != 0) {
                                        i3++;
                                        if (i3 == 1) {
                                            modifierNode3 = modifierNode5;
                                        } else {
                                            // The pending list is created only when a second
                                            // matching delegate turns up. The delegate held so far
                                            // is moved onto it first, so neither delegate is lost.
                                            if (itemList23 == null) {
                                                itemList23 = new ItemList2(new ModifierNode[16]);
                                            }
                                            if (modifierNode3 != null) {
                                                itemList23.add(modifierNode3);
                                                modifierNode3 = null;
                                            }
                                            itemList23.add(modifierNode5);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly without the pending list
                                if (i3 == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate; the loop ends when this yields
                            // null.
                            modifierNode3 = NodeUtils.pop(itemList23);
                        }
                        break;
                    }
                }
            }
        }
    }
}
