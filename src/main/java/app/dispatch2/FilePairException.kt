package app.dispatch2

import java.io.File
import java.io.IOException

/**
 * IOException whose message can name a file, a second file and a reason.
 */
open class FilePairException : IOException {
    /**
     * Builds the message from [file], the optional [otherFile] and the optional [reason].
     */
    constructor(file: File, otherFile: File?, reason: String?)
            : super(buildMessage(file, otherFile, reason))
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
}

/**
 * Example: files a.txt and b.txt with reason "exists" give "a.txt -> b.txt: exists". With a file
 * alone the result is just "a.txt".
 */
private fun buildMessage(file: File, otherFile: File?, reason: String?): String {
    val message = StringBuilder(file.toString())
    if (otherFile != null) {
        message.append(" -> $otherFile")
    }
    if (reason != null) {
        message.append(": $reason")
    }
    return message.toString()
}
