/*
 * Declares a private infix check that is true only when both IAB references are the same instance.
 */
package net.soldenia.core.services

import unnamed.IAB

private infix fun IAB.answer(iab: IAB?): Boolean {
    return this === iab
}
