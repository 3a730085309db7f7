/*
 * Declares two marker annotations, kept in the class files but not visible to reflection at
 * runtime.
 */
package net.soldenia.android.ui.program.di

class ProgramModule {

  @Retention(AnnotationRetention.BINARY) annotation class ProgramEntityActions

  @Retention(AnnotationRetention.BINARY) annotation class ProgramMainActions
}
