/*
 * Enumerates three feature states: FLAG, FORCED_ON and FORCED_OFF.
 */
package net.soldenia.core.services

enum class FeatureStatus {
    FLAG,
    FORCED_ON,
    FORCED_OFF,
}
