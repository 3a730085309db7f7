/*
 * Holds a file with its byte content, file name and MIME type for an attachment upload.
 */
package net.soldenia.core.repository.model.zendesk.body

import java.io.File

data class UploadAttachmentBody(
    val file: File,
    val bytes: ByteArray,
    val fileName: String,
    val mimeType: String
) {
    // Equality compares the byte content, not the source file
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadAttachmentBody) return false
        // contentEquals is needed because == on arrays compares references only.
        if (!bytes.contentEquals(other.bytes)) return false
        if (fileName != other.fileName) return false
        if (mimeType != other.mimeType) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, so equal bodies always get equal hash
        // codes.
        var result = bytes.contentHashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + mimeType.hashCode()
        return result
    }
}
