package net.soldenia.core.services
