/*
 * Hit-test filter for nodes carrying kind bit 16, the same value entityType reports. Child hit
 * tests go straight to the layout node, and children are always tested. The other two queries walk
 * a node's delegates depth first. They keep a single matching delegate in hand, spill to a pending
 * list only when several match, and stop at the first PointerNode that answers yes.
 */
package unnamed;

public final class PointerHitTestFilter implements HitTestFilter {

    @Override
    public final void childHitTest(TypeHolder layoutNode, long j, HitTestList hitTestResult, int i, boolean z) {
        layoutNode.hitTest(j, hitTestResult, i, z);
    }

    @Override
    public final boolean shouldHitTestChildren(TypeHolder layoutNode) {
        return true;
    }

    /**
     * Searches only the given node and the delegates reachable from it, never the nodes after it
     * in its chain; a null node returns false.
     */
    @Override
    public final boolean interceptOutOfBoundsChildEvents(ModifierNode modifierNode) {
        ItemList2 itemList2 = null;
        while (true) {
            // Reset for every node visited, so it counts only that node's own matching delegates.
            int i = 0;
            if (modifierNode == null) {
                return false;
            }
            if (modifierNode instanceof PointerNode) {
                if (((PointerNode) modifierNode).interceptOutOfBoundsChildEvents()) {
                    return true;
                }
            } else if ((modifierNode.kindSet & 16) != 0 && (modifierNode instanceof ParentNode)) {
                ModifierNode modifierNode2 = ((ParentNode) modifierNode).delegate;
                while (modifierNode2 != null) {
                    if ((modifierNode2.kindSet & 16) != 0) {
                        i++;
                        if (i == 1) {
                            modifierNode = modifierNode2;
                        } else {
                            // Created only on a second match; the delegate held so far is moved
                            // onto the list first, so both are kept.
                            if (itemList2 == null) {
                                itemList2 = new ItemList2(new ModifierNode[16]);
                            }
                            if (modifierNode != null) {
                                itemList2.add(modifierNode);
                                modifierNode = null;
                            }
                            itemList2.add(modifierNode2);
                        }
                    }
                    modifierNode2 = modifierNode2.child;
                }
                // A single matching delegate is visited directly without the pending list
                if (i == 1) {
                    continue;
                }
            }
            // Takes the next pending delegate; null ends the walk with false at the top of the
            // loop.
            modifierNode = NodeUtils.pop(itemList2);
        }
    }

    @Override
    public final int entityType() {
        return 16;
    }

    @Override
    public final boolean shouldSharePointerInputWithSibling(HitTestList hitTestResult, TypeHolder layoutNode) {
        // The coordinator supplies the head node for includeSelf(16); a missing or detached head
        // means no sharing.
        Coordinator coordinator = (Coordinator) layoutNode.nodes.coordinator;
        coordinator.getClass();
        ModifierNode modifierNodeHead = coordinator.headNode(NodeKinds.includeSelf(16));
        if (modifierNodeHead != null && modifierNodeHead.isAttached) {
            if (!modifierNodeHead.node.isAttached) {
                Assertions.throwIllegalState("visitLocalDescendants called on an unattached node");
            }
            ModifierNode modifierNode = modifierNodeHead.node;
            // The walk is skipped entirely when aggregateChildKindSet lacks bit 16.
            if ((modifierNode.aggregateChildKindSet & 16) != 0) {
                // Every node in the chain that carries bit 16 is tried, together with its
                // delegates, until one shares.
                for (ModifierNode modifierNode2 = modifierNode; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                    if ((modifierNode2.kindSet & 16) != 0) {
                        ModifierNode modifierNode3 = modifierNode2;
                        ItemList2 itemList2 = null;
                        while (modifierNode3 != null) {
                            if (modifierNode3 instanceof PointerNode) {
                                if (((PointerNode) modifierNode3).sharePointerInputWithSiblings()) {
                                    // Records the last index of the hit list as hitDepth: with
                                    // three entries it becomes 2, and with none it becomes -1.
                                    hitTestResult.hitDepth = hitTestResult.items.size - 1;
                                    return true;
                                }
                            } else if ((modifierNode3.kindSet & 16) != 0 && (modifierNode3 instanceof ParentNode)) {
                                ModifierNode modifierNode4 = ((ParentNode) modifierNode3).delegate;
                                int i = 0;
                                while (modifierNode4 != null) {
                                    if ((modifierNode4.kindSet & 16) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode3 = modifierNode4;
                                        } else {
                                            if (itemList2 == null) {
                                                itemList2 = new ItemList2(new ModifierNode[16]);
                                            }
                                            if (modifierNode3 != null) {
                                                itemList2.add(modifierNode3);
                                                modifierNode3 = null;
                                            }
                                            itemList2.add(modifierNode4);
                                        }
                                    }
                                    modifierNode4 = modifierNode4.child;
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            modifierNode3 = NodeUtils.pop(itemList2);
                        }
                    }
                }
            }
        }
        return false;
    }
}
