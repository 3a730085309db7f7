package net.soldenia.core.repository.model

/**
 * Image URLs of an item: the API's content-picture keys, read and written by ContentPictures' adapter.
 */
typealias Pictures = ContentPictures
