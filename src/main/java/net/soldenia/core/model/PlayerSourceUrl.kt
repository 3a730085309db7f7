/*
 * Marker interface with no members, implemented by OttStreamPlayerSourceUrl.
 */
package net.soldenia.core.model

interface PlayerSourceUrl
