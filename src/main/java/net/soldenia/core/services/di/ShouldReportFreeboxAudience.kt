/*
 * Declares a marker annotation that is kept in class files but is not visible to runtime
 * reflection.
 */
package net.soldenia.core.services.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class ShouldReportFreeboxAudience
