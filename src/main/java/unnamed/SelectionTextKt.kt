/*
 * Extensions that read the selected text, or text next to the selection, keeping indices inside
 * the text.
 */
package unnamed

fun SelectionTextSource.getSelectedText(): TextSegment {
    return this.getBuffer().subSegment(this.getSelection())
}

/**
 * E.g. selection start 8, length 5, text length 10 gives indices 8 until 10.
 */
fun SelectionTextSource.getTextAfter(length: Int): TextSegment {
    return this.getBuffer().subSequence(
        TextRanges.start(this.getSelection()),
        Math.min(TextRanges.start(this.getSelection()) + length, this.getFullText().length)
    )
}

fun SelectionTextSource.getTextBefore(length: Int): TextSegment {
    return this.getBuffer().subSequence(
        Math.max(0, TextRanges.end(this.getSelection()) - length),
        TextRanges.end(this.getSelection())
    )
}
